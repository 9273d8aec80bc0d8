/*
 * Exposes a question screen's views as public final fields: a question text, a date text, a
 * RadioGroup with four options, and next and previous buttons. ActivityQuestionBindingImpl finds
 * them by id and passes them in, and the superclass is given zero observable fields.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class ActivityQuestionBinding extends ViewDataBinding {

    public final Button nextButton;
    public final Button previousButton;
    /**
     * Filled by the subclass from the view whose id is dateLabel.
     */
    public final TextView dateText;
    public final RadioButton optionFourButton;
    public final RadioButton optionOneButton;
    public final RadioButton optionThreeButton;
    public final RadioButton optionTwoButton;
    public final TextView questionText;
    public final RadioGroup questionGroup;

    /**
     * Options arrive as four, one, three, two, not in numeric order, so callers must match each
     * position exactly. A swap between RadioButtons still compiles.
     */
    protected ActivityQuestionBinding(DataBindingComponent bindingComponent, View root,
            Button nextButton,
            Button previousButton,
            TextView dateText,
            RadioButton optionFourButton,
            RadioButton optionOneButton,
            RadioButton optionThreeButton,
            RadioButton optionTwoButton,
            TextView questionText,
            RadioGroup questionGroup) {
        super(bindingComponent, root, 0);
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.dateText = dateText;
        this.optionFourButton = optionFourButton;
        this.optionOneButton = optionOneButton;
        this.optionThreeButton = optionThreeButton;
        this.optionTwoButton = optionTwoButton;
        this.questionText = questionText;
        this.questionGroup = questionGroup;
    }
}
