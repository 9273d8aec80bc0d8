/*
 * Fills ActivityAfterSamaveshaBinding from an inflated layout whose root is a LinearLayout, held
 * privately in slot 0. mapBindings places the 16 views with ids into slots 1 to 16 by the table in
 * sViewsWithIds. The private constructor then casts them into the base fields. Nothing is bound by
 * expression, so executeBindings only clears the dirty flag set in the constructor and by
 * invalidateAll.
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

public final class ActivityAfterSamaveshaBindingImpl extends ActivityAfterSamaveshaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's id list; the buttons are btn_surakshitbharath 14, btn_download
        // 15 and btn_close 16.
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
        sViewsWithIds.put(R.id.btn_download, 15);
        sViewsWithIds.put(R.id.btn_close, 16);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout linearLayout;

    public ActivityAfterSamaveshaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus 16 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSamaveshaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mainButton gets slot 16 (btn_close) and driveLinkButton slot 15 (btn_download); text
        // views are passed alphabetically by field name, so slot 8 comes before slot 4.
        super(bindingComponent, root
            , (Button) bindings[16]
            , (Button) bindings[15]
            , (Button) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (ScrollView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            );
        // The root LinearLayout has no base field; the scroll view inside it is slot 1.
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
        // No variables in this layout; every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
