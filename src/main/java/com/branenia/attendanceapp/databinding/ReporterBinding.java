/*
 * Binds the reporter screen's views by id: the public constructor maps the view tree into a
 * seven-slot array, and the private one casts slots 1 to 6 into the superclass fields and tags the
 * root. One dirty flag, guarded by the instance lock, is set on construction and by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings, which has nothing else to
 * evaluate.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.branenia.attendanceapp.R;

/**
 * Binding for the reporter layout. It has no expressions, only views found by id.
 */
public final class ReporterBinding extends ReporterBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; it is filled once in the static block
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor replaces it with 1.
     */
    private long mDirtyFlags = -1;
    private final ScrollView rootScrollView;

    static {
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.et_reporter_name, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.btn_add, 5);
        sViewsWithIds.put(R.id.btn_delete, 6);
    }

    public ReporterBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReporterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass: add (5), delete (6), search (2), then password (4), phone
        // (1), name (3).
        super(bindingComponent, root, (Button) bindings[5], (Button) bindings[6], (Button) bindings[2], (EditText) bindings[4], (EditText) bindings[1], (EditText) bindings[3]);
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the scroll view's tag before setRootTag runs on the root.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // executeBindings clears this again.
            this.mDirtyFlags = 1;
        }
        // Schedules a rebind, which runs executeBindings and resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, counts as pending.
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
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
