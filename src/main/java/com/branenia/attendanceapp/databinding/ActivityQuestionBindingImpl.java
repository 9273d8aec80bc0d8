package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.branenia.attendanceapp.R;

/**
 * Binding for the question layout. It has no expressions, only views found by id.
 */
public final class ActivityQuestionBindingImpl extends ActivityQuestionBinding {
    /**
     * Null means no included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot and is filled once in the static block. Each slot from 1 to 9
     * must be unique and below the count of 10 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor narrows it to 1, and executeBindings clears it to
     * 0.
     */
    private long mDirtyFlags = -1;
    /**
     * Taken from slot 0, which never appears in the id map. The cast throws ClassCastException if
     * the layout root is not a LinearLayout.
     */
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.dateLabel, 1);
        sViewsWithIds.put(R.id.question_and_des, 2);
        sViewsWithIds.put(R.id.question_group, 3);
        sViewsWithIds.put(R.id.option_one, 4);
        sViewsWithIds.put(R.id.option_two, 5);
        sViewsWithIds.put(R.id.option_three, 6);
        sViewsWithIds.put(R.id.option_four, 7);
        sViewsWithIds.put(R.id.btn_previous, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }

    public ActivityQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts next (9) before previous (8), and the options as four (7), one
        // (4), three (6), two (5).
        super(bindingComponent, root, (Button) bindings[9], (Button) bindings[8], (TextView) bindings[1], (RadioButton) bindings[7], (RadioButton) bindings[4], (RadioButton) bindings[6], (RadioButton) bindings[5], (TextView) bindings[2], (RadioGroup) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Stays pending until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the constructor's 1 report
            // pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared; nothing else is bound.
            this.mDirtyFlags = 0;
            return;
        }
    }

    /**
     * The flag is set inside the lock, and requestRebind is called only after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, so no change is ever reported as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
