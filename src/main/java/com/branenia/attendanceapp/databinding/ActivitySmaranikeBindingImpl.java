/*
 * Fills nine view fields of ActivitySmaranikeBinding from a view tree rooted at a LinearLayout,
 * finding each view by id with no data expressions: four images, a scroll view and four texts. The
 * public constructor has mapBindings fill a ten-slot array, and the private one hands slots 1 to 9
 * up, keeps slot 0 as the root and tags it. The dirty flag is set at construction and by
 * invalidateAll, both of which also schedule a rebind, and executeBindings clears it.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.branenia.attendanceapp.R;

public final class ActivitySmaranikeBindingImpl extends ActivitySmaranikeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsToIndex;
    private final LinearLayout rootLayout;
    // views: viewIdsToIndex
    // layouts: includedLayouts
    private long pendingFlags = -1;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.scroll, 1);
        viewIdsToIndex.put(R.id.img_back, 2);
        viewIdsToIndex.put(R.id.image_rss, 3);
        viewIdsToIndex.put(R.id.text_march, 4);
        viewIdsToIndex.put(R.id.text_march_date, 5);
        viewIdsToIndex.put(R.id.image_fancy_deisgn, 6);
        viewIdsToIndex.put(R.id.text_username, 7);
        viewIdsToIndex.put(R.id.text_jawabdari_name, 8);
        viewIdsToIndex.put(R.id.image_fancy_deisgn1, 9);
    }

    public ActivitySmaranikeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 covers slot 0 for the root plus indexes 1 to 9; any lower count would leave
        // image_fancy_deisgn1 with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsToIndex));
    }

    private ActivitySmaranikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up in the superclass parameter order, not by index: for example, slot 6
        // (image_fancy_deisgn) comes first and slot 9 (image_fancy_deisgn1) second. A swap between
        // slots of the same type would pass the casts unnoticed.
        super(bindingComponent, root
        			, (ImageView) bindings[6]
        			, (ImageView) bindings[9]
        			, (ImageView) bindings[3]
        			, (ImageView) bindings[2]
        			, (ScrollView) bindings[1]
        			, (TextView) bindings[8]
        			, (TextView) bindings[4]
        			, (TextView) bindings[5]
        			, (TextView) bindings[7]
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
        // Nothing is declared to set, so any variable id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
