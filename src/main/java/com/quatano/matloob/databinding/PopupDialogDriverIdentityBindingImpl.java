/*
 * Concrete binding for the driver identity popup. It finds each view that has an id in one walk of
 * the inflated tree, hands the views to the abstract parent in constructor order, and tags the
 * root so the binding can be found from the view later. The layout has no variables or observable
 * fields, so the rebind cycle is empty: invalidateAll marks one dirty bit and requests a rebind,
 * and executeBindings only clears it. mDirtyFlags is the only mutable state and is read and
 * written under the instance lock.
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

public class PopupDialogDriverIdentityBindingImpl extends PopupDialogDriverIdentityBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root
        // ConstraintLayout: 13 ids plus the root is why mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.ivLogoPopupDialog, 2);
        sViewsWithIds.put(R.id.tvNamePopupDialog, 3);
        sViewsWithIds.put(R.id.tvTitleTaskIdPopupDialog, 4);
        sViewsWithIds.put(R.id.tvTaskIdPopupDialog, 5);
        sViewsWithIds.put(R.id.tvTitlePhonePopupDialog, 6);
        sViewsWithIds.put(R.id.tvPhonePopupDialog, 7);
        sViewsWithIds.put(R.id.ivCallPopupDialog, 8);
        sViewsWithIds.put(R.id.tvTitleVehicleNumberPopupDialog, 9);
        sViewsWithIds.put(R.id.tvVehicleNumberPopupDialog, 10);
        sViewsWithIds.put(R.id.tvTitleVehicleModelPopupDialog, 11);
        sViewsWithIds.put(R.id.tvVehicleModelPopupDialog, 12);
        sViewsWithIds.put(R.id.btnClosePopupDialog, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 14-element array indexed by the table above, then
     * the private constructor consumes it.
     */
    public PopupDialogDriverIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Reorders slots into the parent's parameter order. For example, slot 13 holds
     * btnClosePopupDialog and is passed first, although it is last in the id table. A wrong index
     * between views of the same type is not caught by the casts.
     */
    private PopupDialogDriverIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TajawalRegularTextView) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (TajawalBoldTextView) bindings[3]
            , (TajawalBoldTextView) bindings[7]
            , (TajawalBoldTextView) bindings[5]
            , (TajawalRegularTextView) bindings[6]
            , (TajawalRegularTextView) bindings[4]
            , (TajawalRegularTextView) bindings[11]
            , (TajawalRegularTextView) bindings[9]
            , (TajawalBoldTextView) bindings[12]
            , (TajawalBoldTextView) bindings[10]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root itself; it is kept privately because it has no entry in the id table.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings, since the views have already
        // been located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this same
        // object.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point; this call
        // replaces that with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because only one bit is in use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so scheduling does not happen while holding
        // the binding's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the flags
            // start non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty bits; there are no expressions to evaluate and no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
