/*
 * Holds final references to the views of the admin report form: six auto-complete inputs, the
 * email and two date fields, the submit button, a linear layout and a radio group with two radio
 * buttons. The abstract class only stores what its constructor receives. Its subclass locates the
 * views and passes them in.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class ActivityAdminGetReportsBinding extends ViewDataBinding {

    public final AutoCompleteTextView activityTypeInput;
    public final AutoCompleteTextView bhagInput;
    public final AutoCompleteTextView nagarInput;
    public final AutoCompleteTextView pranthInput;
    public final AutoCompleteTextView vibhagaInput;
    public final AutoCompleteTextView shakaInput;
    public final Button submitButton;
    public final EditText emailInput;
    public final EditText fromDateInput;
    public final EditText toDateInput;
    public final LinearLayout adminLayout;
    public final RadioButton adminRadio;
    public final RadioGroup reportTypeGroup;
    public final RadioButton shikshakRadio;

    /**
     * Field names do not match the layout ids; the subclass decides which view fills each
     * parameter, so check its argument list before renaming or reordering.
     */
    protected ActivityAdminGetReportsBinding(DataBindingComponent bindingComponent, View root,
            AutoCompleteTextView activityTypeInput,
            AutoCompleteTextView bhagInput,
            AutoCompleteTextView nagarInput,
            AutoCompleteTextView pranthInput,
            AutoCompleteTextView vibhagaInput,
            AutoCompleteTextView shakaInput,
            Button submitButton,
            EditText emailInput,
            EditText fromDateInput,
            EditText toDateInput,
            LinearLayout adminLayout,
            RadioButton adminRadio,
            RadioGroup reportTypeGroup,
            RadioButton shikshakRadio) {
        // 0 observed local fields: nothing here is tracked for changes.
        super(bindingComponent, root, 0);
        this.activityTypeInput = activityTypeInput;
        this.bhagInput = bhagInput;
        this.nagarInput = nagarInput;
        this.pranthInput = pranthInput;
        this.vibhagaInput = vibhagaInput;
        this.shakaInput = shakaInput;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.fromDateInput = fromDateInput;
        this.toDateInput = toDateInput;
        this.adminLayout = adminLayout;
        this.adminRadio = adminRadio;
        this.reportTypeGroup = reportTypeGroup;
        this.shikshakRadio = shikshakRadio;
    }
}
