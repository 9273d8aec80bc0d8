/*
 * Declares the public view handles for the main layout, which ActivityMainBindingImpl fills from
 * views found by id. Several field names differ from the ids they hold, so go by the subclass's
 * slot mapping, not the names. The constructor stores each handle in a final field, and no view
 * content is set here.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Holds the view with id btn_after_samavesha (slot 15), typed as TextView, not Button.
     */
    public final TextView samaveshaButton;
    public final TextView instructionsButton;
    /**
     * This is the only Button field; it comes from btn_login at slot 19, the last slot.
     */
    public final Button loginButton;
    public final TextView mementoButton;
    public final TextView registrationButton;
    public final RelativeLayout rel;
    public final RelativeLayout relInstructions;
    public final RelativeLayout relMomento;
    public final RelativeLayout relRegister;
    public final RelativeLayout relSamavesha;
    public final RelativeLayout relViewpass;
    public final RelativeLayout relative;
    public final RelativeLayout relativeAftersamavesha;
    public final RelativeLayout relativeInstructions;
    public final RelativeLayout relativeLogin;
    public final RelativeLayout relativeMomento;
    public final TextView txtShakavaradi;
    /**
     * Holds the view with id txt_view at slot 6.
     */
    public final TextView txtView;
    /**
     * Holds the view with id txt_viewpass (slot 5), a TextView. Its neighbour rel_viewpass (slot
     * 4) is stored in relViewpass.
     */
    public final TextView qrCodeButton;

    /**
     * Eleven RelativeLayout parameters sit in a row, so a misordered argument among them compiles
     * but stores layouts in each other's fields. For example, relativeInstructions must receive
     * slot 7 and relInstructions slot 8.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root,
            TextView samaveshaButton,
            TextView instructionsButton,
            Button loginButton,
            TextView mementoButton,
            TextView registrationButton,
            RelativeLayout rel,
            RelativeLayout relInstructions,
            RelativeLayout relMomento,
            RelativeLayout relRegister,
            RelativeLayout relSamavesha,
            RelativeLayout relViewpass,
            RelativeLayout relative,
            RelativeLayout relativeAftersamavesha,
            RelativeLayout relativeInstructions,
            RelativeLayout relativeLogin,
            RelativeLayout relativeMomento,
            TextView txtShakavaradi,
            TextView txtView,
            TextView qrCodeButton) {
        // The 0 means ViewDataBinding watches no observable fields for this binding.
        super(bindingComponent, root, 0);
        this.samaveshaButton = samaveshaButton;
        this.instructionsButton = instructionsButton;
        this.loginButton = loginButton;
        this.mementoButton = mementoButton;
        this.registrationButton = registrationButton;
        this.rel = rel;
        this.relInstructions = relInstructions;
        this.relMomento = relMomento;
        this.relRegister = relRegister;
        this.relSamavesha = relSamavesha;
        this.relViewpass = relViewpass;
        this.relative = relative;
        this.relativeAftersamavesha = relativeAftersamavesha;
        this.relativeInstructions = relativeInstructions;
        this.relativeLogin = relativeLogin;
        this.relativeMomento = relativeMomento;
        this.txtShakavaradi = txtShakavaradi;
        this.txtView = txtView;
        this.qrCodeButton = qrCodeButton;
    }
}
