/*
 * Gives typed access to an attendance entry form: eight auto-complete inputs, two text fields, a
 * save button, a totals label and value, a LinearLayout and a ScrollView.
 * ActivityShikshakAttendanceEntryBindingImpl maps fifteen view ids to slots and passes the views
 * here in parameter order, and callers then read the fields. No variables or observable fields are
 * bound, so the views change only through code that uses these references.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ActivityShikshakAttendanceEntryBinding extends ViewDataBinding {

    public final AutoCompleteTextView autoCompleteAdditionalActivity1;
    public final AutoCompleteTextView autoCompleteAdditionalActivity2;
    public final AutoCompleteTextView autoCompleteBalaka;
    public final AutoCompleteTextView autoCompletePravasiKaryakarta1;
    public final AutoCompleteTextView autoCompletePravasiKaryakarta2;
    public final AutoCompleteTextView autoCompletePravasiKaryakarta3;
    public final AutoCompleteTextView autoCompleteShishu;
    public final AutoCompleteTextView autoCompleteTaruna;
    public final Button btnSave;
    public final EditText etSamparkaMane;
    public final EditText etSamparkaVyakthi;
    public final LinearLayout linShakaWise;
    /**
     * This is the nested ScrollView at slot 1, not the layout root; the root is a LinearLayout
     * kept by the Impl.
     */
    public final ScrollView scrollView;
    public final TextView txtTotal;
    public final TextView txtTotalValue;

    /**
     * Parameters are positional and eight share the AutoCompleteTextView type, so each argument
     * must match its intended slot; for example autoCompleteBalaka receives slot 4 and
     * autoCompleteTaruna slot 3.
     */
    protected ActivityShikshakAttendanceEntryBinding(DataBindingComponent bindingComponent, View root,
            AutoCompleteTextView autoCompleteAdditionalActivity1,
            AutoCompleteTextView autoCompleteAdditionalActivity2,
            AutoCompleteTextView autoCompleteBalaka,
            AutoCompleteTextView autoCompletePravasiKaryakarta1,
            AutoCompleteTextView autoCompletePravasiKaryakarta2,
            AutoCompleteTextView autoCompletePravasiKaryakarta3,
            AutoCompleteTextView autoCompleteShishu,
            AutoCompleteTextView autoCompleteTaruna,
            Button btnSave,
            EditText etSamparkaMane,
            EditText etSamparkaVyakthi,
            LinearLayout linShakaWise,
            ScrollView scrollView,
            TextView txtTotal,
            TextView txtTotalValue) {
        // The 0 tells ViewDataBinding there are no observable fields to track, which is why the
        // Impl's onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.autoCompleteAdditionalActivity1 = autoCompleteAdditionalActivity1;
        this.autoCompleteAdditionalActivity2 = autoCompleteAdditionalActivity2;
        this.autoCompleteBalaka = autoCompleteBalaka;
        this.autoCompletePravasiKaryakarta1 = autoCompletePravasiKaryakarta1;
        this.autoCompletePravasiKaryakarta2 = autoCompletePravasiKaryakarta2;
        this.autoCompletePravasiKaryakarta3 = autoCompletePravasiKaryakarta3;
        this.autoCompleteShishu = autoCompleteShishu;
        this.autoCompleteTaruna = autoCompleteTaruna;
        this.btnSave = btnSave;
        this.etSamparkaMane = etSamparkaMane;
        this.etSamparkaVyakthi = etSamparkaVyakthi;
        this.linShakaWise = linShakaWise;
        this.scrollView = scrollView;
        this.txtTotal = txtTotal;
        this.txtTotalValue = txtTotalValue;
    }
}
