/*
 * Concrete binding for the make-action popup: it maps the layout's five id views into a six-slot
 * array, hands them to the abstract parent and clears the root tag. The layout declares no
 * variables or observed fields, so the dirty-flag cycle holds a single all-values bit that
 * executeBindings only clears. Nothing in this class writes to the views after construction.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class PopupDialogMakeActionBindingImpl extends PopupDialogMakeActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.ivLogoPopupDialogMakeAction, 2);
        sViewsWithIds.put(R.id.tvTitlePopupDialogMakeAction, 3);
        sViewsWithIds.put(R.id.btnOkPopupDialogMakeAction, 4);
        sViewsWithIds.put(R.id.btnCancelPopupDialogMakeAction, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupDialogMakeActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupDialogMakeActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; each cast uses the slot number from the map above, so changing the
        // map means changing these indices too.
        super(bindingComponent, root, 0
            , (views.custombutton.TajawalRegularButton) bindings[5]
            , (views.customtextview.TajawalRegularTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, so every invalidation is a full one; the constructor's call
                // leaves a pending binding until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pass only marks the binding as having nothing pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
