/*
 * Binds the shaka edit form's layout to typed view fields: the search box, the eight place-level
 * boxes and the name box that EditShaka reads. The layout declares no variables. Views are
 * collected once through the id table below, and the dirty flag only tracks whether a rebind is
 * scheduled.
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

public final class ActivityEditShakaBindingImpl extends ActivityEditShakaBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is the root ScrollView, so the
     * thirteen ids take slots 1 to 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is due; the constructor sets it to 1 and executeBindings sets it to
     * 0.
     */
    private long mDirtyFlags = -1;
    private final ScrollView rootScrollView;

    static {
        sViewsWithIds.put(R.id.et_shaka_search, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.lin_class_wise, 3);
        sViewsWithIds.put(R.id.auto_complete_pranth, 4);
        sViewsWithIds.put(R.id.auto_complete_vibhaga, 5);
        sViewsWithIds.put(R.id.auto_complete_bhag, 6);
        sViewsWithIds.put(R.id.auto_complete_nagara, 7);
        sViewsWithIds.put(R.id.auto_complete_upanagara, 8);
        sViewsWithIds.put(R.id.auto_complete_vasathi, 9);
        sViewsWithIds.put(R.id.auto_complete_grama, 10);
        sViewsWithIds.put(R.id.auto_complete_upavasathi, 11);
        sViewsWithIds.put(R.id.et_shaka_name, 12);
        sViewsWithIds.put(R.id.btn_update_shaka, 13);
    }

    public ActivityEditShakaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 14 is the thirteen mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityEditShakaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order, so each index must match the table.
        // auto_complete_pranth is at 4, so bindings[4] is the pranth box that EditShaka puts first
        // in its levels. Swapping two AutoCompleteTextView slots would not fail a cast, but it
        // would load and empty the wrong levels.
        super(bindingComponent, root, (AutoCompleteTextView) bindings[6], (AutoCompleteTextView) bindings[10], (AutoCompleteTextView) bindings[7], (AutoCompleteTextView) bindings[4], (AutoCompleteTextView) bindings[8], (AutoCompleteTextView) bindings[11], (AutoCompleteTextView) bindings[9], (AutoCompleteTextView) bindings[5], (Button) bindings[2], (Button) bindings[13], (EditText) bindings[12], (EditText) bindings[1], (LinearLayout) bindings[3]);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that guards its writes in the constructor and in
        // invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
