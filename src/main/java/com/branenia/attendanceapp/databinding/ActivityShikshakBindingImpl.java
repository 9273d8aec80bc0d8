/*
 * Fills the six view fields of ActivityShikshakBinding (namelabel, label and four buttons) from a
 * view tree rooted at a LinearLayout, finding each view by id and binding no data. The public
 * constructor has mapBindings build the slot array, and the private one passes the slots up and
 * tags the root. The one dirty flag is set by the constructor and invalidateAll, each of which
 * then schedules a rebind, and executeBindings clears it without changing any view.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branenia.attendanceapp.R;

public final class ActivityShikshakBindingImpl extends ActivityShikshakBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsToIndex;
    private final LinearLayout rootLayout;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.namelabel, 1);
        viewIdsToIndex.put(R.id.label, 2);
        viewIdsToIndex.put(R.id.btn_yesterday, 3);
        viewIdsToIndex.put(R.id.btn_today, 4);
        viewIdsToIndex.put(R.id.btn_get_report, 5);
        viewIdsToIndex.put(R.id.btn_logout, 6);
    }

    public ActivityShikshakBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is slot 0 for the root plus the six ids above; it must stay above the highest index in
        // viewIdsToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsToIndex));
    }

    private ActivityShikshakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by index, so swapping two Button slots would compile and run but give a
        // superclass field the wrong button; the order must follow the superclass constructor's
        // parameters.
        super(bindingComponent, root
        			, (Button) bindings[5]
        			, (Button) bindings[6]
        			, (Button) bindings[4]
        			, (Button) bindings[3]
        			, (TextView) bindings[2]
        			, (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending from construction until executeBindings() zeroes the flags.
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
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
