/*
 * Resolves 21 views of a screen into numbered slots: text labels, image views, two linear layouts
 * and a button. It passes them to the superclass constructor and keeps the root ScrollView. A
 * single dirty flag, read and written under the instance lock, records whether a binding pass is
 * pending. Passes evaluate nothing, so they only clear that flag.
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

public final class ActivityQrcodeBindingImpl extends ActivityQrcodeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 21. The casts in the private constructor depend on each id keeping its number
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1. Any nonzero value makes hasPendingBindings() return true.
     */
    private long mDirtyFlags = -1;
    /**
     * Slot 0 root, kept only to clear its tag.
     */
    private final ScrollView rootScrollView;

    static {
        sViewsWithIds.put(R.id.txt_reg, 1);
        sViewsWithIds.put(R.id.lin, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.text_upavasathi_sangh, 4);
        sViewsWithIds.put(R.id.text_upavasathi_bangalore, 5);
        sViewsWithIds.put(R.id.text_upavasathi_samavesha, 6);
        sViewsWithIds.put(R.id.text_speaker, 7);
        sViewsWithIds.put(R.id.text_national_college, 8);
        sViewsWithIds.put(R.id.text_date, 9);
        sViewsWithIds.put(R.id.text_time, 10);
        sViewsWithIds.put(R.id.text_assembly, 11);
        sViewsWithIds.put(R.id.thumbnail, 12);
        sViewsWithIds.put(R.id.qrimage, 13);
        sViewsWithIds.put(R.id.username, 14);
        sViewsWithIds.put(R.id.mobilenumber, 15);
        sViewsWithIds.put(R.id.txt_surakshith, 16);
        sViewsWithIds.put(R.id.txt_surakshith1, 17);
        sViewsWithIds.put(R.id.txt_guardontext, 18);
        sViewsWithIds.put(R.id.txt_guardontext_learnmore, 19);
        sViewsWithIds.put(R.id.image_guard, 20);
        sViewsWithIds.put(R.id.btn_ok, 21);
    }

    public ActivityQrcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 22 leaves slot 0 for the root plus one slot for each of the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order. The button in slot 21 is first,
        // and the text view in slot 1 is eighteenth. Both slot 3 and slot 20 are cast to
        // ImageView, and slots 2 and 12 are cast to LinearLayout.
        super(bindingComponent, root, (Button) bindings[21], (ImageView) bindings[3], (ImageView) bindings[20], (LinearLayout) bindings[2], (TextView) bindings[15], (ImageView) bindings[13], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (LinearLayout) bindings[12], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[1], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[14]);
        this.rootScrollView = (ScrollView) bindings[0];
        // The root's tag is no longer needed once the lookup is done.
        this.rootScrollView.setTag(null);
        // Links this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        synchronized (this) {
            // Replaces the initial -1 with 1, which still counts as pending until the scheduled
            // pass runs.
            this.mDirtyFlags = 1;
        }
        // Schedules the first pass instead of binding during construction.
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
            // There is nothing to bind, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Makes the binding pending again. The pass requested next clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variableId returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }
}
