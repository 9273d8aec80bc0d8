/*
 * Fills ActivityAddShakaBinding from an inflated add-shaka layout. mapBindings walks the view tree
 * and puts each view found in sViewsWithIds into the slot given there, with the root ScrollView in
 * slot 0. The private constructor then casts the slots into the base fields. The layout binds no
 * variables or expressions, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.branenia.attendanceapp.R;

public final class ActivityAddShakaBindingImpl extends ActivityAddShakaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot, 1 to 11; slot 0 is the root and needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_class_wise, 1);
        sViewsWithIds.put(R.id.auto_complete_pranth, 2);
        sViewsWithIds.put(R.id.auto_complete_vibhaga, 3);
        sViewsWithIds.put(R.id.auto_complete_bhag, 4);
        sViewsWithIds.put(R.id.auto_complete_nagara, 5);
        sViewsWithIds.put(R.id.auto_complete_upanagara, 6);
        sViewsWithIds.put(R.id.auto_complete_vasathi, 7);
        sViewsWithIds.put(R.id.auto_complete_grama, 8);
        sViewsWithIds.put(R.id.auto_complete_upavasathi, 9);
        sViewsWithIds.put(R.id.et_shaka_name, 10);
        sViewsWithIds.put(R.id.btn_addshaka, 11);
    }
    /**
     * Nonzero means a rebind is pending; set to 1 in the constructor and by invalidateAll, cleared
     * by executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ScrollView scrollView;

    public ActivityAddShakaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddShakaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order; slot 4, the bhag
        // input, comes first.
        super(bindingComponent, root
            , (AutoCompleteTextView) bindings[4]
            , (AutoCompleteTextView) bindings[8]
            , (AutoCompleteTextView) bindings[5]
            , (AutoCompleteTextView) bindings[2]
            , (AutoCompleteTextView) bindings[6]
            , (AutoCompleteTextView) bindings[9]
            , (AutoCompleteTextView) bindings[7]
            , (AutoCompleteTextView) bindings[3]
            , (Button) bindings[11]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[1]
            );
        // The root has no base field; setRootTag then links the root view to this binding.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writes the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is all a rebind does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
