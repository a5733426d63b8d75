/*
 * Binds the saved-accounts screen by observing three LiveData values of the view model (message,
 * loading and error) and setting the add-account button, error layout and accounts list from them.
 * Setters and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes the flags under the lock, adds derived bits for intermediate results, and touches only the
 * views whose inputs changed. Bits 0x1, 0x2 and 0x4 are message, loading and error, 0x8 is the
 * activity, 0x10 the view model and 0x20 a full rebind. A button click passes the current activity
 * to the view model.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.quatano.matloob.BR;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.RecycleSavedAccountAdapter;
import com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.SavedAccountActivity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.SavedAccountViewModel;

public class ActivitySavedAccountBindingImpl extends ActivitySavedAccountBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (root, inner layout, list and button) are not listed here, so the three
        // id-only views take slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityAddAccount, 4);
        sViewsWithIds.put(R.id.layoutError, 5);
        sViewsWithIds.put(R.id.tvTitleToolbarActivitySavedAccount, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Kept only so its tag can be cleared in the constructor. No binding step uses it after that.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback14;

    public ActivitySavedAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySavedAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: local ids 0, 1 and 2 are the message, loading and error LiveData
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (views.custombutton.TajawalBoldButton) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            , (views.customtextview.TajawalRegularTextView) bindings[6]
            );
        this.btnAddAccountActivitySavedAccount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rcAccountsActivitySavedAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the full-rebind
                // bit 0x20 alone.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity and id 4 the view model. Any other id returns false.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.SavedAccountActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.SavedAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.SavedAccountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 lies inside 0x3f, so a new activity reruns the add-button logic, which reads
            // activity.translationModel for the empty-accounts text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.SavedAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside 0x3f, 0x34 and 0x30, so a new view model refreshes every derived
            // view state and the adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 is the message, 1 is
        // loading and 2 is error. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and reports true. Any other field id
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavedAccountActivity activity = mActivity;
        SavedAccountViewModel viewModel = mViewModel;
        boolean addAccountShown = true;
        boolean notLoading;
        MutableLiveData<Boolean> viewModelIsErrorShown;
        Boolean viewModelIsErrorShownValue;
        int rcAccountsVisibility;
        int layoutErrorVisibility;
        RecycleSavedAccountAdapter viewModelRcSavedAccountsAdapter;

        // Any input bit set: re-read the loading state first, since it gates the add button.
        if ((dirtyFlags & 0x3fL) != 0) {
            MutableLiveData<Boolean> viewModelIsLoadingShown = null;
            if (viewModel != null) {
                // read viewModel.isLoadingShown
                viewModelIsLoadingShown = viewModel.isLoadingShown();
            }
            // Re-registering every pass moves the observer to the current view model's LiveData. A
            // null view model drops it.
            updateLiveDataRegistration(1, viewModelIsLoadingShown);
            // read !viewModel.isLoadingShown.getValue()
            notLoading = !ViewDataBinding.safeUnbox(viewModelIsLoadingShown != null ? viewModelIsLoadingShown.getValue() : null);
            // safeUnbox turns null into false, so a missing view model or an unset value counts as
            // not loading. 0x8000 then records not loading for the later steps and 0x4000 records
            // loading.
            if (notLoading) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // 0x34 means the error changed, the view model was set, or a full rebind is due. Only
            // in those cases are the error layout and list visibilities recomputed and later
            // applied.
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.isErrorShown
                viewModelIsErrorShown = viewModel != null ? viewModel.isErrorShown() : null;
                updateLiveDataRegistration(2, viewModelIsErrorShown);
                viewModelIsErrorShownValue = viewModelIsErrorShown != null ? viewModelIsErrorShown.getValue() : null;
                boolean errorShown = ViewDataBinding.safeUnbox(viewModelIsErrorShownValue);
                if (errorShown) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                // Example: error true gives list GONE and error layout VISIBLE, and error false
                // gives the reverse.
                rcAccountsVisibility = errorShown ? View.GONE : View.VISIBLE;
                layoutErrorVisibility = errorShown ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelIsErrorShown = null;
                viewModelIsErrorShownValue = null;
                rcAccountsVisibility = View.VISIBLE;
                layoutErrorVisibility = View.VISIBLE;
            }
            // The adapter is re-read only when the view model was set or a full rebind is due
            // (0x30).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.rcSavedAccountsAdapter
                viewModelRcSavedAccountsAdapter = viewModel.getRcSavedAccountsAdapter();
            }
            else {
                viewModelRcSavedAccountsAdapter = null;
            }
        }
        else {
            // No input bit is set, so none of the view updates below runs, and these defaults go
            // unused.
            notLoading = false;
            viewModelIsErrorShown = null;
            viewModelIsErrorShownValue = null;
            rcAccountsVisibility = View.VISIBLE;
            layoutErrorVisibility = View.VISIBLE;
            viewModelRcSavedAccountsAdapter = null;
        }

        boolean notError = false;
        // The error state matters to the button only when not loading. If the view model is null,
        // the value read in the 0x34 branch is used as the fallback.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isErrorShown
                viewModelIsErrorShown = viewModel.isErrorShown();
            }
            updateLiveDataRegistration(2, viewModelIsErrorShown);
            boolean errorShown = ViewDataBinding.safeUnbox(viewModelIsErrorShown != null ? viewModelIsErrorShown.getValue() : viewModelIsErrorShownValue);
            if ((dirtyFlags & 0x34L) != 0) {
                if (errorShown) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            notError = !errorShown;
            // 0x200 records no error and 0x100 records an error shown, which is the case that
            // consults the message.
            if (notError) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        boolean messageIsEmptyAccounts = false;
        // The message is read only when not loading and an error is shown, and it is compared with
        // the activity's translated empty-saved-accounts text.
        if ((dirtyFlags & 0x100L) != 0) {
            MutableLiveData<String> viewModelMessage = null;
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            updateLiveDataRegistration(0, viewModelMessage);
            String viewModelMessageValue = viewModelMessage != null ? viewModelMessage.getValue() : null;
            TranslationModel activityTranslationModel = activity != null ? activity.translationModel : null;
            String activityTranslationModelPaymentEmptySavedAccountsMobile = activityTranslationModel != null ? activityTranslationModel.getPayment_emptySavedAccounts_mobile() : null;
            // A null message leaves messageIsEmptyAccounts false, which hides the button when an
            // error is shown.
            if (viewModelMessageValue != null) {
                // read viewModel.message.getValue().contentEquals(activity.translationModel.payment_emptySavedAccounts_mobile)
                messageIsEmptyAccounts = viewModelMessageValue.contentEquals(activityTranslationModelPaymentEmptySavedAccountsMobile);
            }
        }

        // the add button shows while not loading, unless an error other than the empty-accounts message is shown
        if ((dirtyFlags & 0x8000L) != 0) {
            // Worked case: not loading, error shown, and a message equal to the translation give
            // true, so the button stays visible beside the empty-accounts error.
            if (!notError) {
                addAccountShown = messageIsEmptyAccounts;
            }
        }
        else {
            // 0x8000 is clear, meaning loading or nothing changed, so the button starts hidden.
            addAccountShown = false;
        }
        int addAccountVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x3fL) != 0) {
            // Loading overrides every result above and hides the button.
            if (!notLoading) {
                addAccountShown = false;
            }
            if (addAccountShown) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            addAccountVisibility = addAccountShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3fL) != 0) {
            // The button's visibility is applied on any input change.
            this.btnAddAccountActivitySavedAccount.setVisibility(addAccountVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                this.layoutError.setVisibility(layoutErrorVisibility);
                this.rcAccountsActivitySavedAccount.setVisibility(rcAccountsVisibility);
        }
        // Setting the adapter only on 0x30 keeps LiveData changes from resetting the list adapter.
        if ((dirtyFlags & 0x30L) != 0) {
                this.rcAccountsActivitySavedAccount.setAdapter(viewModelRcSavedAccountsAdapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The click listener is attached only on a full rebind, because mCallback14 never
            // changes.
            this.btnAddAccountActivitySavedAccount.setOnClickListener(mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.SavedAccountActivity activity = mActivity;
        // viewModel
        com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.SavedAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes the click a no-op. The activity is passed as it is, even when
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBtnWithdrawalBalanceClicked(activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
