/*
 * Connects the send-message popup's views to PopupDialogSendMessageBinding. The static table gives
 * each of the six view ids a slot, mapBindings fills a seven-slot array from the root, and the
 * private constructor casts the slots and passes them to the superclass. Nothing is bound from
 * data: invalidateAll sets mDirtyFlags and requests a rebind, hasPendingBindings reports whether
 * it is nonzero, and executeBindings sets it back to zero.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class PopupDialogSendMessageBindingImpl extends PopupDialogSendMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout, so these ids use slots 1 to 6.
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.ivLogoPopupDialogSendMessage, 2);
        sViewsWithIds.put(R.id.tvTitlePopupDialogSendMessage, 3);
        sViewsWithIds.put(R.id.editTextMessageActivitySendMessage, 4);
        sViewsWithIds.put(R.id.btnSendPopupDialogSendMessage, 5);
        sViewsWithIds.put(R.id.btnCancelPopupDialogSendMessage, 6);
    }
    /**
     * All bits are set at first, so the binding reads as pending before any pass has run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupDialogSendMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus six ids; editTextMessageActivitySendMessage maps to slot 4 and
        // arrives as bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupDialogSendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two casts are slots 6 and 5, the cancel and send buttons, in the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (views.custombutton.TajawalBoldButton) bindings[6]
            , (views.custombutton.TajawalBoldButton) bindings[5]
            , (views.customedittext.TajawalRegularEditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first rebind pass as soon as construction ends.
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
            // Nonzero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as accepted; nothing is stored because there are no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }

}
