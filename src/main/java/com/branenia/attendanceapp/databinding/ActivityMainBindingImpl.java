/*
 * Binds the home screen layout to typed view fields: the register, view pass, instructions,
 * momento, after-samavesha and login rows with their buttons and texts. The layout declares no
 * variables, so the binding only tracks whether a rebind is due. The constructor marks it due and
 * executeBindings clears it.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.branenia.attendanceapp.R;

public final class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is the root ScrollView, so the
     * nineteen ids take slots 1 to 19.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ScrollView rootScrollView;

    static {
        sViewsWithIds.put(R.id.relative, 1);
        sViewsWithIds.put(R.id.rel_register, 2);
        sViewsWithIds.put(R.id.btn_register, 3);
        sViewsWithIds.put(R.id.rel_viewpass, 4);
        sViewsWithIds.put(R.id.txt_viewpass, 5);
        sViewsWithIds.put(R.id.txt_view, 6);
        sViewsWithIds.put(R.id.relative_instructions, 7);
        sViewsWithIds.put(R.id.rel_instructions, 8);
        sViewsWithIds.put(R.id.btn_instructions, 9);
        sViewsWithIds.put(R.id.relative_momento, 10);
        sViewsWithIds.put(R.id.rel_momento, 11);
        sViewsWithIds.put(R.id.btn_momento, 12);
        sViewsWithIds.put(R.id.relative_aftersamavesha, 13);
        sViewsWithIds.put(R.id.rel_samavesha, 14);
        sViewsWithIds.put(R.id.btn_after_samavesha, 15);
        sViewsWithIds.put(R.id.txt_shakavaradi, 16);
        sViewsWithIds.put(R.id.relative_login, 17);
        sViewsWithIds.put(R.id.rel, 18);
        sViewsWithIds.put(R.id.btn_login, 19);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 20 is the nineteen mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order, so each cast must follow the table. btn_login, at
        // 19, is the only view cast to Button, while btn_register at 3 is cast to TextView. Two
        // RelativeLayout or TextView slots swapped would not fail a cast, but fields would point
        // at the wrong rows.
        super(bindingComponent, root, (TextView) bindings[15], (TextView) bindings[9], (Button) bindings[19], (TextView) bindings[12], (TextView) bindings[3], (RelativeLayout) bindings[18], (RelativeLayout) bindings[8], (RelativeLayout) bindings[11], (RelativeLayout) bindings[2], (RelativeLayout) bindings[14], (RelativeLayout) bindings[4], (RelativeLayout) bindings[1], (RelativeLayout) bindings[13], (RelativeLayout) bindings[7], (RelativeLayout) bindings[17], (RelativeLayout) bindings[10], (TextView) bindings[16], (TextView) bindings[6], (TextView) bindings[5]);
        this.rootScrollView = (ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, where
        // DataBindingUtil.getBinding looks it up.
        this.rootScrollView.setTag(null);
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
            // No expressions exist, so running the bindings just marks them done.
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
