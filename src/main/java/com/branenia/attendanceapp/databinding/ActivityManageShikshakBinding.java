/*
 * Holds typed references to a form's views: a search phone box with its button, name, email,
 * phone, password and city inputs, an auto-complete field, gender and role radio groups with their
 * buttons, and add, update and delete buttons. ActivityManageShikshakBindingImpl finds these views
 * by id in the inflated tree and passes them to the protected constructor, which stores each one
 * in a public final field. Callers then reach the views through these fields instead of looking
 * them up.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Abstract, so instances come only from the Impl subclass through the protected constructor.
 */
public abstract class ActivityManageShikshakBinding extends ViewDataBinding {

    public final AutoCompleteTextView autocompleteShakaName;
    public final Button btnAdd;
    public final Button btnDelete;
    public final Button btnSearch;
    public final Button btnUpdate;
    public final EditText etCityName;
    public final EditText etEmail;
    public final EditText etFirstname;
    public final EditText etLastname;
    public final EditText etPassword;
    public final EditText etPhone;
    public final EditText etPhoneSearch;
    public final RadioButton radioFemale;
    public final RadioGroup radioGroupGender;
    public final RadioGroup radioGroupRole;
    public final RadioButton radioMale;
    public final RadioButton radioRoleAdmin;
    public final RadioButton radioRoleReporter;
    public final RadioButton radioRoleShikshak;

    /**
     * Parameters run in alphabetical order of the field names, which is why radioFemale comes
     * before both groups. Callers pass views by position, and most share a type, so a swapped pair
     * still compiles but binds the wrong view.
     */
    protected ActivityManageShikshakBinding(DataBindingComponent bindingComponent, View root,
            AutoCompleteTextView autocompleteShakaName,
            Button btnAdd,
            Button btnDelete,
            Button btnSearch,
            Button btnUpdate,
            EditText etCityName,
            EditText etEmail,
            EditText etFirstname,
            EditText etLastname,
            EditText etPassword,
            EditText etPhone,
            EditText etPhoneSearch,
            RadioButton radioFemale,
            RadioGroup radioGroupGender,
            RadioGroup radioGroupRole,
            RadioButton radioMale,
            RadioButton radioRoleAdmin,
            RadioButton radioRoleReporter,
            RadioButton radioRoleShikshak) {
        // Zero means no observable fields are registered, so no data change ever schedules a
        // rebind for this binding.
        super(bindingComponent, root, 0);
        this.autocompleteShakaName = autocompleteShakaName;
        this.btnAdd = btnAdd;
        this.btnDelete = btnDelete;
        this.btnSearch = btnSearch;
        this.btnUpdate = btnUpdate;
        this.etCityName = etCityName;
        this.etEmail = etEmail;
        this.etFirstname = etFirstname;
        this.etLastname = etLastname;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etPhoneSearch = etPhoneSearch;
        this.radioFemale = radioFemale;
        this.radioGroupGender = radioGroupGender;
        this.radioGroupRole = radioGroupRole;
        this.radioMale = radioMale;
        this.radioRoleAdmin = radioRoleAdmin;
        this.radioRoleReporter = radioRoleReporter;
        this.radioRoleShikshak = radioRoleShikshak;
    }
}
