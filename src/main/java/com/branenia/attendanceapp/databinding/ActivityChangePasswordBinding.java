/*
 * Holds final references to the change-password form's button and its mobile, old, new and
 * re-entered password fields, as received from its subclass constructor; 0 observed fields means
 * nothing is tracked for changes.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

    public final Button btnChangePassword;
    public final EditText etMobile;
    public final EditText etNewPassword;
    public final EditText etOldPassword;
    public final EditText etReenterPassword;

    /**
     * Parameters are alphabetical by field name, so the subclass passes slots 5, 1, 3, 2, 4.
     */
    protected ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root,
            Button btnChangePassword,
            EditText etMobile,
            EditText etNewPassword,
            EditText etOldPassword,
            EditText etReenterPassword) {
        super(bindingComponent, root, 0);
        this.btnChangePassword = btnChangePassword;
        this.etMobile = etMobile;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.etReenterPassword = etReenterPassword;
    }
}
