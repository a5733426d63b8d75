/*
 * Concrete binding for item_rc_request_service. A static table assigns each view id a slot,
 * mapBindings fills a fifteen-slot array from the inflated tree, and the private constructor casts
 * each slot to its view type. It passes them to the parent in the parent's parameter order. There
 * are no variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty bit under the object's lock.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public class ItemRcRequestServiceBindingImpl extends ItemRcRequestServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 follow the layout's id order, and slot 0 is for the root, which is why
        // mapBindings is told 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentService, 1);
        sViewsWithIds.put(R.id.ivImageItemServiceAdapter, 2);
        sViewsWithIds.put(R.id.layoutContentServiceData, 3);
        sViewsWithIds.put(R.id.ivMenuItemServiceAdapter, 4);
        sViewsWithIds.put(R.id.tvServiceNameItemServiceAdapter, 5);
        sViewsWithIds.put(R.id.tvServiceDetailsItemServiceAdapter, 6);
        sViewsWithIds.put(R.id.tvStatusItemServiceAdapter, 7);
        sViewsWithIds.put(R.id.tvPriceItemServiceAdapter, 8);
        sViewsWithIds.put(R.id.layoutContentUserInfo, 9);
        sViewsWithIds.put(R.id.ivUserImageItemServiceAdapter, 10);
        sViewsWithIds.put(R.id.tvUserNameItemServiceAdapter, 11);
        sViewsWithIds.put(R.id.tvLastLoginItemServiceAdapter, 12);
        sViewsWithIds.put(R.id.ratingBarItemServiceAdapter, 13);
        sViewsWithIds.put(R.id.tvDueDateItemServiceAdapter, 14);
    }

    public ItemRcRequestServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRcRequestServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in that slot. For example, ivImageItemServiceAdapter is in
        // slot 2 and is the first view argument, while the root layoutRootItem in slot 0 is the
        // seventh.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (RatingBar) bindings[13]
            , (TajawalBoldTextView) bindings[14]
            , (TajawalRegularTextView) bindings[12]
            , (TajawalBoldTextView) bindings[8]
            , (TajawalRegularTextView) bindings[6]
            , (TajawalBoldTextView) bindings[5]
            , (TajawalBoldTextView) bindings[7]
            , (TajawalBoldTextView) bindings[11]
            );
        // Resets the root's tag before setRootTag records this binding on it.
        this.layoutRootItem.setTag(null);
        setRootTag(root);
        // Runs last, so the flag is set and a rebind queued only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag in use. requestRebind schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so it stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so binding amounts to clearing the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set, so the binding is pending from creation until invalidateAll narrows it
     * to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
