/*
 * Binds the second add-account screen's views to a view model and forwards its add button's clicks
 * to an activity. Setters and LiveData change callbacks set bits in the shared mDirtyFlags word
 * under a lock and then request a rebind. Later, executeBindings takes a snapshot of that word,
 * clears it, and re-reads only the view-model values whose bits are set. It then pushes text, text
 * watchers, an adapter and visibilities into the views. The constructor maps 23 views into slots
 * and ends with invalidateAll, so the first pass writes everything.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

/**
 * Also acts as the click-callback listener. mCallback1 routes button clicks back into
 * _internalCallbackOnClick, which forwards them to the activity.
 */
public class ActivityAddAccountStep2BindingImpl extends ActivityAddAccountStep2Binding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expressions to binding slots 12 to 22. mapBindings
        // puts each view at that index, and the constructor casts it from there, so the two sets
        // of numbers must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityAddAccountStep2, 12);
        sViewsWithIds.put(R.id.tvTitleToolbarActivityAddAccountStep2, 13);
        sViewsWithIds.put(R.id.layoutContentPaymentAccount, 14);
        sViewsWithIds.put(R.id.ivLogoActivityAddAccountStep2, 15);
        sViewsWithIds.put(R.id.tvTitleMobileActivityAddAccountStep2, 16);
        sViewsWithIds.put(R.id.tvBankTitleActivityAddAccountStep2, 17);
        sViewsWithIds.put(R.id.tvBranchTitleActivityAddAccountStep2, 18);
        sViewsWithIds.put(R.id.tvAccountTitleActivityAddAccountStep2, 19);
        sViewsWithIds.put(R.id.tvIBANTitleActivityAddAccountStep2, 20);
        sViewsWithIds.put(R.id.tvCustomerTitleActivityAddAccountStep2, 21);
        sViewsWithIds.put(R.id.tvCustomerNoTitleActivityAddAccountStep2, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener created with source id 1. executeBindings sets it on the add button only on a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills a 23-slot array. Slots 0 to 11 come from the views
     * tagged for binding, and slots 12 to 22 come from sViewsWithIds.
     */
    public ActivityAddAccountStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddAccountStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed LiveData slots, matching cases 0 to 8 in onFieldChange.
        // The order of the casts must match the superclass constructor's parameter order, or views
        // land in the wrong fields or the casts fail.
        super(bindingComponent, root, 9
            , (views.custombutton.TajawalBoldButton) bindings[11]
            , (views.customedittext.TajawalRegularEditText) bindings[8]
            , (views.customedittext.TajawalRegularEditText) bindings[9]
            , (views.customedittext.TajawalRegularEditText) bindings[6]
            , (views.customedittext.TajawalRegularEditText) bindings[4]
            , (views.customedittext.TajawalRegularEditText) bindings[5]
            , (views.customedittext.TajawalRegularEditText) bindings[7]
            , (views.customedittext.TajawalRegularEditText) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[12]
            , (views.customtextview.TajawalRegularTextView) bindings[19]
            , (views.customtextview.TajawalRegularTextView) bindings[17]
            , (views.customtextview.TajawalRegularTextView) bindings[18]
            , (views.customtextview.TajawalRegularTextView) bindings[22]
            , (views.customtextview.TajawalRegularTextView) bindings[21]
            , (views.customtextview.TajawalRegularTextView) bindings[20]
            , (views.customtextview.TajawalRegularTextView) bindings[16]
            , (views.customtextview.TajawalRegularTextView) bindings[13]
            );
        // Clears the tag each bound view carried for lookup once its slot has been filled. The
        // root instead gets the binding itself through setRootTag.
        this.btnAddAccountActivityAddAccountStep2.setTag(null);
        this.ediCustomerNameActivityAddAccountStep2.setTag(null);
        this.ediCustomerNumberActivityAddAccountStep2.setTag(null);
        this.editTextAccountNumberActivityAddAccountStep2.setTag(null);
        this.editTextBankNameActivityAddAccountStep2.setTag(null);
        this.editTextBranchNameActivityAddAccountStep2.setTag(null);
        this.editTextIBANActivityAddAccountStep2.setTag(null);
        this.editTextMobileActivityAddAccountStep2.setTag(null);
        this.layoutContentAddBankAccount.setTag(null);
        this.layoutContentPAYPALORSTCPAY.setTag(null);
        // The root ConstraintLayout sits at slot 0 and is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcAvailableBanksActivityAddAccountStep2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass. By then mCallback1 is
        // already assigned, so that pass can install it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and every per-value mask in executeBindings includes it. For
                // example, 0x800 & 0xc01 = 0x800, which is non-zero. So this one bit makes the
                // next pass re-read every value and also install the click listener.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. No included bindings exist, so nothing else
        // needs checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the activity and id 4 is the view model, the same ids the setters pass to
     * notifyPropertyChanged. An unknown id returns false so the caller knows this layout has no
     * such variable. A variable of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep2Activity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x200, but that bit is outside 0xdff and every later mask, so executeBindings changes
     * no view for it. The activity only matters because _internalCallbackOnClick reads mActivity
     * at click time.
     */
    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep2Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets 0x400, which every per-value mask contains, for example 0xc20 = 0x800 | 0x400 | 0x20.
     * Swapping the view model therefore re-reads all nine LiveData, moves their observers, and
     * reapplies text, watchers, adapter and visibilities. It does not reinstall the click
     * listener, which needs 0x800.
     */
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and each
     * slot n sets dirty bit 1 << n. Slots outside 0 to 8 report no change.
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
                return onChangeViewModelIban((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBankAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHolderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBankCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsBankListShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports its changes with fieldId 0, and any other id is ignored. Returning true
     * lets the base class schedule a rebind for the bit just set.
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
    /**
     * Slot 1 sets bit 0x2, which executeBindings tests through mask 0xc02 to refresh the
     * account-number field.
     */
    private boolean onChangeViewModelAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which drives the mobile field through mask 0xc04.
     */
    private boolean onChangeViewModelDataField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIban(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIban, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10. Through mask 0xc10 this one value drives the visibility of both
     * content layouts.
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
    /**
     * Slot 7 sets bit 0x80. Mask 0xc80 feeds the bankCode value into the branch-name field.
     */
    private boolean onChangeViewModelBankCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, the only LiveData bit inside mask 0xd00, which governs the bank
     * list's visibility.
     */
    private boolean onChangeViewModelIsBankListShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBankListShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass then sets fresh bits and triggers another pass instead of being wiped out at the
        // end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass uses one view-model object even if setViewModel runs
        // meanwhile.
        com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep2ViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHolderNumber = null;
        java.lang.String viewModelIbanGetValue = null;
        java.lang.String viewModelAccountNumberGetValue = null;
        android.text.TextWatcher viewModelBankNameTextWatcher = null;
        com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.RecycleAvailableBankAdapter viewModelRcAvailableBankAdapter = null;
        int viewModelIsBankListShownViewVISIBLEViewGONE = 0;
        int viewModelIsBankAccountViewVISIBLEViewGONE = 0;
        android.text.TextWatcher viewModelAccountNumberTextWatcher = null;
        android.text.TextWatcher viewModelIbanTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIban = null;
        android.text.TextWatcher viewModelHolderNumberTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataField = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBankAccount = null;
        android.text.TextWatcher viewModelDataFieldTextWatcher = null;
        android.text.TextWatcher viewModelHolderNameTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHolderName = null;
        java.lang.String viewModelDataFieldGetValue = null;
        java.lang.String viewModelBankNameGetValue = null;
        android.text.TextWatcher viewModelBranchNameTextWatcher = null;
        java.lang.String viewModelBankCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankCode = null;
        java.lang.String viewModelHolderNameGetValue = null;
        java.lang.String viewModelHolderNumberGetValue = null;
        boolean viewModelIsBankAccountGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBankListShown = null;
        int viewModelIsBankAccountGetValueViewGONEViewVISIBLE = 0;
        boolean viewModelIsBankListShownGetValue = false;

        // 0xdff covers bits 0 to 8, 10 and 11 but not bit 9. So an activity-only change skips all
        // the reads below.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each mask is the value's own bit plus 0x400 (new view model) and 0x800 (full
            // refresh). For example, 0xc01 = 0x800 | 0x400 | 0x1 re-reads holderNumber in any of
            // those three cases.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holderNumber
                        viewModelHolderNumber = viewModel.getHolderNumber();
                    }
                    // Registers slot 0 even when the LiveData is null. This moves the observer to
                    // the current view model's object and drops the old one. The slot number must
                    // match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelHolderNumber);


                    // With no view model or no LiveData, the value stays null and is still passed
                    // to setText below.
                    if (viewModelHolderNumber != null) {
                        // read viewModel.holderNumber.getValue()
                        viewModelHolderNumberGetValue = viewModelHolderNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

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
            // The watchers and the bank adapter come straight from the view model and are not
            // observed. They are re-read only when the view model is replaced or on a full
            // refresh.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holderNameTextWatcher
                        viewModelHolderNameTextWatcher = viewModel.getHolderNameTextWatcher();
                        // read viewModel.bankNameTextWatcher
                        viewModelBankNameTextWatcher = viewModel.getBankNameTextWatcher();
                        // read viewModel.accountNumberTextWatcher
                        viewModelAccountNumberTextWatcher = viewModel.getAccountNumberTextWatcher();
                        // read viewModel.rcAvailableBankAdapter
                        viewModelRcAvailableBankAdapter = viewModel.getRcAvailableBankAdapter();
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
            if ((dirtyFlags & 0xc04L) != 0) {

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
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iban
                        viewModelIban = viewModel.getIban();
                    }
                    updateLiveDataRegistration(3, viewModelIban);


                    if (viewModelIban != null) {
                        // read viewModel.iban.getValue()
                        viewModelIbanGetValue = viewModelIban.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBankAccount
                        viewModelIsBankAccount = viewModel.isBankAccount();
                    }
                    updateLiveDataRegistration(4, viewModelIsBankAccount);


                    // safeUnbox maps a null Boolean to false. So an unset isBankAccount shows
                    // layoutContentPAYPALORSTCPAY and hides layoutContentAddBankAccount.
                    if (viewModelIsBankAccount != null) {
                        // read viewModel.isBankAccount.getValue()
                        viewModelIsBankAccountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBankAccount.getValue());
                    }


                    // Records which side of the conditional was taken, in the local copy only.
                    // These bits never reach mDirtyFlags.
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelIsBankAccountGetValue) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewModel.isBankAccount.getValue() ? View.GONE : View.VISIBLE
                        viewModelIsBankAccountGetValueViewGONEViewVISIBLE = ((viewModelIsBankAccountGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // read viewModel.isBankAccount.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsBankAccountViewVISIBLEViewGONE = ((viewModelIsBankAccountGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc20L) != 0) {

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
            if ((dirtyFlags & 0xc40L) != 0) {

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
            if ((dirtyFlags & 0xc80L) != 0) {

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
            // 0xd00 = 0x800 | 0x400 | 0x100: a full refresh, a new view model, or an
            // isBankListShown change.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBankListShown
                        viewModelIsBankListShown = viewModel.isBankListShown();
                    }
                    updateLiveDataRegistration(8, viewModelIsBankListShown);


                    if (viewModelIsBankListShown != null) {
                        // read viewModel.isBankListShown.getValue()
                        viewModelIsBankListShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBankListShown.getValue());
                    }


                    // As above, the branch bits 0x1000 and 0x2000 go only into the local snapshot.
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(viewModelIsBankListShownGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.isBankListShown.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsBankListShownViewVISIBLEViewGONE = ((viewModelIsBankListShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full refresh sets the listener. mCallback1 never changes, so one installation
        // after invalidateAll is enough.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnAddAccountActivityAddAccountStep2.setOnClickListener(mCallback1);
        }
        // On a full pass, the holder-name text is written before its watcher is attached below.
        // The other fields get their text after their watchers, so those watchers also see the
        // binding's own writes.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ediCustomerNameActivityAddAccountStep2, viewModelHolderNameGetValue);
        }
        // Attaches each field's watcher from the view model and gives the bank list the view
        // model's adapter. A null view model passes null for all of them.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.ediCustomerNameActivityAddAccountStep2.addTextChangedListener(viewModelHolderNameTextWatcher);
            this.ediCustomerNumberActivityAddAccountStep2.addTextChangedListener(viewModelHolderNumberTextWatcher);
            this.editTextAccountNumberActivityAddAccountStep2.addTextChangedListener(viewModelAccountNumberTextWatcher);
            this.editTextBankNameActivityAddAccountStep2.addTextChangedListener(viewModelBankNameTextWatcher);
            this.editTextBranchNameActivityAddAccountStep2.addTextChangedListener(viewModelBranchNameTextWatcher);
            this.editTextIBANActivityAddAccountStep2.addTextChangedListener(viewModelIbanTextWatcher);
            this.editTextMobileActivityAddAccountStep2.addTextChangedListener(viewModelDataFieldTextWatcher);
            this.rcAvailableBanksActivityAddAccountStep2.setAdapter(viewModelRcAvailableBankAdapter);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ediCustomerNumberActivityAddAccountStep2, viewModelHolderNumberGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAccountNumberActivityAddAccountStep2, viewModelAccountNumberGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBankNameActivityAddAccountStep2, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The branch-name field shows viewModel.bankCode, while its watcher above is
            // branchNameTextWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBranchNameActivityAddAccountStep2, viewModelBankCodeGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextIBANActivityAddAccountStep2, viewModelIbanGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The mobile field shows viewModel.dataField and uses dataFieldTextWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextMobileActivityAddAccountStep2, viewModelDataFieldGetValue);
        }
        // The two layouts always get opposite values. For example, true gives the bank-account
        // layout VISIBLE and the other layout GONE.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.layoutContentAddBankAccount.setVisibility(viewModelIsBankAccountViewVISIBLEViewGONE);
            this.layoutContentPAYPALORSTCPAY.setVisibility(viewModelIsBankAccountGetValueViewGONEViewVISIBLE);
        }
        // The bank list is VISIBLE only when isBankListShown holds true. A false, null or missing
        // value gives GONE.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.rcAvailableBanksActivityAddAccountStep2.setVisibility(viewModelIsBankListShownViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked because id 1 is the only callback. The activity is read here at
     * click time, which is why setActivity needs no rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep2Activity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity != null);
        // With no activity set, a click does nothing.
        if (activityJavaLangObjectNull) {




            activity.onBtnAddAccountClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.holderNumber
        flag 1 (0x2L): viewModel.accountNumber
        flag 2 (0x4L): viewModel.dataField
        flag 3 (0x8L): viewModel.iban
        flag 4 (0x10L): viewModel.isBankAccount
        flag 5 (0x20L): viewModel.holderName
        flag 6 (0x40L): viewModel.bankName
        flag 7 (0x80L): viewModel.bankCode
        flag 8 (0x100L): viewModel.isBankListShown
        flag 9 (0x200L): activity
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isBankListShown is false
        flag 13 (0x2000L): viewModel.isBankListShown is true
        flag 14 (0x4000L): viewModel.isBankAccount is false
        flag 15 (0x8000L): viewModel.isBankAccount is true
        flag 16 (0x10000L): viewModel.isBankAccount is false
        flag 17 (0x20000L): viewModel.isBankAccount is true
    flag mapping end*/
}
