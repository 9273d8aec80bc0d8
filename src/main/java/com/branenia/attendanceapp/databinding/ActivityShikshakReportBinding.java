/*
 * Gives typed access to a report form: a name label, three text fields and a send button.
 * ActivityShikshakReportBindingImpl passes each view found by id into the constructor, and callers
 * read the fields.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityShikshakReportBinding extends ViewDataBinding {

    public final Button btnSendReport;
    public final EditText etEmail;
    public final EditText etFrom;
    public final EditText etTo;
    public final TextView namelabel;

    protected ActivityShikshakReportBinding(DataBindingComponent bindingComponent, View root,
            Button btnSendReport,
            EditText etEmail,
            EditText etFrom,
            EditText etTo,
            TextView namelabel) {
        // With 0 observable fields, no change tracking is set up for this binding.
        super(bindingComponent, root, 0);
        this.btnSendReport = btnSendReport;
        this.etEmail = etEmail;
        this.etFrom = etFrom;
        this.etTo = etTo;
        this.namelabel = namelabel;
    }
}
