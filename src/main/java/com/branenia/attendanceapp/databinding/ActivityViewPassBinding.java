/*
 * Base type for the view-pass screen's binding, publishing the form's two buttons, input and
 * container exactly as the subclass resolved them.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Holds the four views of the view-pass form as public final fields. The subclass constructor
 * sets them once.
 */
public abstract class ActivityViewPassBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button viewPassButton;
    /**
     * Despite its name, the implementation fills this from the view with id et_emailid.
     */
    public final EditText mobileNoInput;
    public final LinearLayout formLayout;

    protected ActivityViewPassBinding(DataBindingComponent bindingComponent, View root, Button cancelButton, Button viewPassButton, EditText mobileNoInput, LinearLayout formLayout) {
        // 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.viewPassButton = viewPassButton;
        this.mobileNoInput = mobileNoInput;
        this.formLayout = formLayout;
    }
}
