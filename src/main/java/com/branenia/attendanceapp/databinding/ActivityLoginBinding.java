/*
 * Declares the five public view handles for the login layout, which ActivityLoginBindingImpl finds
 * by id and passes to the protected constructor.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final Button loginButton;
    /**
     * Slot 4 (change_password) is typed as TextView, so the layout's view must be a TextView or a
     * subclass of it.
     */
    public final TextView changePasswordLink;
    public final EditText mobileNoInput;
    public final EditText passwordInput;
    /**
     * Bound to slot 5, the view with id tv_terms_and_privacy.
     */
    public final TextView helpText;

    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root,
            Button loginButton,
            TextView changePasswordLink,
            EditText mobileNoInput,
            EditText passwordInput,
            TextView helpText) {
        super(bindingComponent, root, 0);
        this.loginButton = loginButton;
        this.changePasswordLink = changePasswordLink;
        this.mobileNoInput = mobileNoInput;
        this.passwordInput = passwordInput;
        this.helpText = helpText;
    }
}
