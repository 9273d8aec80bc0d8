/*
 * Base type for the reporter screen's binding. It holds three action buttons and three text inputs
 * as public final fields, each assigned once from the views the subclass constructor passes in.
 * Passing 0 to ViewDataBinding means no observable fields are tracked.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public abstract class ReporterBaseBinding extends ViewDataBinding {

    public final Button btnAdd;
    public final Button btnDelete;
    public final Button btnSearch;
    public final EditText etPassword;
    public final EditText etPhone;
    public final EditText etReporterName;

    /**
     * Three Buttons and then three EditTexts mean that swapping two views of one kind still
     * compiles. Only argument position puts each view in its field.
     */
    protected ReporterBaseBinding(DataBindingComponent bindingComponent, View root,
            Button btnAdd,
            Button btnDelete,
            Button btnSearch,
            EditText etPassword,
            EditText etPhone,
            EditText etReporterName) {
        super(bindingComponent, root, 0);
        this.btnAdd = btnAdd;
        this.btnDelete = btnDelete;
        this.btnSearch = btnSearch;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etReporterName = etReporterName;
    }
}
