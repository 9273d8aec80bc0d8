/*
 * Fills ActivityAdminGetReportsBinding from an inflated admin report layout. mapBindings places
 * every view listed in sViewsWithIds into its slot and the root ScrollView into slot 0. The
 * private constructor then casts the 15 slots into the base fields. With no variables or
 * expressions bound, executeBindings only clears the dirty flag that the constructor and
 * invalidateAll set.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.branenia.attendanceapp.R;

public final class ActivityAdminGetReportsBindingImpl extends ActivityAdminGetReportsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 by view id; the radio ids are nagar_wise and shaka_wise, and the inner
        // layout is lin_nagar_wise.
        sViewsWithIds.put(R.id.radio_group_report, 1);
        sViewsWithIds.put(R.id.nagar_wise, 2);
        sViewsWithIds.put(R.id.shaka_wise, 3);
        sViewsWithIds.put(R.id.lin_nagar_wise, 4);
        sViewsWithIds.put(R.id.auto_complete_pranth, 5);
        sViewsWithIds.put(R.id.auto_complete_vibhaga, 6);
        sViewsWithIds.put(R.id.auto_complete_bhag, 7);
        sViewsWithIds.put(R.id.auto_complete_nagara, 8);
        sViewsWithIds.put(R.id.auto_complete_activitytype, 9);
        sViewsWithIds.put(R.id.autocomplete_shaka_name, 10);
        sViewsWithIds.put(R.id.et_from, 11);
        sViewsWithIds.put(R.id.et_to, 12);
        sViewsWithIds.put(R.id.et_email, 13);
        sViewsWithIds.put(R.id.btn_send_report, 14);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ScrollView scrollView;

    public ActivityAdminGetReportsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root and the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAdminGetReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adminRadio takes slot 2 (nagar_wise), shikshakRadio slot 3 (shaka_wise), adminLayout
        // slot 4 (lin_nagar_wise) and shakaInput slot 10 (autocomplete_shaka_name); edit these
        // casts together with the base parameter order.
        super(bindingComponent, root
            , (AutoCompleteTextView) bindings[9]
            , (AutoCompleteTextView) bindings[7]
            , (AutoCompleteTextView) bindings[8]
            , (AutoCompleteTextView) bindings[5]
            , (AutoCompleteTextView) bindings[6]
            , (AutoCompleteTextView) bindings[10]
            , (Button) bindings[14]
            , (EditText) bindings[13]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[4]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[1]
            , (RadioButton) bindings[3]
            );
        this.scrollView = (ScrollView) bindings[0];
        // The root is slot 0 and has no base field; setRootTag links the root view to this
        // binding.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flag is all a rebind does.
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
        // No layout variables, so false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
