/*
 * Finds the RecyclerView by id and passes it to ActivityScoreBinding, keeping the root
 * LinearLayout from slot 0. A lock-guarded flag then records only whether a binding pass is
 * pending, since nothing is bound.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.branenia.attendanceapp.R;

public final class ActivityScoreBindingImpl extends ActivityScoreBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Holds one entry, mapping the RecyclerView's id to slot 1.
     */
    private static final SparseIntArray viewIdsToIndex;
    private final LinearLayout rootLayout;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.score_recycler_view, 1);
    }

    public ActivityScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 is slot 0 for the root plus slot 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsToIndex));
    }

    private ActivityScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        			, (RecyclerView) bindings[1]
        );
        // The root must be a LinearLayout, or this cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after the lookup.
        this.rootLayout.setTag(null);
        // Lets the binding be fetched later from its root view.
        setRootTag(root);

        synchronized (this) {
            // Taken under the same lock that hasPendingBindings() and executeBindings() use.
            this.pendingFlags = 1L;
        }
        // The first pass is scheduled, not run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending from construction until executeBindings() clears the flag.
        synchronized (this) {
            if (this.pendingFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so a pass only marks the binding clean.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Reopens the pending state so the next requested pass runs.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so this never asks for a rebind.
        return false;
    }
}
