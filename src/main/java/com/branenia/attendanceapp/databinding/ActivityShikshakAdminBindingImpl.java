/*
 * Finds a name label and six buttons by id and passes them to ActivityShikshakAdminBinding,
 * keeping the root ScrollView. The six buttons cover adding and editing, users, reports and
 * logout. A flag guarded by the instance lock records whether a binding pass is pending. The
 * constructor and invalidateAll() set it, and executeBindings() clears it without binding
 * anything.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.branenia.attendanceapp.R;

public final class ActivityShikshakAdminBindingImpl extends ActivityShikshakAdminBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps ids to slots 1 to 7, matching the indices the private constructor reads.
     */
    private static final SparseIntArray viewIdsToIndex;
    private final ScrollView scrollView;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.namelabel, 1);
        viewIdsToIndex.put(R.id.btn_add_shaka, 2);
        viewIdsToIndex.put(R.id.btn_edit_shaka, 3);
        viewIdsToIndex.put(R.id.btn_add_user, 4);
        viewIdsToIndex.put(R.id.btn_edit_user, 5);
        viewIdsToIndex.put(R.id.btn_get_reports, 6);
        viewIdsToIndex.put(R.id.btn_logout, 7);
    }

    public ActivityShikshakAdminBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 is the root's slot 0 plus seven mapped slots. It must stay above the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsToIndex));
    }

    private ActivityShikshakAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slots 2, 4, 3, 5, 6, 7, then 1. The add-user
        // button in slot 4 comes before the edit-shaka button in slot 3, and the label in slot 1
        // is last.
        super(bindingComponent, root
        			, (Button) bindings[2]
        			, (Button) bindings[4]
        			, (Button) bindings[3]
        			, (Button) bindings[5]
        			, (Button) bindings[6]
        			, (Button) bindings[7]
        			, (TextView) bindings[1]
        );
        // Slot 0 must hold a ScrollView root, or the cast throws.
        this.scrollView = (ScrollView) bindings[0];
        // The root's tag is cleared after the lookup.
        this.scrollView.setTag(null);
        // Lets code holding the root view get this binding back.
        setRootTag(root);

        synchronized (this) {
            // Set under the lock so hasPendingBindings() sees it from any thread.
            this.pendingFlags = 1L;
        }
        // The first pass is queued instead of running during construction.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings() sets the flags to 0.
            if (this.pendingFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, a pass only marks the binding clean.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending again ahead of the requested pass.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }
}
