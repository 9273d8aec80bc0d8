/*
 * Abstract data-binding base that exposes three menu buttons as final public fields, assigned once
 * from views that a concrete subclass locates.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

public abstract class SchoolMenuBaseBinding extends ViewDataBinding {

    public final Button btnGetReport;
    public final Button btnLogout;
    public final Button btnManageSchool;

    protected SchoolMenuBaseBinding(DataBindingComponent bindingComponent, View root,
            Button btnGetReport, Button btnLogout, Button btnManageSchool) {
        // Zero local fields means nothing observable is tracked, so no field change can trigger a
        // rebind.
        super(bindingComponent, root, 0);
        this.btnGetReport = btnGetReport;
        this.btnLogout = btnLogout;
        this.btnManageSchool = btnManageSchool;
    }

}
