/*
 * Binds the Guardon download page's layout to typed view fields; the layout has no variables or
 * expressions. The public constructor collects the views into an array using the id table below,
 * and the private one passes each slot to the superclass. The dirty flag only records that a
 * rebind is due.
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

public final class ActivityDownloadPageBindingImpl extends ActivityDownloadPageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 holds the root, so the sixteen ids
     * fill slots 1 to 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is due: -1 at first, 1 after the constructor, and 0 once
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.txt_surakshith, 3);
        sViewsWithIds.put(R.id.txt_surakshith1, 4);
        sViewsWithIds.put(R.id.image_guardon, 5);
        sViewsWithIds.put(R.id.txt_guardon, 6);
        sViewsWithIds.put(R.id.img_abduction, 7);
        sViewsWithIds.put(R.id.img_medicalemergency, 8);
        sViewsWithIds.put(R.id.img_homeinvasion, 9);
        sViewsWithIds.put(R.id.txt_learnmore, 10);
        sViewsWithIds.put(R.id.txt_guard, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.lin, 13);
        sViewsWithIds.put(R.id.image_rss, 14);
        sViewsWithIds.put(R.id.txt_guardinstall, 15);
        sViewsWithIds.put(R.id.btn_installguardon, 16);
    }

    public ActivityDownloadPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 17 is the sixteen mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityDownloadPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the slot the table gives that id. btn_installguardon is put at 16, so
        // bindings[16] is passed as the Button; a wrong index throws ClassCastException or binds
        // another view.
        super(bindingComponent, root, (Button) bindings[16], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[14], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[13], (ScrollView) bindings[1], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[12]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, where
        // DataBindingUtil.getBinding looks it up.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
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
            // With nothing to bind, running the bindings only marks them done.
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
