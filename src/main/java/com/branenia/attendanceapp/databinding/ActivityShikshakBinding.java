/*
 * Gives typed access to a screen with a name label, a second label and four buttons.
 * ActivityShikshakBindingImpl looks each view up by id and passes it positionally to the
 * constructor, and callers then use the final fields directly.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ActivityShikshakBinding extends ViewDataBinding {

    public final Button reportButton;
    public final Button logoutButton;
    public final Button todayButton;
    public final Button yesterdayButton;
    /**
     * Receives the view with id label (slot 2); userNameText receives namelabel (slot 1).
     */
    public final TextView label;
    public final TextView userNameText;

    protected ActivityShikshakBinding(DataBindingComponent bindingComponent, View root,
            Button reportButton,
            Button logoutButton,
            Button todayButton,
            Button yesterdayButton,
            TextView label,
            TextView userNameText) {
        super(bindingComponent, root, 0);
        this.reportButton = reportButton;
        this.logoutButton = logoutButton;
        this.todayButton = todayButton;
        this.yesterdayButton = yesterdayButton;
        this.label = label;
        this.userNameText = userNameText;
    }
}
