/*
 * Binds the view tree of a popup dialog layout with a header, logo, title and three service action
 * text views. The constructor maps those views once, hands them to the parent constructor, and
 * then keeps only a dirty flag. No variables or observed fields are bound, so a rebind does
 * nothing but clear that flag.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public class PopupDialogServiceBindingImpl extends PopupDialogServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id maps to its slot in the array that mapBindings fills; slot 0 holds the root
        // ConstraintLayout, so the ids start at 1.
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.ivLogoPopupDialogService, 2);
        sViewsWithIds.put(R.id.tvTitlePopupDialogService, 3);
        sViewsWithIds.put(R.id.tvTransferServicePopupDialogService, 4);
        sViewsWithIds.put(R.id.tvEditServicePopupDialogService, 5);
        sViewsWithIds.put(R.id.tvDeleteServicePopupDialogService, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupDialogServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupDialogServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields are tracked; the casts read slots in the parent's
        // argument order, not id order, so slot 6 is passed before slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (TajawalRegularTextView) bindings[6]
            , (TajawalRegularTextView) bindings[5]
            , (TajawalBoldTextView) bindings[3]
            , (TajawalRegularTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag non-zero and schedules one rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
