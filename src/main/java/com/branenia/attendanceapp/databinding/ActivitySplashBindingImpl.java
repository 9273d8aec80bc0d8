/*
 * Binds the splash layout, whose only bound view is the root LinearLayout, and has no variables or
 * expressions. The public constructor maps the root into a one-slot array and passes it to the
 * private constructor. That constructor clears the root's tag, records the binding with setRootTag
 * and schedules a first pass. pendingFlags is the only mutable state. The constructor and
 * invalidateAll set it to 1 and request a rebind, executeBindings sets it to 0, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Only the root LinearLayout is bound, at slot 0.
 */
public final class ActivitySplashBindingImpl extends ActivitySplashBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsToIndex;
    /**
     * The root view from slot 0. Only its tag is touched, so nothing else reads this field.
     */
    private final LinearLayout rootLayout;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        // No child ids are mapped, so the map is left null rather than empty.
        viewIdsToIndex = null;
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 1 is just the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdsToIndex));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the bound root before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            this.pendingFlags = 1L;
        }
        // Runs after the flag is set, so a rebind that fires at once already sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings() clears the flags.
        synchronized (this) {
            if (this.pendingFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so every id is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
