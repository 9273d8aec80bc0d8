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

    public final RadioButton apartmentOption;
    public final AutoCompleteTextView dakshinaBastiInput;
    public final AutoCompleteTextView uttaraBastiInput;
    public final AutoCompleteTextView vidhanasabhaInput;
    public final Button submitButton;
    public final EditText apartmentNameInput;
    public final AutoCompleteTextView boothInput;
    public final EditText dateOfBirthInput;
    public final EditText mobileInput;
    public final EditText nameInput;
    public final RadioButton thirdResidenceOption;
    public final LinearLayout bhagLayout;
    public final LinearLayout nagaraLayout;
    public final LinearLayout vasatiLayout;
    public final LinearLayout linear;
    public final LinearLayout apartmentNameLayout;
    public final LinearLayout sevaLayout;
    public final RadioButton thirdGenderOption;
    public final RadioButton secondResidenceOption;
    public final RadioButton sevaCheckBox;
    public final RadioButton fourthResidenceOption;
    public final RadioGroup genderGroup;
    public final RadioGroup sevaTypeGroup;
    public final RadioButton dakshinaOption;
    public final RadioButton uttaraOption;
    public final RadioButton firstResidenceOption;
    public final RadioButton firstGenderOption;
    public final RadioButton secondGenderOption;
    public final TextView bhagText;
    public final TextView nagaraText;
    public final TextView vasatiText;
    public final RadioButton fifthResidenceOption;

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
            RadioButton thirdResidenceOption,
            LinearLayout bhagLayout,
            LinearLayout nagaraLayout,
            LinearLayout vasatiLayout,
            LinearLayout linear,
            LinearLayout apartmentNameLayout,
            LinearLayout sevaLayout,
            RadioButton thirdGenderOption,
            RadioButton secondResidenceOption,
            RadioButton sevaCheckBox,
            RadioButton fourthResidenceOption,
            RadioGroup genderGroup,
            RadioGroup sevaTypeGroup,
            RadioButton dakshinaOption,
            RadioButton uttaraOption,
            RadioButton firstResidenceOption,
            RadioButton fifthResidenceOption,
            RadioButton secondGenderOption,
            TextView bhagText,
            TextView nagaraText,
            TextView vasatiText,
            RadioButton firstGenderOption) {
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
        this.thirdResidenceOption = thirdResidenceOption;
        this.bhagLayout = bhagLayout;
        this.nagaraLayout = nagaraLayout;
        this.vasatiLayout = vasatiLayout;
        this.linear = linear;
        this.apartmentNameLayout = apartmentNameLayout;
        this.sevaLayout = sevaLayout;
        this.thirdGenderOption = thirdGenderOption;
        this.secondResidenceOption = secondResidenceOption;
        this.sevaCheckBox = sevaCheckBox;
        this.fourthResidenceOption = fourthResidenceOption;
        this.genderGroup = genderGroup;
        this.sevaTypeGroup = sevaTypeGroup;
        this.dakshinaOption = dakshinaOption;
        this.uttaraOption = uttaraOption;
        this.firstResidenceOption = firstResidenceOption;
        this.firstGenderOption = firstGenderOption;
        this.secondGenderOption = secondGenderOption;
        this.bhagText = bhagText;
        this.nagaraText = nagaraText;
        this.vasatiText = vasatiText;
        this.fifthResidenceOption = fifthResidenceOption;
    }
}
