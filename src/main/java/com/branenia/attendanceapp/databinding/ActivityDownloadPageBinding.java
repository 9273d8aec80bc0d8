/*
 * Declares the public view handles for the download page layout, which
 * ActivityDownloadPageBindingImpl fills in. The subclass finds each view by id and puts it in a
 * numbered slot array. It casts each view and passes it to the protected constructor, which stores
 * it in a final field. Each handle is therefore fixed once construction ends, and nothing here
 * reads or changes what the views show.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ActivityDownloadPageBinding extends ViewDataBinding {

    /**
     * Filled from slot 16 (btn_installguardon), which is the highest of the 17 slots the subclass
     * maps.
     */
    public final Button btnInstallguardon;
    public final ImageView image;
    public final ImageView imageGuardon;
    public final ImageView imageRss;
    public final ImageView imgAbduction;
    public final ImageView imgHomeinvasion;
    public final ImageView imgMedicalemergency;
    public final LinearLayout lin;
    public final ScrollView scroll;
    public final TextView txtGuard;
    public final TextView txtGuardinstall;
    public final TextView txtGuardon;
    public final TextView txtLearnmore;
    public final TextView txtSurakshith;
    public final TextView txtSurakshith1;
    public final View viewLine;

    /**
     * Parameters follow field name order, not slot order: scroll is slot 1 yet comes ninth. Five
     * ImageView and six TextView parameters share types, so a swapped argument in the subclass's
     * super call still compiles and binds the wrong view.
     */
    protected ActivityDownloadPageBinding(DataBindingComponent bindingComponent, View root,
            Button btnInstallguardon,
            ImageView image,
            ImageView imageGuardon,
            ImageView imageRss,
            ImageView imgAbduction,
            ImageView imgHomeinvasion,
            ImageView imgMedicalemergency,
            LinearLayout lin,
            ScrollView scroll,
            TextView txtGuard,
            TextView txtGuardinstall,
            TextView txtGuardon,
            TextView txtLearnmore,
            TextView txtSurakshith,
            TextView txtSurakshith1,
            View viewLine) {
        // The 0 tells ViewDataBinding there are no observable fields to track, which fits a
        // subclass whose onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.btnInstallguardon = btnInstallguardon;
        this.image = image;
        this.imageGuardon = imageGuardon;
        this.imageRss = imageRss;
        this.imgAbduction = imgAbduction;
        this.imgHomeinvasion = imgHomeinvasion;
        this.imgMedicalemergency = imgMedicalemergency;
        this.lin = lin;
        this.scroll = scroll;
        this.txtGuard = txtGuard;
        this.txtGuardinstall = txtGuardinstall;
        this.txtGuardon = txtGuardon;
        this.txtLearnmore = txtLearnmore;
        this.txtSurakshith = txtSurakshith;
        this.txtSurakshith1 = txtSurakshith1;
        this.viewLine = viewLine;
    }
}
