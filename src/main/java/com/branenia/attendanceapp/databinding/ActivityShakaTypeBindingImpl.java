/*
 * Finds five views by id: a name label, a second text label, an autocomplete, and OK and logout
 * buttons. It passes them to ActivityShakaTypeBinding and keeps the root LinearLayout. The only
 * state is a pending-pass flag under the instance lock. Passes only clear that flag.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branenia.attendanceapp.R;

public final class ActivityShakaTypeBindingImpl extends ActivityShakaTypeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 5. The private constructor's casts read these exact numbers.
     */
    private static final SparseIntArray viewIdsToIndex;
    private final LinearLayout rootLayout;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.namelabel, 1);
        viewIdsToIndex.put(R.id.txt_shakatype, 2);
        viewIdsToIndex.put(R.id.auto_complete_activitytype, 3);
        viewIdsToIndex.put(R.id.btn_ok, 4);
        viewIdsToIndex.put(R.id.btn_logout, 5);
    }

    public ActivityShakaTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 holds the root in slot 0 and the five mapped views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsToIndex));
    }

    private ActivityShakaTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's order, not numeric order: 3, 5, 4, 1, 2. The
        // autocomplete is first, and the logout button in slot 5 comes before the OK button in
        // slot 4.
        super(bindingComponent, root
        			, (AutoCompleteTextView) bindings[3]
        			, (Button) bindings[5]
        			, (Button) bindings[4]
        			, (TextView) bindings[1]
        			, (TextView) bindings[2]
        );
        // Slot 0 must be a LinearLayout root.
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once the lookup is finished.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from there.
        setRootTag(root);

        synchronized (this) {
            // Marks one pass as pending before the rebind is requested.
            this.pendingFlags = 1L;
        }
        // The first pass runs later through the scheduler, not inside the constructor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the flag set in the constructor is still unset by executeBindings().
            if (this.pendingFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flag completes the pass.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings() true again until the requested pass runs.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }
}
