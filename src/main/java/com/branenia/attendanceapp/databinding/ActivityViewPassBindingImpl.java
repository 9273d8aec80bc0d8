/*
 * The public constructor has mapBindings fill a five-slot array keyed by sViewsWithIds. The
 * private one passes slots 1 to 4 up, keeps slot 0 as the root scroll view and tags it.
 * mDirtyFlags is the only mutable state and is read and written under this object's lock.
 * Construction and invalidateAll set it to 1 and schedule a rebind, and executeBindings resets it
 * to 0, which is all that hasPendingBindings checks.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.branenia.attendanceapp.R;

/**
 * Binding with no expressions for the view-pass form. It fills the four ActivityViewPassBinding
 * fields from views found by id.
 */
public final class ActivityViewPassBindingImpl extends ActivityViewPassBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the ids here use 1 to 4 and the size passed to mapBindings
     * is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ScrollView rootScrollView;

    static {
        sViewsWithIds.put(R.id.et_emailid, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_email, 4);
    }

    public ActivityViewPassBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityViewPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is btn_cancel and bindings[4] is btn_email, matching the cancelButton,
        // viewPassButton order in ActivityViewPassBinding.
        super(bindingComponent, root, (Button) bindings[3], (Button) bindings[4], (EditText) bindings[1], (LinearLayout) bindings[2]);
        this.rootScrollView = (ScrollView) bindings[0];
        // Drops the root view's plain tag; setRootTag then attaches this binding to the root so it
        // can be found from that view.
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
        // This layout has no variables, so every set is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
