/*
 * Gives callers typed access to one screen's views: a name label, a caption, an auto-complete
 * input and two buttons. ActivityShakaTypeBindingImpl finds each view by id and passes it to the
 * constructor below, and callers then read the fields directly, with no data bound.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

public abstract class ActivityShakaTypeBinding extends ViewDataBinding {

    public final AutoCompleteTextView activityTypeInput;
    public final Button logoutButton;
    public final Button proceedButton;
    public final TextView userNameText;
    public final TextView activityTypeLabel;

    /**
     * Arguments are matched by position only, so the Impl must pass the logout button (slot 5)
     * before the OK button (slot 4).
     */
    protected ActivityShakaTypeBinding(DataBindingComponent bindingComponent, View root,
            AutoCompleteTextView activityTypeInput,
            Button logoutButton,
            Button proceedButton,
            TextView userNameText,
            TextView activityTypeLabel) {
        super(bindingComponent, root, 0);
        this.activityTypeInput = activityTypeInput;
        this.logoutButton = logoutButton;
        this.proceedButton = proceedButton;
        this.userNameText = userNameText;
        this.activityTypeLabel = activityTypeLabel;
    }
}
