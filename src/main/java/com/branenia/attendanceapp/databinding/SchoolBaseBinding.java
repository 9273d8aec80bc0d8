/*
 * Base type for the school screen's binding. It exposes two autocomplete fields, four action
 * buttons and four text inputs as public final fields, all assigned once in the constructor from
 * views the subclass resolves. It declares no variables, and the 0 passed to ViewDataBinding
 * tracks no observable fields.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

public abstract class SchoolBaseBinding extends ViewDataBinding {

    public final AutoCompleteTextView autoCompleteCity;
    public final AutoCompleteTextView autoCompleteSchool;
    public final Button btnAdd;
    public final Button btnDelete;
    public final Button btnSearch;
    public final Button btnUpdate;
    public final EditText etAdminPhoneNumber;
    public final EditText etId;
    public final EditText etPassword;
    public final EditText etSchoolName;

    /**
     * Ten parameters in three same-type runs (two AutoCompleteTextViews, four Buttons, four
     * EditTexts). A subclass that swaps two of the same type still compiles and binds the wrong
     * view, so argument order is the only check.
     */
    protected SchoolBaseBinding(DataBindingComponent bindingComponent, View root,
            AutoCompleteTextView autoCompleteCity,
            AutoCompleteTextView autoCompleteSchool,
            Button btnAdd,
            Button btnDelete,
            Button btnSearch,
            Button btnUpdate,
            EditText etAdminPhoneNumber,
            EditText etId,
            EditText etPassword,
            EditText etSchoolName) {
        super(bindingComponent, root, 0);
        this.autoCompleteCity = autoCompleteCity;
        this.autoCompleteSchool = autoCompleteSchool;
        this.btnAdd = btnAdd;
        this.btnDelete = btnDelete;
        this.btnSearch = btnSearch;
        this.btnUpdate = btnUpdate;
        this.etAdminPhoneNumber = etAdminPhoneNumber;
        this.etId = etId;
        this.etPassword = etPassword;
        this.etSchoolName = etSchoolName;
    }
}
