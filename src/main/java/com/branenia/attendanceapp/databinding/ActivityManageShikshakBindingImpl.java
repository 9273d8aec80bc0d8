/*
 * Resolves 19 form widgets into numbered slots and hands them, cast to their widget types, to the
 * superclass constructor, keeping the root ScrollView for itself. The only state is a dirty flag
 * guarded by the instance lock. The constructor and invalidateAll() set the flag and call
 * requestRebind(). executeBindings() clears it, and hasPendingBindings() reports whether it is
 * still set.
 */
package com.branenia.attendanceapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.branenia.attendanceapp.R;

/**
 * Binding for the user registration layout. It has no expressions; views are found by id and given
 * to ActivityManageShikshakBinding.
 */
public final class ActivityManageShikshakBindingImpl extends ActivityManageShikshakBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a fixed slot from 1 to 19, and the private constructor reads slots by these
     * exact numbers, so renumbering an entry means changing the matching cast too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a binding pass is pending. The initial -1 still counts as pending until the
     * constructor sets it to 1.
     */
    private long mDirtyFlags = -1;
    /**
     * Root view from slot 0, held only so its tag can be cleared.
     */
    private final ScrollView rootScrollView;

    static {
        sViewsWithIds.put(R.id.et_phone_search, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.et_firstname, 3);
        sViewsWithIds.put(R.id.et_lastname, 4);
        sViewsWithIds.put(R.id.et_email, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.autocomplete_shaka_name, 8);
        sViewsWithIds.put(R.id.et_city_name, 9);
        sViewsWithIds.put(R.id.radio_group_gender, 10);
        sViewsWithIds.put(R.id.radio_male, 11);
        sViewsWithIds.put(R.id.radio_female, 12);
        sViewsWithIds.put(R.id.radio_group_role, 13);
        sViewsWithIds.put(R.id.radio_role_shikshak, 14);
        sViewsWithIds.put(R.id.radio_role_reporter, 15);
        sViewsWithIds.put(R.id.radio_role_admin, 16);
        sViewsWithIds.put(R.id.btn_add, 17);
        sViewsWithIds.put(R.id.btn_update, 18);
        sViewsWithIds.put(R.id.btn_delete, 19);
    }

    public ActivityManageShikshakBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 20 is the root's slot 0 plus slots 1 to 19. It must stay larger than the highest
        // slot in sViewsWithIds, or the lookup has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityManageShikshakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The autocomplete in
        // slot 8 goes first, and the phone-search field in slot 1 is the twelfth. A view of the
        // wrong type in a slot throws ClassCastException here.
        super(bindingComponent, root, (AutoCompleteTextView) bindings[8], (Button) bindings[17], (Button) bindings[19], (Button) bindings[2], (Button) bindings[18], (EditText) bindings[9], (EditText) bindings[5], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[7], (EditText) bindings[6], (EditText) bindings[1], (RadioButton) bindings[12], (RadioGroup) bindings[10], (RadioGroup) bindings[13], (RadioButton) bindings[11], (RadioButton) bindings[16], (RadioButton) bindings[15], (RadioButton) bindings[14]);
        this.rootScrollView = (ScrollView) bindings[0];
        // The root's tag is cleared once the lookup no longer needs it.
        this.rootScrollView.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        synchronized (this) {
            // Set under the lock that hasPendingBindings() and executeBindings() also take.
            this.mDirtyFlags = 1;
        }
        // Binding is scheduled rather than run inline, so views are not touched until
        // executeBindings() runs.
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
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same value as the constructor, so hasPendingBindings() returns true again
            // until the next pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
