/*
 * Holds public, final references to a screen's two buttons, email field and name label, supplied
 * once by a subclass constructor.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityReporterBinding extends ViewDataBinding {

    public final Button logoutButton;
    public final Button sendReportButton;
    public final EditText emailEditText;
    public final TextView nameLabel;

    /**
     * Each widget is assigned exactly once here. Callers reach them through the public fields,
     * which never change afterwards.
     */
    protected ActivityReporterBinding(DataBindingComponent bindingComponent, View root,
            Button logoutButton, Button sendReportButton,
            EditText emailEditText, TextView nameLabel) {
        // The 0 tells the base binding that no observable fields will be tracked.
        super(bindingComponent, root, 0);
        this.logoutButton = logoutButton;
        this.sendReportButton = sendReportButton;
        this.emailEditText = emailEditText;
        this.nameLabel = nameLabel;
    }

}
