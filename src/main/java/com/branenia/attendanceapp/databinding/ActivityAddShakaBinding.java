/*
 * Holds final references to the views of the add-shaka form: eight auto-complete inputs, the
 * shaka-name field, the add button and a linear layout. The abstract class only stores what its
 * constructor receives. A subclass finds the views in the inflated layout and passes them in, so
 * the fields are set once and never change afterwards.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public abstract class ActivityAddShakaBinding extends ViewDataBinding {

    public final AutoCompleteTextView autoCompleteBhag;
    public final AutoCompleteTextView autoCompleteGrama;
    public final AutoCompleteTextView autoCompleteNagara;
    public final AutoCompleteTextView autoCompletePranth;
    public final AutoCompleteTextView autoCompleteUpanagara;
    public final AutoCompleteTextView autoCompleteUpavasathi;
    public final AutoCompleteTextView autoCompleteVasathi;
    public final AutoCompleteTextView autoCompleteVibhaga;
    public final Button btnAddshaka;
    public final EditText etShakaName;
    public final LinearLayout linClassWise;

    /**
     * Parameters are in alphabetical order by field name, not layout order; a subclass must pass
     * each view in this exact position or a field gets the wrong view.
     */
    protected ActivityAddShakaBinding(DataBindingComponent bindingComponent, View root,
            AutoCompleteTextView autoCompleteBhag,
            AutoCompleteTextView autoCompleteGrama,
            AutoCompleteTextView autoCompleteNagara,
            AutoCompleteTextView autoCompletePranth,
            AutoCompleteTextView autoCompleteUpanagara,
            AutoCompleteTextView autoCompleteUpavasathi,
            AutoCompleteTextView autoCompleteVasathi,
            AutoCompleteTextView autoCompleteVibhaga,
            Button btnAddshaka,
            EditText etShakaName,
            LinearLayout linClassWise) {
        // The 0 is the count of observed local fields; this binding watches no observable data.
        super(bindingComponent, root, 0);
        this.autoCompleteBhag = autoCompleteBhag;
        this.autoCompleteGrama = autoCompleteGrama;
        this.autoCompleteNagara = autoCompleteNagara;
        this.autoCompletePranth = autoCompletePranth;
        this.autoCompleteUpanagara = autoCompleteUpanagara;
        this.autoCompleteUpavasathi = autoCompleteUpavasathi;
        this.autoCompleteVasathi = autoCompleteVasathi;
        this.autoCompleteVibhaga = autoCompleteVibhaga;
        this.btnAddshaka = btnAddshaka;
        this.etShakaName = etShakaName;
        this.linClassWise = linClassWise;
    }
}
