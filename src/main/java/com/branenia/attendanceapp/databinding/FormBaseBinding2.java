/*
 * Abstract data-binding base that holds a form's two buttons, one text input and a container
 * layout, each handed in once by a subclass through the protected constructor and kept as a final
 * public field for direct access.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public abstract class FormBaseBinding2 extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final EditText inputField;
    public final LinearLayout containerLayout;

    protected FormBaseBinding2(DataBindingComponent bindingComponent, View root,
            Button primaryButton, Button secondaryButton, EditText inputField,
            LinearLayout containerLayout) {
        // Zero tells ViewDataBinding that there are no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputField = inputField;
        this.containerLayout = containerLayout;
    }

}
