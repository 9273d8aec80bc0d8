/*
 * Abstract binding for a layout with no bound views or variables; it passes the superclass only
 * the root and zero observed fields.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivitySplashBinding extends ViewDataBinding {


    protected ActivitySplashBinding(DataBindingComponent bindingComponent, View root
    ) {
        super(bindingComponent, root, 0);
    }

}
