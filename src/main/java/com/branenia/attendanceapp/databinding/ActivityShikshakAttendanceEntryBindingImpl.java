/*
 * Finds 15 views by id and passes them to ActivityShikshakAttendanceEntryBinding. They are eight
 * autocompletes, two text inputs, a save button, two labels, a nested ScrollView and an inner
 * LinearLayout. The root LinearLayout from slot 0 is kept here. Unlike the ScrollView-rooted
 * screens, the scrolling container is a child in slot 1, not the root. A dirty flag under the
 * instance lock is the only state. The constructor and invalidateAll() set it and request a
 * rebind, and executeBindings() clears it without touching any view.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.branenia.attendanceapp.R;

public final class ActivityShikshakAttendanceEntryBindingImpl extends ActivityShikshakAttendanceEntryBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 15. The private constructor reads views back by these numbers, so they must
     * change together.
     */
    private static final SparseIntArray viewIdsToIndex;
    private final LinearLayout rootLayout;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.scrollView, 1);
        viewIdsToIndex.put(R.id.lin_shaka_wise, 2);
        viewIdsToIndex.put(R.id.auto_complete_taruna, 3);
        viewIdsToIndex.put(R.id.auto_complete_balaka, 4);
        viewIdsToIndex.put(R.id.txt_total, 5);
        viewIdsToIndex.put(R.id.txt_total_value, 6);
        viewIdsToIndex.put(R.id.auto_complete_shishu, 7);
        viewIdsToIndex.put(R.id.auto_complete_pravasi_karyakarta1, 8);
        viewIdsToIndex.put(R.id.auto_complete_pravasi_karyakarta2, 9);
        viewIdsToIndex.put(R.id.auto_complete_pravasi_karyakarta3, 10);
        viewIdsToIndex.put(R.id.auto_complete_additional_activity1, 11);
        viewIdsToIndex.put(R.id.auto_complete_additional_activity2, 12);
        viewIdsToIndex.put(R.id.et_samparka_mane, 13);
        viewIdsToIndex.put(R.id.et_samparka_vyakthi, 14);
        viewIdsToIndex.put(R.id.btn_save, 15);
    }

    public ActivityShikshakAttendanceEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 16 is slot 0 for the root plus the 15 mapped slots. A new id numbered 16 or higher
        // would need a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdsToIndex));
    }

    private ActivityShikshakAttendanceEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Slots 11 and 12 come first,
        // then 4, 8, 9, 10, 7 and 3 for the remaining autocompletes. The ScrollView in slot 1 is
        // thirteenth, and the two labels in slots 5 and 6 are last.
        super(bindingComponent, root
        			, (AutoCompleteTextView) bindings[11]
        			, (AutoCompleteTextView) bindings[12]
        			, (AutoCompleteTextView) bindings[4]
        			, (AutoCompleteTextView) bindings[8]
        			, (AutoCompleteTextView) bindings[9]
        			, (AutoCompleteTextView) bindings[10]
        			, (AutoCompleteTextView) bindings[7]
        			, (AutoCompleteTextView) bindings[3]
        			, (Button) bindings[15]
        			, (EditText) bindings[13]
        			, (EditText) bindings[14]
        			, (LinearLayout) bindings[2]
        			, (ScrollView) bindings[1]
        			, (TextView) bindings[5]
        			, (TextView) bindings[6]
        );
        // Slot 0 must be a LinearLayout. The ScrollView in slot 1 sits inside it.
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after the lookup.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);

        synchronized (this) {
            // Written under the lock that hasPendingBindings() and executeBindings() also take.
            this.pendingFlags = 1L;
        }
        // The first pass is scheduled instead of run during construction.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings() clears the flags.
        synchronized (this) {
            if (this.pendingFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass only marks the binding clean and leaves the
            // views unchanged.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag again makes the binding pending until the requested pass clears it.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never causes a rebind.
        return false;
    }
}
