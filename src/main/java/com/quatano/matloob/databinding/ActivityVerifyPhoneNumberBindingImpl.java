/*
 * Binds the verify-phone-number layout to typed view fields. The public constructor has
 * mapBindings walk the root view tree and place each view listed in sViewsWithIds into a 15-slot
 * array. The private constructor then casts slots 1 to 14 into the superclass fields and keeps
 * slot 0 as the root ConstraintLayout. No variables or expressions are bound, so a binding pass
 * does nothing but clear the dirty flag. invalidateAll sets that flag and schedules a rebind, and
 * hasPendingBindings reports whether it is still set.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public class ActivityVerifyPhoneNumberBindingImpl extends ActivityVerifyPhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the array slot that the private constructor reads for that view id.
        // Changing a number without changing the matching cast puts a view in the wrong field or
        // makes the cast fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityVerifyPhoneNumber, 1);
        sViewsWithIds.put(R.id.ivVerifyPhone, 2);
        sViewsWithIds.put(R.id.tvTitleMobileNumberVerified, 3);
        sViewsWithIds.put(R.id.tvMobileNumber, 4);
        sViewsWithIds.put(R.id.ivEditVerifyPhone, 5);
        sViewsWithIds.put(R.id.txt_label_telephone_number, 6);
        sViewsWithIds.put(R.id.layoutEditTextOfPhoneNumber, 7);
        sViewsWithIds.put(R.id.countryCodePicker, 8);
        sViewsWithIds.put(R.id.edit_txt_total_budget, 9);
        sViewsWithIds.put(R.id.code_layout, 10);
        sViewsWithIds.put(R.id.txt_label_code, 11);
        sViewsWithIds.put(R.id.edit_code, 12);
        sViewsWithIds.put(R.id.line_separator, 13);
        sViewsWithIds.put(R.id.btn_change_phone_number, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVerifyPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers slot 0 for the root plus the 14 id'd views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TajawalBoldButton) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (TajawalRegularEditText) bindings[12]
            , (TajawalRegularEditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (TajawalBoldTextView) bindings[4]
            , (TajawalBoldTextView) bindings[3]
            , (TajawalRegularTextView) bindings[11]
            , (TajawalRegularTextView) bindings[6]
            );
        // Slot 0 is the layout root, which mapBindings fills without any entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so one binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take. Java does not guarantee that a long write is atomic, so this keeps readers from
        // seeing a half-written value.
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no expressions are bound;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
