/*
 * Gives a screen's code typed access to its views: heading and label texts, a QR ImageView, user
 * name and mobile number texts, two LinearLayouts, images and a button. ActivityQrcodeBindingImpl
 * looks each view up by id and hands it to the protected constructor, which stores it in a public
 * final field. The superclass is told there are no observable fields, so these references are all
 * the binding supplies.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {

    /**
     * Filled from the view with id btn_ok, whose name differs from this field's.
     */
    public final Button splashButton;
    public final ImageView image;
    public final ImageView imageGuard;
    public final LinearLayout lin;
    public final TextView mobileNoText;
    public final ImageView qrImageView;
    /**
     * Several labels come from ids with other names: assemblyLabel from text_assembly (slot 11),
     * venueLabel from slot 8, and speakerLabel from text_speaker (slot 7).
     */
    public final TextView assemblyLabel;
    public final TextView dateLabel;
    public final TextView venueLabel;
    public final TextView speakerLabel;
    public final TextView timeLabel;
    public final TextView subHeadingText;
    public final TextView headingText;
    public final TextView textUpavasathiSangh;
    public final LinearLayout thumbnail;
    public final TextView txtGuardontext;
    /**
     * Declared as a TextView despite its name. The subclass fills it from
     * txt_guardontext_learnmore (slot 19).
     */
    public final TextView websiteButton;
    public final TextView txtReg;
    public final TextView txtSurakshith;
    public final TextView txtSurakshith1;
    public final TextView userNameText;

    /**
     * The order here is neither alphabetical nor layout order. The 21 views are a mix of Button,
     * ImageView, LinearLayout and TextView, so each positional cast in the subclass must match its
     * parameter. For example, the fifth parameter, mobileNoText, gets slot 15.
     */
    protected ActivityQrcodeBinding(DataBindingComponent bindingComponent, View root,
            Button splashButton,
            ImageView image,
            ImageView imageGuard,
            LinearLayout lin,
            TextView mobileNoText,
            ImageView qrImageView,
            TextView assemblyLabel,
            TextView dateLabel,
            TextView venueLabel,
            TextView speakerLabel,
            TextView timeLabel,
            TextView subHeadingText,
            TextView headingText,
            TextView textUpavasathiSangh,
            LinearLayout thumbnail,
            TextView txtGuardontext,
            TextView websiteButton,
            TextView txtReg,
            TextView txtSurakshith,
            TextView txtSurakshith1,
            TextView userNameText) {
        // Zero observable fields, so no field change ever triggers a rebind here.
        super(bindingComponent, root, 0);
        this.splashButton = splashButton;
        this.image = image;
        this.imageGuard = imageGuard;
        this.lin = lin;
        this.mobileNoText = mobileNoText;
        this.qrImageView = qrImageView;
        this.assemblyLabel = assemblyLabel;
        this.dateLabel = dateLabel;
        this.venueLabel = venueLabel;
        this.speakerLabel = speakerLabel;
        this.timeLabel = timeLabel;
        this.subHeadingText = subHeadingText;
        this.headingText = headingText;
        this.textUpavasathiSangh = textUpavasathiSangh;
        this.thumbnail = thumbnail;
        this.txtGuardontext = txtGuardontext;
        this.websiteButton = websiteButton;
        this.txtReg = txtReg;
        this.txtSurakshith = txtSurakshith;
        this.txtSurakshith1 = txtSurakshith1;
        this.userNameText = userNameText;
    }
}
