/*
 * Binds a school form laid out inside a ScrollView. The static table maps ten view ids to slots in
 * the array that mapBindings fills. The private constructor passes those slots, cast to their
 * widget types, to the base class. One dirty flag tracks whether a rebind is pending: the
 * constructor and invalidateAll set it and request a rebind, and executeBindings clears it. No
 * variables or observable fields are bound here.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.branenia.attendanceapp.R;

public final class SchoolBinding extends SchoolBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root view and the ids take slots 1 to 10, so mapBindings is asked for 11
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means bindings are pending.
     */
    private long mDirtyFlags = -1;
    private final ScrollView rootScrollView;

    static {
        sViewsWithIds.put(R.id.auto_complete_city, 1);
        sViewsWithIds.put(R.id.auto_complete_school, 2);
        sViewsWithIds.put(R.id.et_id, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.et_school_name, 5);
        sViewsWithIds.put(R.id.et_admin_phone_number, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.btn_add, 8);
        sViewsWithIds.put(R.id.btn_update, 9);
        sViewsWithIds.put(R.id.btn_delete, 10);
    }

    public SchoolBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SchoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, (AutoCompleteTextView) bindings[1], (AutoCompleteTextView) bindings[2], (Button) bindings[8], (Button) bindings[10], (Button) bindings[4], (Button) bindings[9], (EditText) bindings[6], (EditText) bindings[3], (EditText) bindings[7], (EditText) bindings[5]);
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
            // With nothing to bind, executing only marks the binding clean, so hasPendingBindings
            // returns false until invalidateAll runs.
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
        // Returning false tells the caller this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
