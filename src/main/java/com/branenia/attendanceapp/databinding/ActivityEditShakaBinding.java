/*
 * Declares the public view handles for the edit shaka layout. ActivityEditShakaBindingImpl finds
 * these views by id, casts them and passes them to the protected constructor. The constructor
 * stores each one in a final field, so callers read fixed references that never change after
 * construction.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public abstract class ActivityEditShakaBinding extends ViewDataBinding {

    /**
     * Taken from slot 6 (auto_complete_bhag). The eight autocomplete views fill slots 4 to 11 in
     * the order pranth, vibhaga, bhag, nagara, upanagara, vasathi, grama, upavasathi, not the
     * alphabetical order used here.
     */
    public final AutoCompleteTextView autoCompleteBhag;
    public final AutoCompleteTextView autoCompleteGrama;
    public final AutoCompleteTextView autoCompleteNagara;
    public final AutoCompleteTextView autoCompletePranth;
    public final AutoCompleteTextView autoCompleteUpanagara;
    public final AutoCompleteTextView autoCompleteUpavasathi;
    public final AutoCompleteTextView autoCompleteVasathi;
    public final AutoCompleteTextView autoCompleteVibhaga;
    public final Button btnSearch;
    public final Button btnUpdateShaka;
    public final EditText etShakaName;
    /**
     * Comes from slot 1 (et_shaka_search), the first id mapped, while etShakaName comes from slot
     * 12.
     */
    public final EditText etShakaSearch;
    public final LinearLayout linClassWise;

    /**
     * With eight AutoCompleteTextView parameters in a row, a misordered super call in
     * ActivityEditShakaBindingImpl still compiles yet stores one autocomplete view in another's
     * field.
     */
    protected ActivityEditShakaBinding(DataBindingComponent bindingComponent, View root,
            AutoCompleteTextView autoCompleteBhag,
            AutoCompleteTextView autoCompleteGrama,
            AutoCompleteTextView autoCompleteNagara,
            AutoCompleteTextView autoCompletePranth,
            AutoCompleteTextView autoCompleteUpanagara,
            AutoCompleteTextView autoCompleteUpavasathi,
            AutoCompleteTextView autoCompleteVasathi,
            AutoCompleteTextView autoCompleteVibhaga,
            Button btnSearch,
            Button btnUpdateShaka,
            EditText etShakaName,
            EditText etShakaSearch,
            LinearLayout linClassWise) {
        // No observable fields are registered for change tracking, so only invalidateAll or the
        // first pass schedules a rebind.
        super(bindingComponent, root, 0);
        this.autoCompleteBhag = autoCompleteBhag;
        this.autoCompleteGrama = autoCompleteGrama;
        this.autoCompleteNagara = autoCompleteNagara;
        this.autoCompletePranth = autoCompletePranth;
        this.autoCompleteUpanagara = autoCompleteUpanagara;
        this.autoCompleteUpavasathi = autoCompleteUpavasathi;
        this.autoCompleteVasathi = autoCompleteVasathi;
        this.autoCompleteVibhaga = autoCompleteVibhaga;
        this.btnSearch = btnSearch;
        this.btnUpdateShaka = btnUpdateShaka;
        this.etShakaName = etShakaName;
        this.etShakaSearch = etShakaSearch;
        this.linClassWise = linClassWise;
    }
}
