/*
 * Fills the five view fields of ActivityShikshakReportBinding from a view tree rooted at a
 * ScrollView, finding each view by id and binding no data. mapBindings sizes its array at six: one
 * slot for the root and one for each id in viewIdsToIndex. The dirty flag is the only mutable
 * state. The constructor and invalidateAll set it and schedule a rebind, and executeBindings only
 * clears it.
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

public final class ActivityShikshakReportBindingImpl extends ActivityShikshakReportBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsToIndex;
    private final ScrollView scrollView;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.namelabel, 1);
        viewIdsToIndex.put(R.id.et_from, 2);
        viewIdsToIndex.put(R.id.et_to, 3);
        viewIdsToIndex.put(R.id.et_email, 4);
        viewIdsToIndex.put(R.id.btn_send_report, 5);
    }

    public ActivityShikshakReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsToIndex));
    }

    private ActivityShikshakReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three EditText slots go up in the order 4, 2, 3 (et_email, et_from, et_to). The
        // casts cannot catch a swap between them, so this order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root
        			, (Button) bindings[5]
        			, (EditText) bindings[4]
        			, (EditText) bindings[2]
        			, (EditText) bindings[3]
        			, (TextView) bindings[1]
        );
        this.scrollView = (ScrollView) bindings[0];
        // Drops the root view's plain tag; setRootTag then attaches this binding to the root so it
        // can be found from that view.
        this.scrollView.setTag(null);
        setRootTag(root);

        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() clears the flags.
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
        // No observable fields are watched, so a change here never triggers a rebind.
        return false;
    }
}
