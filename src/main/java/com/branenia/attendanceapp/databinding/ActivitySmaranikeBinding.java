/*
 * Gives typed access to a scrolling screen's views: four images, four texts and a nested
 * ScrollView. ActivitySmaranikeBindingImpl finds nine view ids, places them in slots and passes
 * them here by position, and code then reads the final fields. No data is bound.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ActivitySmaranikeBinding extends ViewDataBinding {

    public final ImageView imageFancyDeisgn;
    public final ImageView imageFancyDeisgn1;
    public final ImageView imageRss;
    /**
     * An ImageView, not a Button: it receives the view with id img_back from slot 2.
     */
    public final ImageView goToMainButton;
    public final ScrollView scroll;
    public final TextView jawabdariText;
    public final TextView textMarch;
    public final TextView textMarchDate;
    /**
     * Receives text_username (slot 7), while jawabdariText gets text_jawabdari_name (slot 8).
     */
    public final TextView userNameText;

    protected ActivitySmaranikeBinding(DataBindingComponent bindingComponent, View root,
            ImageView imageFancyDeisgn,
            ImageView imageFancyDeisgn1,
            ImageView imageRss,
            ImageView goToMainButton,
            ScrollView scroll,
            TextView jawabdariText,
            TextView textMarch,
            TextView textMarchDate,
            TextView userNameText) {
        super(bindingComponent, root, 0);
        this.imageFancyDeisgn = imageFancyDeisgn;
        this.imageFancyDeisgn1 = imageFancyDeisgn1;
        this.imageRss = imageRss;
        this.goToMainButton = goToMainButton;
        this.scroll = scroll;
        this.jawabdariText = jawabdariText;
        this.textMarch = textMarch;
        this.textMarchDate = textMarchDate;
        this.userNameText = userNameText;
    }
}
