/*
 * Resolves 32 views of a long form into numbered slots: text inputs, autocompletes, radio groups
 * with their buttons, section layouts and labels, and a register button. It passes them to the
 * superclass constructor and keeps the root ScrollView. After that, the object tracks only whether
 * a binding pass is pending. The constructor and invalidateAll() raise the flag and request a
 * rebind, executeBindings() lowers it, and hasPendingBindings() reports it. No variables or
 * observed fields exist, so setVariable() and onFieldChange() always return false.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.branenia.attendanceapp.R;

public final class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    /**
     * Null because no other layouts are included, so only the ids in viewIdsToIndex are resolved.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Filled once in the static block before any instance exists. It maps each view id to a slot
     * from 1 to 32.
     */
    private static final SparseIntArray viewIdsToIndex;
    /**
     * Root view from slot 0, kept so its tag can be cleared.
     */
    private final ScrollView scrollView;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        // Slot numbers must stay unique and below the array size used in the constructor. The
        // private constructor reads each view back by these numbers.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.linear, 1);
        viewIdsToIndex.put(R.id.et_name, 2);
        viewIdsToIndex.put(R.id.et_dob, 3);
        viewIdsToIndex.put(R.id.et_mobilenumber, 4);
        viewIdsToIndex.put(R.id.auto_complete_vidhanasabhakshetra, 5);
        viewIdsToIndex.put(R.id.et_booth, 6);
        viewIdsToIndex.put(R.id.lin_nagara, 7);
        viewIdsToIndex.put(R.id.textviewnagara, 8);
        viewIdsToIndex.put(R.id.lin_bhag, 9);
        viewIdsToIndex.put(R.id.textviewbhag, 10);
        viewIdsToIndex.put(R.id.lin_vasati, 11);
        viewIdsToIndex.put(R.id.textviewvasati, 12);
        viewIdsToIndex.put(R.id.radio_group_category, 13);
        viewIdsToIndex.put(R.id.upavasatipramukh, 14);
        viewIdsToIndex.put(R.id.tarunaswayamsevak, 15);
        viewIdsToIndex.put(R.id.mahila, 16);
        viewIdsToIndex.put(R.id.otherkaryakartha, 17);
        viewIdsToIndex.put(R.id.linear_other_category, 18);
        viewIdsToIndex.put(R.id.radio_group_other_category, 19);
        viewIdsToIndex.put(R.id.shakhakaryakarta, 20);
        viewIdsToIndex.put(R.id.pravasikaryakarta, 21);
        viewIdsToIndex.put(R.id.milankaryakarta, 22);
        viewIdsToIndex.put(R.id.it_milankaryakarta, 23);
        viewIdsToIndex.put(R.id.swayamsevak, 24);
        viewIdsToIndex.put(R.id.apartmentpramukh, 25);
        viewIdsToIndex.put(R.id.linear_apartment, 26);
        viewIdsToIndex.put(R.id.et_apartmentname, 27);
        viewIdsToIndex.put(R.id.sevabastipramukhuttara, 28);
        viewIdsToIndex.put(R.id.auto_complete_sevabastipramukhuttara, 29);
        viewIdsToIndex.put(R.id.sevabastipramukhdakshina, 30);
        viewIdsToIndex.put(R.id.auto_complete_sevabastipramukhdakshina, 31);
        viewIdsToIndex.put(R.id.btn_register, 32);
    }

    public ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 33 covers slot 0 for the root plus slots 1 to 32. A slot added above 32 would need
        // a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includedLayouts, viewIdsToIndex));
    }

    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass parameter order, not slot order. The radio button in
        // slot 25 comes first, and the one in slot 14 comes last. A view whose type does not match
        // its cast throws ClassCastException during construction.
        super(bindingComponent, root
                , (RadioButton) bindings[25]
                , (AutoCompleteTextView) bindings[31]
                , (AutoCompleteTextView) bindings[29]
                , (AutoCompleteTextView) bindings[5]
                , (Button) bindings[32]
                , (EditText) bindings[27]
                , (AutoCompleteTextView) bindings[6]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (RadioButton) bindings[23]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[18]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[22]
                , (RadioButton) bindings[17]
                , (RadioButton) bindings[21]
                , (RadioGroup) bindings[13]
                , (RadioGroup) bindings[19]
                , (RadioButton) bindings[30]
                , (RadioButton) bindings[28]
                , (RadioButton) bindings[20]
                , (RadioButton) bindings[24]
                , (RadioButton) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (RadioButton) bindings[14]
        );
        // Slot 0 is the layout's root, expected here to be a ScrollView.
        this.scrollView = (ScrollView) bindings[0];
        // The root's tag is cleared now that the lookup is finished.
        this.scrollView.setTag(null);
        // Stores this binding on the root so code holding only the view can get it back.
        setRootTag(root);

        synchronized (this) {
            // This is written under the same lock that hasPendingBindings() and executeBindings()
            // use, so other threads see it.
            this.pendingFlags = 1L;
        }
        // Queues executeBindings() rather than running it inside the constructor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass runs, and again after each invalidateAll().
            if (this.pendingFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, a pass only marks the binding clean. Views are left as the
            // layout defined them.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the same value as the constructor makes hasPendingBindings() true until the
            // requested pass runs.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }
}
