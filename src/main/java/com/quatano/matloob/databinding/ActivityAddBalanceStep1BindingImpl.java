/*
 * Binds the first add-balance screen to its activity and view model. A 15-slot view map feeds the
 * superclass fields, and a bitmask of dirty flags records which inputs changed. On each rebind the
 * bound views receive the view model's amount text, the saved-accounts section visibility and the
 * two list adapters. Setters and LiveData callbacks set flag bits and request a rebind;
 * executeBindings reads and clears the mask under the object's lock, then touches only views whose
 * flags are set. The confirm button's clicks reach the activity through a numbered callback.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.generated.callback.OnClickListener;
import com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1Activity;
import com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1ViewModel;
import com.quatano.matloob.ui.activities.payment.chargeWallet.RecycleHorizontalSavedAccountAdapter;
import com.quatano.matloob.ui.activities.payment.chargeWallet.RecyclePaymentMethodsAdapter;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalRegularTextView;

public class ActivityAddBalanceStep1BindingImpl extends ActivityAddBalanceStep1Binding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no bound expression get fixed slots 6 to 14 in the bindings
        // array, while slots 0 to 5 hold the root and the tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarAddBalanceActivity, 6);
        sViewsWithIds.put(R.id.tvTitleToolbarAddBalanceActivity, 7);
        sViewsWithIds.put(R.id.tvTitleAddAmount, 8);
        sViewsWithIds.put(R.id.layoutContentAmount, 9);
        sViewsWithIds.put(R.id.tvTitleAmount, 10);
        sViewsWithIds.put(R.id.tvAmountAddBalanceActivity, 11);
        sViewsWithIds.put(R.id.tvCurrencyAddBalanceActivity, 12);
        sViewsWithIds.put(R.id.tvTitleSavedAccounts, 13);
        sViewsWithIds.put(R.id.tvTitlePaymentAddBalanceActivity, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback19;

    public ActivityAddBalanceStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 15-slot array, one slot per mapped view,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddBalanceStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: amountField and isHasSavedAccounts, local ids 0
        // and 1. The casts must follow the superclass constructor's parameter order, so slot
        // numbers and types here must match the layout mapping above.
        super(bindingComponent, root, 2
            , (TajawalBoldButton) bindings[5]
            , (TajawalRegularEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[6]
            , (TajawalRegularTextView) bindings[11]
            , (TajawalRegularTextView) bindings[12]
            , (TajawalRegularTextView) bindings[8]
            , (TajawalRegularTextView) bindings[10]
            , (TajawalRegularTextView) bindings[14]
            , (TajawalRegularTextView) bindings[13]
            , (TajawalRegularTextView) bindings[7]
            );
        // Tags were only needed to locate the expression views during mapping, so they are cleared
        // once the references are held.
        this.btnConfirmAddBalanceActivity.setTag(null);
        this.editTextAmountMobileAddBalanceActivity.setTag(null);
        this.layoutContentSavedAccounts.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcPaymentMethodsAddBalanceActivity.setTag(null);
        this.rcSavedAccountsAddBalanceStep2Activity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Starting with every binding dirty makes the first executeBindings pass fill all views
        // and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask tested in executeBindings (0x1b, 0x19, 0x1a,
                // 0x18, 0x10) contains it, so this one bit forces a full rebind. Assigning instead
                // of OR-ing is harmless because it subsumes any pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has been recorded but not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 4 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller learns the variable is not part of this layout; a value of
        // the wrong type fails the cast.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1Activity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so setting the activity changes no view.
            // The click handler reads mActivity directly when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in the 0x19, 0x1a and 0x18 masks, so a new view model rereads the
            // amount, the saved-accounts flag and both adapters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the slots passed to updateLiveDataRegistration: 0 for amountField and 1
        // for isHasSavedAccounts.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHasSavedAccounts((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountField, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the amount dirty; other ids
        // return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHasSavedAccounts(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHasSavedAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-binding sets a fresh
            // bit and is picked up by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountFieldGetValue = null;
        com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHasSavedAccounts = null;
        java.lang.Boolean viewModelIsHasSavedAccountsGetValue = null;
        com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1ViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountField = null;
        int viewModelIsHasSavedAccountsViewVISIBILEViewGONE = 0;
        com.quatano.matloob.ui.activities.payment.chargeWallet.RecyclePaymentMethodsAdapter viewModelRcPaymentGroupAdapter = null;
        com.quatano.matloob.ui.activities.payment.chargeWallet.RecycleHorizontalSavedAccountAdapter viewModelRcSavedAccountsAdapter = null;

        // 0x1b covers flags 0, 1, 3 and 4. An activity-only change (0x4) skips all view model
        // reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: amountField changes, so dirtyFlags is 0x1. Then 0x1 & 0x19 is nonzero and
            // the amount is reread, while 0x1 & 0x1a and 0x1 & 0x18 are zero, so the other reads
            // are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountField
                        viewModelAmountField = viewModel.getAmountField();
                    }
                    // Registering slot 0 each pass makes the binding observe whichever amountField
                    // the current view model returns; with no view model the value stays null.
                    updateLiveDataRegistration(0, viewModelAmountField);


                    if (viewModelAmountField != null) {
                        // read viewModel.amountField.getValue()
                        viewModelAmountFieldGetValue = viewModelAmountField.getValue();
                    }
            }
            // The adapters are plain getters with no LiveData, so they are reread only when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rcPaymentGroupAdapter
                        viewModelRcPaymentGroupAdapter = viewModel.getRcPaymentGroupAdapter();
                        // read viewModel.rcSavedAccountsAdapter
                        viewModelRcSavedAccountsAdapter = viewModel.getRcSavedAccountsAdapter();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isHasSavedAccounts
                        viewModelIsHasSavedAccounts = viewModel.isHasSavedAccounts();
                    }
                    // Slot 1 tracks isHasSavedAccounts so later value changes arrive in
                    // onFieldChange as local id 1 and set flag 0x2.
                    updateLiveDataRegistration(1, viewModelIsHasSavedAccounts);


                    if (viewModelIsHasSavedAccounts != null) {
                        // read viewModel.isHasSavedAccounts.getValue()
                        viewModelIsHasSavedAccountsGetValue = viewModelIsHasSavedAccounts.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHasSavedAccounts.getValue())
                    viewModelIsHasSavedAccountsViewVISIBILEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHasSavedAccountsGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object is fixed at construction, so the listener is attached only on a
            // full invalidation.
            this.btnConfirmAddBalanceActivity.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so echoing the user's own typing back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAmountMobileAddBalanceActivity, viewModelAmountFieldGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.layoutContentSavedAccounts.setVisibility(viewModelIsHasSavedAccountsViewVISIBILEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model both adapters are null, which detaches any lists shown before.
            this.rcPaymentMethodsAddBalanceActivity.setAdapter(viewModelRcPaymentGroupAdapter);
            this.rcSavedAccountsAddBalanceStep2Activity.setAdapter(viewModelRcSavedAccountsAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1Activity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read into a local once so a concurrent setActivity cannot null it between
        // the check and the call; with no activity set the click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBtnConfirmClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amountField
        flag 1 (0x2L): viewModel.isHasSavedAccounts
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
