/*
 * Concrete binding for the force-update popup. It finds the five id-bearing views in one walk of
 * the tree, passes them to the parent in constructor order, and tags the root with this binding.
 * With no variables or observed fields, invalidateAll sets one dirty bit and requests a rebind,
 * and executeBindings just clears it; mDirtyFlags is guarded by the instance lock.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public class PopupDialogForceUpdateBindingImpl extends PopupDialogForceUpdateBinding {

    /**
     * No included layouts, so there are no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the id-bearing views and slot 0 the root, so mapBindings is asked for
        // 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.ivLogoPopupDialogForceUpdate, 2);
        sViewsWithIds.put(R.id.tvTitlePopupDialogForceUpdate, 3);
        sViewsWithIds.put(R.id.tvMessagePopupDialogForceUpdate, 4);
        sViewsWithIds.put(R.id.btnUpdatePopupDialogForceUpdate, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings fills the 6-element array from one walk of root before the private constructor
     * runs.
     */
    public PopupDialogForceUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Reorders slots for the parent: slot 5 (btnUpdatePopupDialogForceUpdate) goes first and slot
     * 1 (viewHeader) last.
     */
    private PopupDialogForceUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TajawalRegularTextView) bindings[5]
            , (ImageView) bindings[2]
            , (TajawalRegularTextView) bindings[4]
            , (TajawalBoldTextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout, held privately because it has no id entry.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a single bit covers all invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass; there is nothing to write to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
