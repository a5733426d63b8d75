/*
 * Connects the withdrawal-confirmation layout to its activity and view model. The constructor maps
 * the views. Each variable setter or LiveData change sets bits in mDirtyFlags and asks for a
 * rebind, and executeBindings later clears those bits and pushes only the affected values into the
 * views. The bank name, account number and amount LiveData are observed in slots 0 to 2, and their
 * current strings are written into the three edit texts, which also receive the view model's three
 * TextWatchers. A tap on the confirm button goes through mCallback58 into
 * _internalCallbackOnClick, which hands the activity to the view model. Flag bits: 0x1 bank name,
 * 0x2 account number, 0x4 amount, 0x8 activity, 0x10 view model, 0x20 full refresh.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class ActivityConfirmationOfBalanceWithdrawalBindingImpl extends ActivityConfirmationOfBalanceWithdrawalBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id are stored at the index given here, 5 through 34. Indices 0
        // to 4 hold the root, the three edit texts and the button, which are found by their layout
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityConfirmation, 5);
        sViewsWithIds.put(R.id.tvTitleToolbarActivityConfirmation, 6);
        sViewsWithIds.put(R.id.layoutAccountSelectedActivityConfirmation, 7);
        sViewsWithIds.put(R.id.ivIconActivityConfirmation, 8);
        sViewsWithIds.put(R.id.tvBankNameActivityConfirmation, 9);
        sViewsWithIds.put(R.id.layoutContentBankAccountActivityConfirmation, 10);
        sViewsWithIds.put(R.id.tvBankTitleActivityConfirmation, 11);
        sViewsWithIds.put(R.id.tvAccountTitleActivityConfirmation, 12);
        sViewsWithIds.put(R.id.layoutContentBalanceActivityConfirmation, 13);
        sViewsWithIds.put(R.id.tvTitleTotalBalanceActivityConfirmation, 14);
        sViewsWithIds.put(R.id.tvTotalBalanceActivityConfirmation, 15);
        sViewsWithIds.put(R.id.tvCurrencyActivityConfirmation, 16);
        sViewsWithIds.put(R.id.layoutReservedBalanceActivityConfirmation, 17);
        sViewsWithIds.put(R.id.ivIconReservedBalanceActivityConfirmation, 18);
        sViewsWithIds.put(R.id.tvTitleReservedBalanceActivityConfirmation, 19);
        sViewsWithIds.put(R.id.tvValueLockedBalanceActivityConfirmation, 20);
        sViewsWithIds.put(R.id.tvCurrencyLockedBalanceActivityConfirmation, 21);
        sViewsWithIds.put(R.id.viewLineActivityConfirmation, 22);
        sViewsWithIds.put(R.id.layoutAvailableBalanceActivityConfirmation, 23);
        sViewsWithIds.put(R.id.ivIconAvailableBalanceActivityConfirmation, 24);
        sViewsWithIds.put(R.id.tvTitleAvailableBalanceActivityConfirmation, 25);
        sViewsWithIds.put(R.id.tvValueAvailableBalanceActivityConfirmation, 26);
        sViewsWithIds.put(R.id.tvCurrencyAvailableBalanceActivityConfirmation, 27);
        sViewsWithIds.put(R.id.layoutTransferFeesActivityConfirmation, 28);
        sViewsWithIds.put(R.id.ivIconTransferFeesActivityConfirmation, 29);
        sViewsWithIds.put(R.id.tvNoteTitleTransferFeesActivityConfirmation, 30);
        sViewsWithIds.put(R.id.tvNoteTransferFeesActivityConfirmation, 31);
        sViewsWithIds.put(R.id.tvValueTransferFeesActivityConfirmation, 32);
        sViewsWithIds.put(R.id.tvCurrencyTransferFeesActivityConfirmation, 33);
        sViewsWithIds.put(R.id.tAmountTitleActivityConfirmation, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click listener for the confirm button; its source id 1 comes back to
     * _internalCallbackOnClick on each tap.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public ActivityConfirmationOfBalanceWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 35 slots, one per view index 0 to 34, and fills them by walking the view tree
        // before the private constructor receives the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmationOfBalanceWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields tracked, matching the LiveData slots 0, 1 and 2
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (views.custombutton.TajawalBoldButton) bindings[4]
            , (views.customedittext.TajawalRegularEditText) bindings[2]
            , (views.customedittext.TajawalRegularEditText) bindings[3]
            , (views.customedittext.TajawalRegularEditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (views.customtextview.TajawalRegularTextView) bindings[34]
            , (android.view.View) bindings[5]
            , (views.customtextview.TajawalRegularTextView) bindings[12]
            , (views.customtextview.TajawalRegularTextView) bindings[9]
            , (views.customtextview.TajawalRegularTextView) bindings[11]
            , (views.customtextview.TajawalRegularTextView) bindings[16]
            , (views.customtextview.TajawalRegularTextView) bindings[27]
            , (views.customtextview.TajawalRegularTextView) bindings[21]
            , (views.customtextview.TajawalRegularTextView) bindings[33]
            , (views.customtextview.TajawalRegularTextView) bindings[30]
            , (views.customtextview.TajawalRegularTextView) bindings[31]
            , (views.customtextview.TajawalRegularTextView) bindings[25]
            , (views.customtextview.TajawalRegularTextView) bindings[19]
            , (views.customtextview.TajawalRegularTextView) bindings[6]
            , (views.customtextview.TajawalRegularTextView) bindings[14]
            , (views.customtextview.TajawalRegularTextView) bindings[15]
            , (views.customtextview.TajawalRegularTextView) bindings[26]
            , (views.customtextview.TajawalRegularTextView) bindings[20]
            , (views.customtextview.TajawalRegularTextView) bindings[32]
            , (android.view.View) bindings[22]
            );
        // Removes the layout tags that mapBindings used to find these views; setRootTag then
        // attaches this binding to the root view so it can be looked up from there.
        this.btnConfirmBalanceActivityConfirmation.setTag(null);
        this.editTextAccountNumberActivityAddAccountStep2.setTag(null);
        this.editTextAmountActivityAddAccountStep2.setTag(null);
        this.editTextBankNameActivityConfirmation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass and replaces the all-ones starting value of mDirtyFlags with
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings includes it; for example, 0x20 & 0x31 is nonzero, so the bank
                // name is reread.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the flags to 0 when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setActivity and id 4 to setViewModel. Any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type fails at
        // the cast with a ClassCastException.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal.ConfirmationBalanceWithdrawalActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal.ConfirmationBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal.ConfirmationBalanceWithdrawalActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings, so a new activity changes no view; the
            // click handler reads mActivity when the button is tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal.ConfirmationBalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask, so a new view model causes all three LiveData
            // to be reread and re-registered and the watchers to be fetched again on the next
            // pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 bank name, 1 account
        // number, 2 amount. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed. Only then is the bank-name bit
        // set and true returned, so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change arriving while
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankName = null;
        com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal.ConfirmationBalanceWithdrawalActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumber = null;
        android.text.TextWatcher viewModelAmountTextWatcher = null;
        com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal.ConfirmationBalanceViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelBankNameTextWatcher = null;
        java.lang.String viewModelAmountGetValue = null;
        java.lang.String viewModelBankNameGetValue = null;
        java.lang.String viewModelAccountNumberGetValue = null;
        android.text.TextWatcher viewModelAccountNumberTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;

        // 0x37 covers every bit except the activity bit 0x8, which no view depends on.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: only the bank name LiveData fired, so dirtyFlags is 0x1. 0x1 & 0x31 is
            // nonzero and this block runs, while the 0x32, 0x30 and 0x34 blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.bankName : null
                    viewModelBankName = (viewModel != null) ? viewModel.getBankName() : null;
                    // Registering under slot 0 makes a later change to this LiveData arrive in
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelBankName);
                    // read ViewModelBankName.getValue()
                    viewModelBankNameGetValue = (viewModelBankName != null) ? viewModelBankName.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.accountNumber : null
                    viewModelAccountNumber = (viewModel != null) ? viewModel.getAccountNumber() : null;
                    updateLiveDataRegistration(1, viewModelAccountNumber);
                    // read ViewModelAccountNumber.getValue()
                    viewModelAccountNumberGetValue = (viewModelAccountNumber != null) ? viewModelAccountNumber.getValue() : null;
            }
            // The watchers are fetched only when the view model itself changed or everything was
            // invalidated, because they are not LiveData and have no change bit of their own.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read viewModel != null ? viewModel.amountTextWatcher : null
                    viewModelAmountTextWatcher = (viewModel != null) ? viewModel.getAmountTextWatcher() : null;
                    // read viewModel != null ? viewModel.bankNameTextWatcher : null
                    viewModelBankNameTextWatcher = (viewModel != null) ? viewModel.getBankNameTextWatcher() : null;
                    // read viewModel != null ? viewModel.accountNumberTextWatcher : null
                    viewModelAccountNumberTextWatcher = (viewModel != null) ? viewModel.getAccountNumberTextWatcher() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.amount : null
                    viewModelAmount = (viewModel != null) ? viewModel.getAmount() : null;
                    updateLiveDataRegistration(2, viewModelAmount);
                    // read ViewModelAmount.getValue()
                    viewModelAmountGetValue = (viewModelAmount != null) ? viewModelAmount.getValue() : null;
            }
        }
        // The click listener is set only on a full refresh. It does not need replacing because it
        // reads mViewModel and mActivity at tap time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnConfirmBalanceActivityConfirmation.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when its text already
            // matches the value, so echoing the user's own typing back from the LiveData does not
            // rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAccountNumberActivityAddAccountStep2, viewModelAccountNumberGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Every pass that includes 0x10 or 0x20 adds the current view model's watchers to the
            // three edit texts.
            this.editTextAccountNumberActivityAddAccountStep2.addTextChangedListener(viewModelAccountNumberTextWatcher);
            this.editTextAmountActivityAddAccountStep2.addTextChangedListener(viewModelAmountTextWatcher);
            this.editTextBankNameActivityConfirmation.addTextChangedListener(viewModelBankNameTextWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAmountActivityAddAccountStep2, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBankNameActivityConfirmation, viewModelBankNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal.ConfirmationBalanceWithdrawalActivity activity = mActivity;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null ? viewModel.onBtnWithdrawPaymentClicked(activity) : null
        com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal.ConfirmationBalanceViewModel viewModel = mViewModel;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // sourceId is not checked because mCallback58 is the only listener feeding this method. A
        // tap with no view model does nothing, while a null activity is still passed to
        // onBtnWithdrawPaymentClicked.
        if (viewModelJavaLangObjectNull) {



            viewModel.onBtnWithdrawPaymentClicked(activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
