/*
 * Concrete binding for the school report form. mapBindings walks the view tree into an eight-slot
 * array using the static id-to-slot table. Slot 0 is kept as the root ScrollView, and slots 1 to 7
 * (two autocomplete fields, four edit texts and the send button) go to the base class.
 * Construction and invalidateAll set the pendingFlags dirty bit and then call requestRebind, while
 * executeBindings only clears it, since no expressions are bound.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.branenia.attendanceapp.R;

public final class SchoolReportBinding extends SchoolReportBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsToIndex;
    private final ScrollView scrollView;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.auto_complete_city, 1);
        viewIdsToIndex.put(R.id.auto_complete_school, 2);
        viewIdsToIndex.put(R.id.et_email, 3);
        viewIdsToIndex.put(R.id.et_class, 4);
        viewIdsToIndex.put(R.id.et_from, 5);
        viewIdsToIndex.put(R.id.et_to, 6);
        viewIdsToIndex.put(R.id.btn_send_report, 7);
    }

    public SchoolReportBinding(DataBindingComponent bindingComponent, View root) {
        // The size 8 must exceed the largest slot in viewIdsToIndex, which is 7, so adding a view
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsToIndex));
    }

    private SchoolReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: the send button in slot 7
        // precedes et_class in slot 4 and et_email in slot 3.
        super(bindingComponent, root
        			, (AutoCompleteTextView) bindings[1]
        			, (AutoCompleteTextView) bindings[2]
        			, (Button) bindings[7]
        			, (EditText) bindings[4]
        			, (EditText) bindings[3]
        			, (EditText) bindings[5]
        			, (EditText) bindings[6]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // This runs after the field initializer's -1 has been applied, so a new binding
            // reports pending until its first executeBindings.
            this.pendingFlags = 1L;
        }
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
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
