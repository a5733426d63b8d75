/*
 * Binds the payment status layout to its view model and activity through a 64-bit dirty mask.
 * Setters and LiveData change handlers OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the mask and clears it, re-reads only the view model
 * values whose bits are set, moves its LiveData observers onto the current fields, and writes text
 * and visibility into the views. Clicks on the copy button and the check-payment text return
 * through _internalCallbackOnClick with source ids 1 and 2 and are forwarded to the view model
 * together with the activity. Every read and write of the mask holds the lock on this, so a bit
 * set while a bind runs is kept for the next pass.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.BR;
import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsActivity;
import com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsViewModel;

/**
 * Implementing the callback Listener lets the OnClickListener objects built in the constructor
 * route clicks back into _internalCallbackOnClick.
 */
public class ActivityPaymentStatusDetailsBindingImpl extends ActivityPaymentStatusDetailsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to array slots 7 to 15; views with
     * expressions (slots 0 to 6) are located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityVirtualAccountDetails, 7);
        sViewsWithIds.put(R.id.tvTitleToolbarActivityVirtualAccountDetails, 8);
        sViewsWithIds.put(R.id.nestedScrollViewPaymentStauts, 9);
        sViewsWithIds.put(R.id.layoutContentDetails, 10);
        sViewsWithIds.put(R.id.layoutContentData, 11);
        sViewsWithIds.put(R.id.ivLogoVirtualAccount, 12);
        sViewsWithIds.put(R.id.ivLogoEWallet, 13);
        sViewsWithIds.put(R.id.tvTitlePhoneNumber, 14);
        sViewsWithIds.put(R.id.viewLine, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Both listeners are created once in the constructor and reused on every bind, so a rebind
     * never replaces the click handler.
     */
    private final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks the view tree and fills an array of 16 slots, one more than the highest
     * index (15) used below.
     */
    public ActivityPaymentStatusDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super matches the four LiveData slots (0 to 3) that onFieldChange dispatches
     * on; array indices pair each slot with the matching base-class field.
     */
    private ActivityPaymentStatusDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (views.custombutton.TajawalBoldButton) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.view.View) bindings[7]
            , (views.customtextview.TajawalRegularTextView) bindings[2]
            , (views.customtextview.TajawalBoldTextView) bindings[6]
            , (views.customtextview.TajawalRegularTextView) bindings[5]
            , (views.customtextview.TajawalRegularTextView) bindings[14]
            , (views.customtextview.TajawalRegularTextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Clearing the binding tags after mapping leaves each view's tag free for other uses.
        this.btnCopyActivityVirtualAccountDetails.setTag(null);
        this.layoutContentDetailsOfEWallet.setTag(null);
        this.layoutContentDetailsOfVirtualAccount.setTag(null);
        // The root ConstraintLayout has no field in the base class, so it is held privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountNumberActivityVirtualAccountDetails.setTag(null);
        this.tvCheckPaymentActivityVirtualAccountDetails.setTag(null);
        this.tvGuideOfBankAccount.setTag(null);
        // Stores this binding on the root view, so a later lookup by view returns this instance
        // instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback70 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.quatano.matloob.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field and listener is assigned, so the first scheduled bind sees
        // a fully built object.
        invalidateAll();
    }

    /**
     * Sets only flag 0x40, yet every block in executeBindings tests a mask containing 0x40 (0x61,
     * 0x62, 0x64, 0x68 and 0x40 itself), so a full refresh follows. Example: 0x40 & 0x61 = 0x40,
     * which is not zero, so the bank guide text is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards pending bits; nothing is lost because 0x40 alone
                // already selects every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; this layout has no included child bindings that also need
     * checking.
     */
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
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((PaymentStatusDetailsActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((PaymentStatusDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x10, which no block in executeBindings tests (0x6f excludes it), so a new
     * activity changes no view; each click reads mActivity at the moment it fires.
     */
    public void setActivity(@Nullable PaymentStatusDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Flag 0x20 is part of all four value masks, so swapping the view model re-reads all four
     * LiveData fields and moves their observers to the new object.
     */
    public void setViewModel(@Nullable PaymentStatusDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration; returning true makes
     * the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuideOfBankAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVirtualAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCheckPaymentStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id
     * returns false and leaves the views alone.
     */
    private boolean onChangeViewModelGuideOfBankAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGuideOfBankAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVirtualAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVirtualAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckPaymentStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCheckPaymentStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock before any reads, so a change arriving mid-bind
     * sets fresh bits and triggers another pass instead of being erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGuideOfBankAccountGetValue = null;
        int viewModelGuideOfBankAccountViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAccountNumberGetValue = null;
        boolean viewModelIsVirtualAccountGetValue = false;
        int viewModelIsVirtualAccountViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckPaymentStatus = null;
        android.text.Spanned htmlFromHtmlViewModelGuideOfBankAccountGetValue = null;
        int viewModelIsVirtualAccountViewGONEViewVISIBLE = 0;
        boolean viewModelIsCheckPaymentStatusGetValue = false;
        int viewModelIsCheckPaymentStatusViewVISIBLEViewGONE = 0;
        boolean viewModelGuideOfBankAccountGetValueIsEmpty = false;
        com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVirtualAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGuideOfBankAccount = null;
        com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsViewModel viewModel = mViewModel;

        // 0x6f joins the masks of the four value blocks; when only the activity bit 0x10 is set,
        // every read is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is guide text (0x1), view model (0x20) or full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guideOfBankAccount
                        viewModelGuideOfBankAccount = viewModel.getGuideOfBankAccount();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when null, so
                    // the previous view model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelGuideOfBankAccount);


                    if (viewModelGuideOfBankAccount != null) {
                        // read viewModel.guideOfBankAccount.getValue()
                        viewModelGuideOfBankAccountGetValue = viewModelGuideOfBankAccount.getValue();
                    }


                    // read Html.fromHtml(viewModel.guideOfBankAccount.getValue())
                    htmlFromHtmlViewModelGuideOfBankAccountGetValue = android.text.Html.fromHtml(viewModelGuideOfBankAccountGetValue);
                    // A null value leaves isEmpty false, so the guide stays VISIBLE. Example: ""
                    // gives GONE; null or any non-empty string gives VISIBLE.
                    if(viewModelGuideOfBankAccountGetValue != null) {
                        // read viewModel.guideOfBankAccount.getValue().isEmpty()
                        viewModelGuideOfBankAccountGetValueIsEmpty = viewModelGuideOfBankAccountGetValue.isEmpty();
                    }
                // Bits 0x200 and 0x400 are set only on the local copy, and no later test in this
                // method reads them.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelGuideOfBankAccountGetValueIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.guideOfBankAccount.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelGuideOfBankAccountViewGONEViewVISIBLE = ((viewModelGuideOfBankAccountGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x62 is account number (0x2), view model or full invalidation; a null view model
            // leaves the text value null.
            if ((dirtyFlags & 0x62L) != 0) {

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

            // safeUnbox turns a missing view model or null value into false, which hides the
            // virtual account section and shows the e-wallet one.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVirtualAccount
                        viewModelIsVirtualAccount = viewModel.isVirtualAccount();
                    }
                    updateLiveDataRegistration(2, viewModelIsVirtualAccount);



                    // read viewModel.isVirtualAccount.getValue()
                    viewModelIsVirtualAccountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVirtualAccount != null ? viewModelIsVirtualAccount.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsVirtualAccountGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.isVirtualAccount.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsVirtualAccountViewVISIBLEViewGONE = ((viewModelIsVirtualAccountGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.isVirtualAccount.getValue()
                viewModelIsVirtualAccountGetValue = !viewModelIsVirtualAccountGetValue;
                // The local now holds the negated flag; the virtual-account visibility was
                // computed from the original value just before, so these two steps must stay in
                // this order.
                if ((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsVirtualAccountGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read !viewModel.isVirtualAccount.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsVirtualAccountViewGONEViewVISIBLE = ((viewModelIsVirtualAccountGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same pattern for slot 3: 0x8, view model or full invalidation. A null or false value
            // hides the check-payment text.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCheckPaymentStatus
                        viewModelIsCheckPaymentStatus = viewModel.isCheckPaymentStatus();
                    }
                    updateLiveDataRegistration(3, viewModelIsCheckPaymentStatus);



                    // read viewModel.isCheckPaymentStatus.getValue()
                    viewModelIsCheckPaymentStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckPaymentStatus != null ? viewModelIsCheckPaymentStatus.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsCheckPaymentStatusGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.isCheckPaymentStatus.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsCheckPaymentStatusViewVISIBLEViewGONE = ((viewModelIsCheckPaymentStatusGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full invalidation, which the constructor triggers
            // once; they stay in place for later partial binds.
            this.btnCopyActivityVirtualAccountDetails.setOnClickListener(mCallback70);
            this.tvCheckPaymentActivityVirtualAccountDetails.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The two sections always receive opposite visibilities from the same boolean, so
            // exactly one of them shows.
            this.layoutContentDetailsOfEWallet.setVisibility(viewModelIsVirtualAccountViewGONEViewVISIBLE);
            this.layoutContentDetailsOfVirtualAccount.setVisibility(viewModelIsVirtualAccountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter compares against the current text and skips the call when nothing
            // changed, which avoids needless relayout and cursor resets.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumberActivityVirtualAccountDetails, viewModelAccountNumberGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvCheckPaymentActivityVirtualAccountDetails.setVisibility(viewModelIsCheckPaymentStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Text and visibility come from the same snapshot of the guide value, so they can
            // never disagree within one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuideOfBankAccount, htmlFromHtmlViewModelGuideOfBankAccountGetValue);
            this.tvGuideOfBankAccount.setVisibility(viewModelGuideOfBankAccountViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the ones given to the listeners in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables
                // activity
                com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsActivity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsViewModel viewModel = mViewModel;



                // A click that arrives before a view model is set is ignored; the activity is
                // passed on even when it is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBtnCopyClicked(activity);
                }
                break;
            }
            case 2: {
                // localize variables
                // activity
                com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsActivity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null check as the copy case; a null view model turns the check-payment
                // click into a no-op.
                if (viewModelJavaLangObjectNull) {



                    viewModel.getCheckPaymentStatus(activity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.guideOfBankAccount
        flag 1 (0x2L): viewModel.accountNumber
        flag 2 (0x4L): viewModel.isVirtualAccount
        flag 3 (0x8L): viewModel.isCheckPaymentStatus
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isVirtualAccount.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isVirtualAccount.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.guideOfBankAccount.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.guideOfBankAccount.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.isCheckPaymentStatus.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isCheckPaymentStatus.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): !viewModel.isVirtualAccount.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): !viewModel.isVirtualAccount.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
