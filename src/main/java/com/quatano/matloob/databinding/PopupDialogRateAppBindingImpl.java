/*
 * Connects the rate-app popup's views to PopupDialogRateAppBinding. sViewsWithIds gives each of
 * the seven view ids a slot, mapBindings fills an eight-slot array from the root, and the private
 * constructor casts each slot and passes it on in the superclass's parameter order. No variables
 * or observed fields exist, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class PopupDialogRateAppBindingImpl extends PopupDialogRateAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the superclass parameter order; for example,
        // btnCancelPopupDialogRateApp is slot 7 but is the first view passed to super.
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.ivLogoPopupDialogRateApp, 2);
        sViewsWithIds.put(R.id.tvTitlePopupDialogRateApp, 3);
        sViewsWithIds.put(R.id.tvMessagePopupDialogRateApp, 4);
        sViewsWithIds.put(R.id.ratingBarPopupDialogRateApp, 5);
        sViewsWithIds.put(R.id.btnRateNowPopupDialogRateApp, 6);
        sViewsWithIds.put(R.id.btnCancelPopupDialogRateApp, 7);
    }
    /**
     * All bits are set at first, so the binding is pending until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupDialogRateAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root ConstraintLayout at 0, plus ids 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupDialogRateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (views.custombutton.TajawalRegularButton) bindings[7]
            , (views.customtextview.TajawalRegularTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[5]
            , (views.customtextview.TajawalRegularTextView) bindings[4]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first rebind pass as soon as construction finishes.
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
        synchronized(this) {
            // Nonzero means invalidateAll has run, or the object was just built, with no
            // executeBindings since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as accepted, but nothing is kept, because the class has no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state that hasPendingBindings reports; no
            // view is changed.
            mDirtyFlags = 0;
        }
    }

}
