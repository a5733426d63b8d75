/*
 * Implements the add-balance PayPal/STC screen binding: it keeps the mobile-number and
 * verification-code fields in step with two MutableLiveData strings of the view model and sends
 * confirm clicks to the activity. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * to the views only what the masks select. LiveData slots 0 and 1 match flag bits 0x1 and 0x2, and
 * the single click callback reads the activity only when a click happens.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ActivityAddBalancePaypalStcBindingImpl extends ActivityAddBalancePaypalStcBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout ids to slots 4 through 14 of the bindings array. Slots 0 to 3 (root, both edit
     * texts and the confirm button) are absent here, and the constructor clears their tags after
     * reading them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityAddBalancePayPalORStc, 4);
        sViewsWithIds.put(R.id.tvTitleToolbarActivityAddBalancePayPalORStc, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.layoutContentPaymentAccount, 7);
        sViewsWithIds.put(R.id.ivLogoActivityAddBalancePayPalORStc, 8);
        sViewsWithIds.put(R.id.layoutContentPAYPAL_OR_STCPAY, 9);
        sViewsWithIds.put(R.id.tvTitleAmountConverted, 10);
        sViewsWithIds.put(R.id.tvConvertedAmount, 11);
        sViewsWithIds.put(R.id.tvTitleMobileActivityAddBalancePayPalORStc, 12);
        sViewsWithIds.put(R.id.tvCountryCodeMobileActivityAddBalancePayPalORStc, 13);
        sViewsWithIds.put(R.id.btnPAYPALPayment, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills an array of 15 slots, indexes 0 to 14, which the private constructor then
     * casts into the typed fields.
     */
    public ActivityAddBalancePaypalStcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddBalancePaypalStcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData slots used by onFieldChange: 0 for the verification code
        // and 1 for the mobile/account data field.
        super(bindingComponent, root, 2
            , (views.custombutton.TajawalBoldButton) bindings[3]
            , (com.paypal.checkout.paymentbutton.PayPalButton) bindings[14]
            , (views.customedittext.TajawalRegularEditText) bindings[1]
            , (views.customedittext.TajawalRegularEditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[4]
            , (views.customtextview.TajawalRegularTextView) bindings[11]
            , (views.customtextview.TajawalRegularTextView) bindings[13]
            , (views.customtextview.TajawalRegularTextView) bindings[10]
            , (views.customtextview.TajawalRegularTextView) bindings[12]
            , (views.customtextview.TajawalRegularTextView) bindings[5]
            );
        this.btnAddAccountActivityAddBalancePayPalORStc.setTag(null);
        this.editTextMobileActivityAddBalancePayPalORStc.setTag(null);
        this.editTextVerificationCodeActivityAddBalancePayPalORStc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is set before invalidateAll so that the first pending binding is linked to
        // this root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with 0x10 alone. Because every
        // mask in executeBindings includes 0x10, the first pass sets all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is needed, since each branch of executeBindings tests a mask that
                // contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writers, so a flag set on another thread
            // is seen. Any bit left unprocessed means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set variables by id: 1 goes to setActivity and 4 goes to setViewModel. Any
     * other id returns false. The value is cast without a check, so a wrong type for a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalancePayPalStcActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalancePayPalStcActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 appears in none of the masks in executeBindings, so a new activity changes
            // no view. The click handler still picks it up because it reads mActivity on each
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in every data mask (0x18, 0x19, 0x1a), so a new view model re-reads
            // both watchers and both LiveData objects and re-registers them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any other slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerificationCodeStc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataFieldPayPalOrStc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeStc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCodeStc, int fieldId) {
        // Only fieldId 0, a change to the whole LiveData value, marks the field dirty. Other ids
        // return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataFieldPayPalOrStc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataFieldPayPalOrStc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a change made while this runs sets fresh
     * bits for the next pass and is not lost. For example, if only the verification LiveData
     * changed (flags 0x1), 0x1 & 0x1b is nonzero, 0x1 & 0x18 is zero so the watchers are skipped,
     * 0x1 & 0x19 is nonzero so the code value is read and set, and 0x1 & 0x1a is zero so the
     * mobile field is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalancePayPalStcActivity activity = mActivity;
        java.lang.String viewModelDataFieldPayPalOrStcGet = null;
        android.text.TextWatcher viewModelDataFieldPayPalOrStcTextWatcher = null;
        com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2ViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelVerificationCodeStcTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCodeStc = null;
        java.lang.String viewModelVerificationCodeStcGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataFieldPayPalOrStc = null;

        // 0x1b combines both LiveData bits, the view-model bit and the full-refresh bit. Nothing
        // needs to be read from the view model unless one of them is set.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model the watchers stay null, and null is then passed to
                // addTextChangedListener.
                if (viewModel != null) {
                    // read viewModel.getDataFieldPayPalOrStcTextWatcher()
                    viewModelDataFieldPayPalOrStcTextWatcher = viewModel.getDataFieldPayPalOrStcTextWatcher();
                    // read viewModel.getVerificationCodeStcTextWatcher()
                    viewModelVerificationCodeStcTextWatcher = viewModel.getVerificationCodeStcTextWatcher();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVerificationCodeStc()
                    viewModelVerificationCodeStc = viewModel.getVerificationCodeStc();
                }
                // Runs even when viewModelVerificationCodeStc is null, so clearing the view model
                // also drops the observation on slot 0.
                updateLiveDataRegistration(0, viewModelVerificationCodeStc);

                if (viewModelVerificationCodeStc != null) {
                    // read viewModel.getVerificationCodeStc().getValue()
                    viewModelVerificationCodeStcGet = viewModelVerificationCodeStc.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDataFieldPayPalOrStc()
                    viewModelDataFieldPayPalOrStc = viewModel.getDataFieldPayPalOrStc();
                }
                // Registering slot 1 here is what routes later value changes to
                // onChangeViewModelDataFieldPayPalOrStc and flag 0x2.
                updateLiveDataRegistration(1, viewModelDataFieldPayPalOrStc);

                if (viewModelDataFieldPayPalOrStc != null) {
                    // read viewModel.getDataFieldPayPalOrStc().getValue()
                    viewModelDataFieldPayPalOrStcGet = viewModelDataFieldPayPalOrStc.getValue();
                }
            }
        }
        // The click listener depends on no variable, so it is attached only on a full refresh
        // (0x10), which the constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAddAccountActivityAddBalancePayPalORStc.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value from the LiveData, or from a missing view model, is passed through to
            // the edit text as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextMobileActivityAddBalancePayPalORStc, viewModelDataFieldPayPalOrStcGet);
        }
        // The watchers are added only when the view model changes or on a full refresh, not on
        // each text change. This keeps typing from attaching more listeners.
        if ((dirtyFlags & 0x18L) != 0) {

            this.editTextMobileActivityAddBalancePayPalORStc.addTextChangedListener(viewModelDataFieldPayPalOrStcTextWatcher);
            this.editTextVerificationCodeActivityAddBalancePayPalORStc.addTextChangedListener(viewModelVerificationCodeStcTextWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Set after the watchers are attached in the same pass, so the view model's watcher on
            // this field sees this text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVerificationCodeActivityAddBalancePayPalORStc, viewModelVerificationCodeStcGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalancePayPalStcActivity activity = mActivity;

        // mActivity is read once into a local, so a change on another thread during the click
        // cannot make the call below use null. With no activity set, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onBtnConfirmClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verificationCodeStc
        flag 1 (0x2L): viewModel.dataFieldPayPalOrStc
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
