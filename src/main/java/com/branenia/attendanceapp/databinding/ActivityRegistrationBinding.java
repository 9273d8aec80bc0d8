/*
 * Keeps typed references to a registration form's views as public final fields. These include
 * name, date of birth, mobile and apartment inputs, several auto-complete fields, two radio groups
 * with their options, container layouts with text labels, and a submit button.
 * ActivityRegistrationBindingImpl finds 32 views by id and passes them to the protected
 * constructor in parameter order, and the constructor stores each one. The superclass is told of
 * no observable fields, so these references are all this binding provides.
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
import android.widget.TextView;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {

    /**
     * Filled from apartmentpramukh (slot 25), not from the apartment name layout or input.
     */
    public final RadioButton apartmentOption;
    /**
     * Filled from auto_complete_sevabastipramukhdakshina (slot 31). The uttaraBastiInput field
     * below comes from slot 29.
     */
    public final AutoCompleteTextView dakshinaBastiInput;
    public final AutoCompleteTextView uttaraBastiInput;
    public final AutoCompleteTextView vidhanasabhaInput;
    public final Button submitButton;
    public final EditText apartmentNameInput;
    /**
     * An AutoCompleteTextView, even though the subclass fills it from the id et_booth (slot 6).
     */
    public final AutoCompleteTextView boothInput;
    public final EditText dateOfBirthInput;
    public final EditText mobileInput;
    public final EditText nameInput;
    public final RadioButton itMilanKaryakartaOption;
    public final LinearLayout bhagLayout;
    public final LinearLayout nagaraLayout;
    public final LinearLayout vasatiLayout;
    /**
     * Filled from the id linear (slot 1).
     */
    public final LinearLayout linear;
    public final LinearLayout apartmentNameLayout;
    /**
     * Filled from linear_other_category (slot 18).
     */
    public final LinearLayout sevaLayout;
    public final RadioButton mahilaOption;
    public final RadioButton milanKaryakartaOption;
    /**
     * Declared as a RadioButton despite its name. The subclass fills it from otherkaryakartha
     * (slot 17).
     */
    public final RadioButton sevaCheckBox;
    public final RadioButton pravasiKaryakartaOption;
    public final RadioGroup categoryGroup;
    /**
     * Filled from radio_group_other_category (slot 19). categoryGroup comes from
     * radio_group_category (slot 13).
     */
    public final RadioGroup sevaTypeGroup;
    public final RadioButton dakshinaOption;
    public final RadioButton uttaraOption;
    public final RadioButton shakhaKaryakartaOption;
    /**
     * Receives the last constructor argument, which the subclass takes from slot 14
     * (upavasatipramukh).
     */
    public final RadioButton upavasatiPramukhOption;
    public final RadioButton tarunaSwayamsevakOption;
    public final TextView bhagText;
    public final TextView nagaraText;
    public final TextView vasatiText;
    /**
     * Receives the 27th constructor argument, which the subclass takes from slot 24 (swayamsevak).
     */
    public final RadioButton swayamsevakOption;

    /**
     * The parameters do not follow the field declarations: swayamsevakOption is the 27th argument
     * and upavasatiPramukhOption the 32nd, while the fields list them the other way round.
     * Assignment is by name, so the fields still match, but callers must follow this parameter
     * list. Both are RadioButtons, so swapping them still compiles but binds the wrong view.
     */
    protected ActivityRegistrationBinding(DataBindingComponent bindingComponent, View root,
            RadioButton apartmentOption,
            AutoCompleteTextView dakshinaBastiInput,
            AutoCompleteTextView uttaraBastiInput,
            AutoCompleteTextView vidhanasabhaInput,
            Button submitButton,
            EditText apartmentNameInput,
            AutoCompleteTextView boothInput,
            EditText dateOfBirthInput,
            EditText mobileInput,
            EditText nameInput,
            RadioButton itMilanKaryakartaOption,
            LinearLayout bhagLayout,
            LinearLayout nagaraLayout,
            LinearLayout vasatiLayout,
            LinearLayout linear,
            LinearLayout apartmentNameLayout,
            LinearLayout sevaLayout,
            RadioButton mahilaOption,
            RadioButton milanKaryakartaOption,
            RadioButton sevaCheckBox,
            RadioButton pravasiKaryakartaOption,
            RadioGroup categoryGroup,
            RadioGroup sevaTypeGroup,
            RadioButton dakshinaOption,
            RadioButton uttaraOption,
            RadioButton shakhaKaryakartaOption,
            RadioButton swayamsevakOption,
            RadioButton tarunaSwayamsevakOption,
            TextView bhagText,
            TextView nagaraText,
            TextView vasatiText,
            RadioButton upavasatiPramukhOption) {
        // Zero observable fields, so no data change ever schedules a rebind for this binding.
        super(bindingComponent, root, 0);
        this.apartmentOption = apartmentOption;
        this.dakshinaBastiInput = dakshinaBastiInput;
        this.uttaraBastiInput = uttaraBastiInput;
        this.vidhanasabhaInput = vidhanasabhaInput;
        this.submitButton = submitButton;
        this.apartmentNameInput = apartmentNameInput;
        this.boothInput = boothInput;
        this.dateOfBirthInput = dateOfBirthInput;
        this.mobileInput = mobileInput;
        this.nameInput = nameInput;
        this.itMilanKaryakartaOption = itMilanKaryakartaOption;
        this.bhagLayout = bhagLayout;
        this.nagaraLayout = nagaraLayout;
        this.vasatiLayout = vasatiLayout;
        this.linear = linear;
        this.apartmentNameLayout = apartmentNameLayout;
        this.sevaLayout = sevaLayout;
        this.mahilaOption = mahilaOption;
        this.milanKaryakartaOption = milanKaryakartaOption;
        this.sevaCheckBox = sevaCheckBox;
        this.pravasiKaryakartaOption = pravasiKaryakartaOption;
        this.categoryGroup = categoryGroup;
        this.sevaTypeGroup = sevaTypeGroup;
        this.dakshinaOption = dakshinaOption;
        this.uttaraOption = uttaraOption;
        this.shakhaKaryakartaOption = shakhaKaryakartaOption;
        this.upavasatiPramukhOption = upavasatiPramukhOption;
        this.tarunaSwayamsevakOption = tarunaSwayamsevakOption;
        this.bhagText = bhagText;
        this.nagaraText = nagaraText;
        this.vasatiText = vasatiText;
        this.swayamsevakOption = swayamsevakOption;
    }
}
