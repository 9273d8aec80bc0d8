package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {

    public final Button splashButton;
    public final ImageView image;
    public final ImageView imageGuard;
    public final LinearLayout lin;
    public final TextView mobileNoText;
    public final ImageView qrImageView;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelFive;
    public final TextView labelTwo;
    public final TextView subHeadingText;
    public final TextView headingText;
    public final TextView textUpavasathiSangh;
    public final LinearLayout thumbnail;
    public final TextView txtGuardontext;
    public final TextView websiteButton;
    public final TextView txtReg;
    public final TextView txtSurakshith;
    public final TextView txtSurakshith1;
    public final TextView userNameText;

    protected ActivityQrcodeBinding(DataBindingComponent bindingComponent, View root,
            Button splashButton,
            ImageView image,
            ImageView imageGuard,
            LinearLayout lin,
            TextView mobileNoText,
            ImageView qrImageView,
            TextView labelFour,
            TextView labelOne,
            TextView labelThree,
            TextView labelFive,
            TextView labelTwo,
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
        super(bindingComponent, root, 0);
        this.splashButton = splashButton;
        this.image = image;
        this.imageGuard = imageGuard;
        this.lin = lin;
        this.mobileNoText = mobileNoText;
        this.qrImageView = qrImageView;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelFive = labelFive;
        this.labelTwo = labelTwo;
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
