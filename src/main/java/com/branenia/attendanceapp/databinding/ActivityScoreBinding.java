/*
 * Holds a single public, final RecyclerView reference, supplied by a subclass constructor.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ActivityScoreBinding extends ViewDataBinding {

    public final RecyclerView scoreRecyclerView;

    protected ActivityScoreBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView scoreRecyclerView) {
        // The 0 means the base binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.scoreRecyclerView = scoreRecyclerView;
    }

}
