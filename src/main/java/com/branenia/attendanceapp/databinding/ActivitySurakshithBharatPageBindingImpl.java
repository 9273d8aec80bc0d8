/*
 * Fills the three fields of ActivitySurakshithBharatPageBinding from a view tree rooted at a
 * ScrollView, finding each view by id and binding no data. mapBindings fills a four-slot array:
 * slot 0 is the root scroll view, and slots 1 to 3 hold the constraint layout, relative layout and
 * close button. The dirty flag is set by the constructor and invalidateAll, each scheduling a
 * rebind, and executeBindings clears it without updating any view.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.branenia.attendanceapp.R;

public final class ActivitySurakshithBharatPageBindingImpl extends ActivitySurakshithBharatPageBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsToIndex;
    private final ScrollView scrollView;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.constraint, 1);
        viewIdsToIndex.put(R.id.relative_login, 2);
        viewIdsToIndex.put(R.id.btn_close, 3);
    }

    public ActivitySurakshithBharatPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsToIndex));
    }

    private ActivitySurakshithBharatPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button in slot 3 (btn_close) goes first, then slots 1 and 2, following the parameter
        // order closeButton, constraintLayout, relativeLoginLayout. Because the three types
        // differ, a wrong order would fail a cast here at construction.
        super(bindingComponent, root
        			, (Button) bindings[3]
        			, (ConstraintLayout) bindings[1]
        			, (RelativeLayout) bindings[2]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);

        synchronized (this) {
            this.pendingFlags = 1L;
        }
        // Schedules a later pass that calls executeBindings, which clears the flag set just above.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
