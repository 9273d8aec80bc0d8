/*
 * Base type for the school-report screen's binding. It exposes two autocomplete fields, one send
 * button and four text inputs as public final fields, all set once from the views a subclass
 * passes to the constructor. No observable fields are tracked.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

public abstract class SchoolReportBaseBinding extends ViewDataBinding {

    public final AutoCompleteTextView autoCompleteCity;
    public final AutoCompleteTextView autoCompleteSchool;
    public final Button btnSendReport;
    public final EditText etClass;
    public final EditText etEmail;
    public final EditText etFrom;
    public final EditText etTo;

    /**
     * The four EditTexts share a type, so only their position keeps class, email, from and to
     * apart. A swapped argument still compiles.
     */
    protected SchoolReportBaseBinding(DataBindingComponent bindingComponent, View root,
            AutoCompleteTextView autoCompleteCity,
            AutoCompleteTextView autoCompleteSchool,
            Button btnSendReport,
            EditText etClass,
            EditText etEmail,
            EditText etFrom,
            EditText etTo) {
        super(bindingComponent, root, 0);
        this.autoCompleteCity = autoCompleteCity;
        this.autoCompleteSchool = autoCompleteSchool;
        this.btnSendReport = btnSendReport;
        this.etClass = etClass;
        this.etEmail = etEmail;
        this.etFrom = etFrom;
        this.etTo = etTo;
    }
}
