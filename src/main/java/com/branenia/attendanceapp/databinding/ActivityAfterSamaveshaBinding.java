/*
 * Holds final references to the views of the screen shown after the samavesha: three buttons, two
 * images, a linear layout, a scroll view and nine text views. The abstract class stores what its
 * constructor receives, and its subclass finds the views and passes them in. Unlike the other
 * forms here, the scroll view is a child field rather than the root.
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

public abstract class ActivityAfterSamaveshaBinding extends ViewDataBinding {

    public final Button mainButton;
    public final Button driveLinkButton;
    public final Button surakshithBharatButton;
    public final ImageView imageGuard;
    public final ImageView imageRss;
    public final LinearLayout lin;
    public final ScrollView scroll;
    public final TextView textFifthpoint;
    public final TextView textFirstpoint;
    public final TextView textFourthpoint;
    public final TextView textMarch;
    public final TextView textSecondpoint;
    public final TextView textSeventhpoint;
    public final TextView textSixthpoint;
    public final TextView textThirdpoint;
    public final TextView txtGuardmission;

    /**
     * Button names differ from their ids in the layout, so the subclass's argument list is the
     * record of which button fills mainButton, driveLinkButton and surakshithBharatButton.
     */
    protected ActivityAfterSamaveshaBinding(DataBindingComponent bindingComponent, View root,
            Button mainButton,
            Button driveLinkButton,
            Button surakshithBharatButton,
            ImageView imageGuard,
            ImageView imageRss,
            LinearLayout lin,
            ScrollView scroll,
            TextView textFifthpoint,
            TextView textFirstpoint,
            TextView textFourthpoint,
            TextView textMarch,
            TextView textSecondpoint,
            TextView textSeventhpoint,
            TextView textSixthpoint,
            TextView textThirdpoint,
            TextView txtGuardmission) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        this.mainButton = mainButton;
        this.driveLinkButton = driveLinkButton;
        this.surakshithBharatButton = surakshithBharatButton;
        this.imageGuard = imageGuard;
        this.imageRss = imageRss;
        this.lin = lin;
        this.scroll = scroll;
        this.textFifthpoint = textFifthpoint;
        this.textFirstpoint = textFirstpoint;
        this.textFourthpoint = textFourthpoint;
        this.textMarch = textMarch;
        this.textSecondpoint = textSecondpoint;
        this.textSeventhpoint = textSeventhpoint;
        this.textSixthpoint = textSixthpoint;
        this.textThirdpoint = textThirdpoint;
        this.txtGuardmission = txtGuardmission;
    }
}
