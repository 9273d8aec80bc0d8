/*
 * Gives callers typed access to an admin screen: a name label and six buttons.
 * ActivityShikshakAdminBindingImpl looks each view up by id and passes it to the constructor,
 * after which code reads the final fields; no data is bound through this class.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ActivityShikshakAdminBinding extends ViewDataBinding {

    public final Button addShakaButton;
    /**
     * Filled from slot 4 (btn_add_user), while editShakaButton below takes slot 3, so field order
     * and slot order differ here.
     */
    public final Button addUserButton;
    public final Button editShakaButton;
    public final Button editUserButton;
    public final Button reportsButton;
    public final Button logoutButton;
    public final TextView userNameText;

    protected ActivityShikshakAdminBinding(DataBindingComponent bindingComponent, View root,
            Button addShakaButton,
            Button addUserButton,
            Button editShakaButton,
            Button editUserButton,
            Button reportsButton,
            Button logoutButton,
            TextView userNameText) {
        super(bindingComponent, root, 0);
        this.addShakaButton = addShakaButton;
        this.addUserButton = addUserButton;
        this.editShakaButton = editShakaButton;
        this.editUserButton = editUserButton;
        this.reportsButton = reportsButton;
        this.logoutButton = logoutButton;
        this.userNameText = userNameText;
    }
}
