/*
 * Binds the Samavesha instructions layout to typed view fields, among them the two buttons that
 * InstructionsPage wires up; the layout declares no variables. The constructor collects views
 * through the id table, and requestRebind schedules executeBindings, which only clears the dirty
 * flag.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.branenia.attendanceapp.R;

public final class ActivityInstructionsBindingImpl extends ActivityInstructionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is the root LinearLayout, so the
     * fifteen ids take slots 1 to 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.image_rss, 2);
        sViewsWithIds.put(R.id.text_march, 3);
        sViewsWithIds.put(R.id.text_firstpoint, 4);
        sViewsWithIds.put(R.id.text_secondpoint, 5);
        sViewsWithIds.put(R.id.text_thirdpoint, 6);
        sViewsWithIds.put(R.id.text_fourthpoint, 7);
        sViewsWithIds.put(R.id.text_fifthpoint, 8);
        sViewsWithIds.put(R.id.text_sixthpoint, 9);
        sViewsWithIds.put(R.id.text_seventhpoint, 10);
        sViewsWithIds.put(R.id.lin, 11);
        sViewsWithIds.put(R.id.image_guard, 12);
        sViewsWithIds.put(R.id.txt_guardmission, 13);
        sViewsWithIds.put(R.id.btn_surakshitbharath, 14);
        sViewsWithIds.put(R.id.btn_close, 15);
    }

    public ActivityInstructionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 16 is the fifteen mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the table. btn_close is at 15 and btn_surakshitbharath at 14, so
        // bindings[15] and bindings[14] are the two Buttons. Swapping those indices would still
        // cast, but the close button would then open the Surakshith Bharat page.
        super(bindingComponent, root, (Button) bindings[15], (Button) bindings[14], (ImageView) bindings[12], (ImageView) bindings[2], (LinearLayout) bindings[11], (ScrollView) bindings[1], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[13]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks the bindings dirty before requestRebind, so hasPendingBindings reports true
            // until they run.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag and requesting a rebind only leads to another executeBindings,
            // which clears it, because there is nothing to evaluate again.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
