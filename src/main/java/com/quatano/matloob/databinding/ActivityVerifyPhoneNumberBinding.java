/*
 * Holds typed references to fourteen views of the verify-phone-number layout and offers static
 * methods that inflate that layout or bind an existing view to it. It declares no bindable
 * variables and no setters, so it only gives callers direct, typed access to views such as the
 * country code picker, the two edit texts and the change-number button. The overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand R.layout.activity_verify_phone_number to ViewDataBinding.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.quatano.matloob.R;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityVerifyPhoneNumberBinding extends ViewDataBinding {

    @NonNull
    public final TajawalBoldButton btnChangePhoneNumber;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final TajawalRegularEditText editCode;

    @NonNull
    public final TajawalRegularEditText editTxtTotalBudget;

    @NonNull
    public final ImageView ivEditVerifyPhone;

    @NonNull
    public final ImageView ivVerifyPhone;

    @NonNull
    public final ConstraintLayout layoutEditTextOfPhoneNumber;

    @NonNull
    public final LinearLayout lineSeparator;

    /**
     * Typed as a plain View, so callers must cast or look up the toolbar's own children
     * themselves.
     */
    @NonNull
    public final View toolbarActivityVerifyPhoneNumber;

    @NonNull
    public final TajawalBoldTextView tvMobileNumber;

    @NonNull
    public final TajawalBoldTextView tvTitleMobileNumberVerified;

    @NonNull
    public final TajawalRegularTextView txtLabelCode;

    @NonNull
    public final TajawalRegularTextView txtLabelTelephoneNumber;

    /**
     * Each view reference is final and set only here, from views the subclass has already looked
     * up; _localFieldCount goes to ViewDataBinding as the number of observed fields that subclass
     * tracks.
     */
    protected ActivityVerifyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TajawalBoldButton btnChangePhoneNumber, LinearLayout codeLayout, CountryCodePicker countryCodePicker, TajawalRegularEditText editCode, TajawalRegularEditText editTxtTotalBudget, ImageView ivEditVerifyPhone, ImageView ivVerifyPhone, ConstraintLayout layoutEditTextOfPhoneNumber, LinearLayout lineSeparator, View toolbarActivityVerifyPhoneNumber, TajawalBoldTextView tvMobileNumber, TajawalBoldTextView tvTitleMobileNumberVerified, TajawalRegularTextView txtLabelCode, TajawalRegularTextView txtLabelTelephoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangePhoneNumber = btnChangePhoneNumber;
        this.codeLayout = codeLayout;
        this.countryCodePicker = countryCodePicker;
        this.editCode = editCode;
        this.editTxtTotalBudget = editTxtTotalBudget;
        this.ivEditVerifyPhone = ivEditVerifyPhone;
        this.ivVerifyPhone = ivVerifyPhone;
        this.layoutEditTextOfPhoneNumber = layoutEditTextOfPhoneNumber;
        this.lineSeparator = lineSeparator;
        this.toolbarActivityVerifyPhoneNumber = toolbarActivityVerifyPhoneNumber;
        this.tvMobileNumber = tvMobileNumber;
        this.tvTitleMobileNumberVerified = tvTitleMobileNumberVerified;
        this.txtLabelCode = txtLabelCode;
        this.txtLabelTelephoneNumber = txtLabelTelephoneNumber;
    }

    @NonNull
    public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent, as in
        // LayoutInflater.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_verify_phone_number, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and does not receive layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_verify_phone_number, null, false, component);
    }

    public static ActivityVerifyPhoneNumberBinding bind(@NonNull View view) {
        // Meant for a root view that was already inflated from activity_verify_phone_number.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the inherited ViewDataBinding bind method to this type.
        return (ActivityVerifyPhoneNumberBinding)bind(component, view, R.layout.activity_verify_phone_number);
    }
}
