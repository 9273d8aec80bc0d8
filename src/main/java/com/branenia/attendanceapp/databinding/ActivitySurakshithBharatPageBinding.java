/*
 * Holds one screen's close button, constraint layout and relative layout as public final fields.
 * These are set once by a subclass constructor that supplies the views. The superclass is told
 * there are no observed fields, so no change listeners are kept.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public abstract class ActivitySurakshithBharatPageBinding extends ViewDataBinding {

    public final Button closeButton;
    public final ConstraintLayout constraintLayout;
    public final RelativeLayout relativeLoginLayout;

    protected ActivitySurakshithBharatPageBinding(DataBindingComponent bindingComponent, View root,
            Button closeButton, ConstraintLayout constraintLayout,
            RelativeLayout relativeLoginLayout) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.constraintLayout = constraintLayout;
        this.relativeLoginLayout = relativeLoginLayout;
    }

}
