/*
 * Finds four views by id: a name label, an email field, and send-report and logout buttons. It
 * passes them to ActivityReporterBinding and keeps the root ScrollView. A lock-guarded flag
 * records whether a binding pass is pending. Passes bind nothing, so they only clear it.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.branenia.attendanceapp.R;

public final class ActivityReporterBindingImpl extends ActivityReporterBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps ids to slots 1 to 4, the same numbers the private constructor reads.
     */
    private static final SparseIntArray viewIdsToIndex;
    private final ScrollView scrollView;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.namelabel, 1);
        viewIdsToIndex.put(R.id.et_email, 2);
        viewIdsToIndex.put(R.id.btn_send_report, 3);
        viewIdsToIndex.put(R.id.btn_logout, 4);
    }

    public ActivityReporterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root's slot 0 plus the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsToIndex));
    }

    private ActivityReporterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive in reverse order, 4 down to 1, to match the superclass parameters: logout
        // button, send-report button, email field, name label.
        super(bindingComponent, root
        			, (Button) bindings[4]
        			, (Button) bindings[3]
        			, (EditText) bindings[2]
        			, (TextView) bindings[1]
        );
        // Slot 0 is the root, which must be a ScrollView or the cast fails.
        this.scrollView = (ScrollView) bindings[0];
        // The root's tag is cleared once the lookup is done.
        this.scrollView.setTag(null);
        // Makes this binding retrievable from its root view.
        setRootTag(root);

        synchronized (this) {
            this.pendingFlags = 1L;
        }
        // Schedules the first pass instead of running it during construction.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() zeroes the flags; the constructor leaves them at 1.
            if (this.pendingFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flag is all a pass does.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending again before asking for a new pass.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never reported.
        return false;
    }
}
