/*
 * Connects the update-account screen's views to an activity and a view model. setActivity,
 * setViewModel and the LiveData change handlers each OR a bit into mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits, re-reads only the view-model values whose
 * bits are set, and pushes text, text watchers, visibility and click listeners to the views. Bits
 * 0x1 to 0x80 belong to the eight LiveData slots 0 to 7, 0x100 to the activity, 0x200 to the view
 * model and 0x400 to a full refresh. Clicks come back through _internalCallbackOnClick, which
 * calls the activity that is current at click time.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

/**
 * Implements the click Listener interface so that the three callback objects can hand clicks back
 * to this binding with their source id.
 */
public class ActivityUpdateAccountBindingImpl extends ActivityUpdateAccountBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but are found by id rather than by tag get slots 13 to 24 in the
        // bindings array, so the constructor can pass them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityUpdateAccount, 13);
        sViewsWithIds.put(R.id.layoutActionBarActivityUpdateAccount, 14);
        sViewsWithIds.put(R.id.tvTitleToolbarActivityUpdateAccount, 15);
        sViewsWithIds.put(R.id.layoutContentPaymentAccount, 16);
        sViewsWithIds.put(R.id.ivLogoActivityUpdateAccount, 17);
        sViewsWithIds.put(R.id.tvTitleMobileActivityUpdateAccount, 18);
        sViewsWithIds.put(R.id.tvBankTitleActivityUpdateAccount, 19);
        sViewsWithIds.put(R.id.tvBranchTitleActivityUpdateAccount, 20);
        sViewsWithIds.put(R.id.tvAccountTitleActivityUpdateAccount, 21);
        sViewsWithIds.put(R.id.tvIBANTitleActivityUpdateAccount, 22);
        sViewsWithIds.put(R.id.tvCustomerTitleActivityUpdateAccount, 23);
        sViewsWithIds.put(R.id.tvCustomerNoTitleActivityUpdateAccount, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each of the three click callbacks wraps this binding with a fixed source id (1, 2 or 3), and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityUpdateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-entry array: slots 0 to 12 hold tagged views, and slots 13 to 24
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching the LiveData ids 0 to 7 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (views.custombutton.TajawalBoldButton) bindings[12]
            , (views.customedittext.TajawalRegularEditText) bindings[10]
            , (views.customedittext.TajawalRegularEditText) bindings[11]
            , (views.customedittext.TajawalRegularEditText) bindings[8]
            , (views.customedittext.TajawalRegularEditText) bindings[6]
            , (views.customedittext.TajawalRegularEditText) bindings[7]
            , (views.customedittext.TajawalRegularEditText) bindings[9]
            , (views.customedittext.TajawalRegularEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[13]
            , (views.customtextview.TajawalRegularTextView) bindings[21]
            , (views.customtextview.TajawalRegularTextView) bindings[19]
            , (views.customtextview.TajawalRegularTextView) bindings[20]
            , (views.customtextview.TajawalRegularTextView) bindings[24]
            , (views.customtextview.TajawalRegularTextView) bindings[23]
            , (views.customtextview.TajawalRegularTextView) bindings[22]
            , (views.customtextview.TajawalRegularTextView) bindings[18]
            , (views.customtextview.TajawalRegularTextView) bindings[15]
            );
        // Clears the tags that were used to place views in slots 0 to 12, so those views keep no
        // layout-binding tag after mapping.
        this.btnAddAccountActivityUpdateAccount.setTag(null);
        this.ediCustomerNameActivityUpdateAccount.setTag(null);
        this.ediCustomerNumberActivityUpdateAccount.setTag(null);
        this.editTextAccountNumberActivityUpdateAccount.setTag(null);
        this.editTextBankNameActivityUpdateAccount.setTag(null);
        this.editTextBranchNameActivityUpdateAccount.setTag(null);
        this.editTextIBANActivityUpdateAccount.setTag(null);
        this.editTextMobileActivityUpdateAccount.setTag(null);
        this.ivBackActivityUpdateAccount.setTag(null);
        this.ivDeleteActivityUpdateAccount.setTag(null);
        this.layoutContentAddBankAccount.setTag(null);
        this.layoutContentPAYPALORSTCPAY.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback44 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.quatano.matloob.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.quatano.matloob.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400, not OR-ing it, is enough because every mask that
                // executeBindings tests (0x6ff, 0x600, 0x601 to 0x680 and 0x400) contains 0x400,
                // so this one bit makes every block run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a setter call or a LiveData change and the next
            // executeBindings, which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 sets the activity and id 4 sets the view model. Any other id leaves the
     * binding untouched and returns false. A value of the wrong type for id 1 or 4 fails in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x100 is not part of any view-model mask in executeBindings, so changing the
            // activity updates no view. The click callbacks read mActivity when a click happens
            // instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every view-model mask, so a new view model makes the next pass
            // re-read all eight LiveData, re-register their observers and re-add the text
            // watchers.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateLiveDataRegistration. Returning true marks
     * the binding dirty and leads to a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHolderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBranchName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBankAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHolderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBankCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1. Only fieldId 0, a change to the whole LiveData value, sets the bit.
     * Each later handler follows the same pattern with the next bit, up to 0x80 for slot 7.
     */
    private boolean onChangeViewModelHolderNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHolderNumber, int fieldId) {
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
    private boolean onChangeViewModelDataField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBranchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The one Boolean slot: its bit 0x10 drives the visibility swap between the two content
     * layouts.
     */
    private boolean onChangeViewModelIsBankAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHolderName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or a LiveData is null: null
        // text, no watcher added, and isBankAccount treated as false.
        java.lang.String viewModelHolderNumberGetValue = null;
        java.lang.String viewModelAccountNumberGetValue = null;
        android.text.TextWatcher viewModelHolderNameTextWatcher = null;
        android.text.TextWatcher viewModelBankNameTextWatcher = null;
        android.text.TextWatcher viewModelAccountNumberTextWatcher = null;
        android.text.TextWatcher viewModelIbanTextWatcher = null;
        android.text.TextWatcher viewModelBranchNameTextWatcher = null;
        android.text.TextWatcher viewModelDataFieldTextWatcher = null;
        java.lang.String viewModelDataFieldGetValue = null;
        java.lang.String viewModelBranchNameGetValue = null;
        boolean viewModelIsBankAccountGetValue = false;
        android.text.TextWatcher viewModelHolderNumberTextWatcher = null;
        java.lang.String viewModelHolderNameGetValue = null;
        java.lang.String viewModelBankNameGetValue = null;
        int viewModelIsBankAccountViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHolderNumber = null;
        com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumber = null;
        int viewModelIsBankAccountViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBankAccount = null;
        com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataField = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBranchName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHolderName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankCode = null;
        java.lang.String viewModelBankCodeGetValue = null;

        // 0x6ff covers the view-model bit, the full-refresh bit and all eight LiveData bits. When
        // only the activity bit is set, no value is read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // For example, if holderNumber alone changes, the dirty flags are 0x1, so this block
            // and the matching setText below run and the other fields are left alone.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holderNumber
                        viewModelHolderNumber = viewModel.getHolderNumber();
                    }
                    // Points slot 0's observer at the current LiveData, or drops it when that is
                    // null. Doing this on every pass lets a new view model's LiveData replace the
                    // old one.
                    updateLiveDataRegistration(0, viewModelHolderNumber);


                    if (viewModelHolderNumber != null) {
                        // read viewModel.holderNumber.getValue()
                        viewModelHolderNumberGetValue = viewModelHolderNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
                    updateLiveDataRegistration(1, viewModelAccountNumber);


                    if (viewModelAccountNumber != null) {
                        // read viewModel.accountNumber.getValue()
                        viewModelAccountNumberGetValue = viewModelAccountNumber.getValue();
                    }
            }
            // 0x600 has no LiveData bit, so the watchers are fetched again only on a full refresh
            // or a new view model, never on a value change.
            if ((dirtyFlags & 0x600L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.HolderNameTextWatcher
                        viewModelHolderNameTextWatcher = viewModel.getHolderNameTextWatcher();
                        // read viewModel.bankNameTextWatcher
                        viewModelBankNameTextWatcher = viewModel.getBankNameTextWatcher();
                        // read viewModel.accountNumberTextWatcher
                        viewModelAccountNumberTextWatcher = viewModel.getAccountNumberTextWatcher();
                        // read viewModel.ibanTextWatcher
                        viewModelIbanTextWatcher = viewModel.getIbanTextWatcher();
                        // read viewModel.branchNameTextWatcher
                        viewModelBranchNameTextWatcher = viewModel.getBranchNameTextWatcher();
                        // read viewModel.dataFieldTextWatcher
                        viewModelDataFieldTextWatcher = viewModel.getDataFieldTextWatcher();
                        // read viewModel.holderNumberTextWatcher
                        viewModelHolderNumberTextWatcher = viewModel.getHolderNumberTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataField
                        viewModelDataField = viewModel.getDataField();
                    }
                    updateLiveDataRegistration(2, viewModelDataField);


                    if (viewModelDataField != null) {
                        // read viewModel.dataField.getValue()
                        viewModelDataFieldGetValue = viewModelDataField.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.branchName
                        viewModelBranchName = viewModel.getBranchName();
                    }
                    updateLiveDataRegistration(3, viewModelBranchName);


                    if (viewModelBranchName != null) {
                        // read viewModel.branchName.getValue()
                        viewModelBranchNameGetValue = viewModelBranchName.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBankAccount
                        viewModelIsBankAccount = viewModel.isBankAccount();
                    }
                    updateLiveDataRegistration(4, viewModelIsBankAccount);


                    // safeUnbox turns a null Boolean into false, so a missing value is treated the
                    // same as false.
                    if (viewModelIsBankAccount != null) {
                        // read safeUnbox(viewModel.isBankAccount.getValue())
                        viewModelIsBankAccountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBankAccount.getValue());
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIsBankAccountGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read safeUnbox(viewModel.isBankAccount.getValue())
                    viewModelIsBankAccountViewVISIBLEViewGONE = ((viewModelIsBankAccountGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.isBankAccount.getValue())
                    viewModelIsBankAccountViewGONEViewVISIBLE = ((viewModelIsBankAccountGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holderName
                        viewModelHolderName = viewModel.getHolderName();
                    }
                    updateLiveDataRegistration(5, viewModelHolderName);


                    if (viewModelHolderName != null) {
                        // read viewModel.holderName.getValue()
                        viewModelHolderNameGetValue = viewModelHolderName.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
                    updateLiveDataRegistration(6, viewModelBankName);


                    if (viewModelBankName != null) {
                        // read viewModel.bankName.getValue()
                        viewModelBankNameGetValue = viewModelBankName.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCode
                        viewModelBankCode = viewModel.getBankCode();
                    }
                    updateLiveDataRegistration(7, viewModelBankCode);


                    if (viewModelBankCode != null) {
                        // read viewModel.bankCode.getValue()
                        viewModelBankCodeGetValue = viewModelBankCode.getValue();
                    }
            }
        }
        // The click callbacks are fixed objects, so they are set only on a full refresh. Which
        // activity they call is decided when the click happens.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnAddAccountActivityUpdateAccount.setOnClickListener(mCallback46);
            this.ivBackActivityUpdateAccount.setOnClickListener(mCallback44);
            this.ivDeleteActivityUpdateAccount.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ediCustomerNameActivityUpdateAccount, viewModelHolderNameGetValue);
        }
        // Each watcher is added with addTextChangedListener, so every pass that reaches this block
        // adds the view model's current watchers to the edit texts.
        if ((dirtyFlags & 0x600L) != 0) {

            this.ediCustomerNameActivityUpdateAccount.addTextChangedListener(viewModelHolderNameTextWatcher);
            this.ediCustomerNumberActivityUpdateAccount.addTextChangedListener(viewModelHolderNumberTextWatcher);
            this.editTextAccountNumberActivityUpdateAccount.addTextChangedListener(viewModelAccountNumberTextWatcher);
            this.editTextBankNameActivityUpdateAccount.addTextChangedListener(viewModelBankNameTextWatcher);
            this.editTextBranchNameActivityUpdateAccount.addTextChangedListener(viewModelBranchNameTextWatcher);
            this.editTextIBANActivityUpdateAccount.addTextChangedListener(viewModelIbanTextWatcher);
            // The mobile field takes its watcher from dataFieldTextWatcher and its text from
            // dataField below.
            this.editTextMobileActivityUpdateAccount.addTextChangedListener(viewModelDataFieldTextWatcher);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ediCustomerNumberActivityUpdateAccount, viewModelHolderNumberGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAccountNumberActivityUpdateAccount, viewModelAccountNumberGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBankNameActivityUpdateAccount, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBranchNameActivityUpdateAccount, viewModelBranchNameGetValue);
        }
        // The IBAN edit text shows the value of viewModel.bankCode, while its watcher comes from
        // ibanTextWatcher.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextIBANActivityUpdateAccount, viewModelBankCodeGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextMobileActivityUpdateAccount, viewModelDataFieldGetValue);
        }
        // Both visibilities come from the same isBankAccount value, so the two layouts are always
        // switched together.
        if ((dirtyFlags & 0x610L) != 0) {

            this.layoutContentAddBankAccount.setVisibility(viewModelIsBankAccountViewVISIBLEViewGONE);
            this.layoutContentPAYPALORSTCPAY.setVisibility(viewModelIsBankAccountViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1:
            {
                // localize variables for thread safety
                // activity
                com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // mActivity is copied into a local first, so the null check and the call use the
                // same reference even if setActivity runs in between.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.finish();
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // activity
                com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Same null check as the back action, so a delete click with no activity set does
                // nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showPopupDialogToDeleteAccount();
                }
                break;
            }
            case 3:
            {
                // localize variables for thread safety
                // activity
                com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Same null check, so an update click with no activity set does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBtnUpdateBankAccountClicked();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
