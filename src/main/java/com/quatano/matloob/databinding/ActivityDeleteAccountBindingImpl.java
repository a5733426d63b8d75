/*
 * Concrete binding for the delete-account screen: it maps the layout's views into the parent's
 * fields, records pending changes as bits in mDirtyFlags, and pushes view-model state into the
 * views in executeBindings. The view model's isRequestDeleteAccount LiveData sets the confirm
 * button's visibility, and its reason LiveData fills the other-reason field. Its two text watchers
 * are attached to that field and to the PIN view. Four click listeners go through
 * _internalCallbackOnClick, which calls either the activity's onBackPressed or the view model's
 * getRequestDeleteAccount with the activity and a boolean. Setters and LiveData changes only set
 * flags and request a rebind; executeBindings later reads and clears the flags under the object
 * lock and applies them.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.generated.callback.OnClickListener;

import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids to slots 7 to 25 of the bindings array. Slots 0 to 6 hold the root and the
     * six views used in expressions or click handlers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentToolbar, 7);
        sViewsWithIds.put(R.id.tvTitleActivityPortfolioDetails, 8);
        sViewsWithIds.put(R.id.scrollViewActivityDeleteAccount, 9);
        sViewsWithIds.put(R.id.layoutContentRequestDeleteAccount, 10);
        sViewsWithIds.put(R.id.ivLogoSad, 11);
        sViewsWithIds.put(R.id.tvNoteBeforeDeleting, 12);
        sViewsWithIds.put(R.id.ivDotCompleteTask, 13);
        sViewsWithIds.put(R.id.tvCompleteTasks, 14);
        sViewsWithIds.put(R.id.ivDotRemainingBalance, 15);
        sViewsWithIds.put(R.id.tvRemainingBalance, 16);
        sViewsWithIds.put(R.id.ivDotWaitForTransactions, 17);
        sViewsWithIds.put(R.id.tvWaitForTransactions, 18);
        sViewsWithIds.put(R.id.tvNoteAfterDeleting, 19);
        sViewsWithIds.put(R.id.tvTitleOtherReason, 20);
        sViewsWithIds.put(R.id.layoutContentConfirmDeleteAccount, 21);
        sViewsWithIds.put(R.id.tvDescriptionConfirmOTP, 22);
        sViewsWithIds.put(R.id.tvTitlePinCode, 23);
        sViewsWithIds.put(R.id.tvTitleDontSee, 24);
        sViewsWithIds.put(R.id.tvSpamMessage, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the view tree under root into a 26-slot array (indices 0 to 25) using the
     * tables above. The private constructor then reads each view from its slot.
     */
    public ActivityDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed LiveData fields: slot 0 is
     * isRequestDeleteAccount and slot 1 is reason, as in onFieldChange. Each bindings index cast
     * below must match the slot where mapBindings put that view.
     */
    private ActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TajawalRegularTextView) bindings[6]
            , (TajawalBoldTextView) bindings[5]
            , (TajawalRegularEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.chaos.view.PinView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (TajawalBoldTextView) bindings[14]
            , (TajawalRegularTextView) bindings[22]
            , (TajawalRegularTextView) bindings[19]
            , (TajawalRegularTextView) bindings[12]
            , (TajawalBoldTextView) bindings[16]
            , (TajawalBoldTextView) bindings[4]
            , (TajawalRegularTextView) bindings[25]
            , (TajawalBoldTextView) bindings[8]
            , (TajawalRegularTextView) bindings[24]
            , (TajawalBoldTextView) bindings[20]
            , (TajawalBoldTextView) bindings[23]
            , (TajawalBoldTextView) bindings[18]
            );
        // Once the expression views are mapped, their tags are cleared; setRootTag then tags the
        // root with this binding.
        this.btnCancelActivityDeleteAccount.setTag(null);
        this.btnConfirmDeletionActivityDeleteAccount.setTag(null);
        this.editTextOtherReason.setTag(null);
        this.ivBackActivityDeleteAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinCodeActivityDeleteAccount.setTag(null);
        this.tvResentCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 4);
        // Each listener gets a number from 1 to 4 that matches a case in _internalCallbackOnClick:
        // mCallback6 gets 4, mCallback4 gets 2, mCallback5 gets 3 and mCallback3 gets 1. The
        // number in the field name is not the id.
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones starting mask with just 0x10 and requests the first rebind. Every
        // mask tested in executeBindings includes 0x10, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10 alone, the bit that every block in executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the unused high bits of the starting mask, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 4 are the ids this layout uses for activity and viewModel. Any other id
        // returns false, meaning this layout has no such variable. Null is passed through, and an
        // object of the wrong type fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.deleteAccount.DeleteAccountActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.deleteAccount.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.deleteAccount.DeleteAccountActivity Activity) {
        // Sets bit 0x4, but no block in executeBindings tests 0x4, so a new activity changes no
        // view. The click handlers read mActivity when a tap happens instead.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.deleteAccount.DeleteAccountViewModel ViewModel) {
        // Bit 0x8 is in the masks 0x19, 0x18 and 0x1a, so a new view model reruns every data block
        // and re-registers both LiveData observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 or 1). Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRequestDeleteAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRequestDeleteAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRequestDeleteAccount, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, so bit 0x1 triggers only the
        // visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReason, int fieldId) {
        // A new reason value sets 0x2, which reruns only the text block (mask 0x1a).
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRequestDeleteAccountGetValue = false;
        com.quatano.matloob.ui.activities.deleteAccount.DeleteAccountActivity activity = mActivity;
        int isRequestDeleteAccountViewGone = 0;
        java.lang.String reasonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRequestDeleteAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReason = null;
        android.text.TextWatcher viewModelPinViewTextWatcher = null;
        com.quatano.matloob.ui.activities.deleteAccount.DeleteAccountViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelReasonTextWatcher = null;

        // 0x1b is the union of the three data masks 0x19, 0x18 and 0x1a, so this block is skipped
        // when only the activity bit 0x4 is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRequestDeleteAccount()
                        viewModelIsRequestDeleteAccount = viewModel.isRequestDeleteAccount();
                    }
                    // Runs even when viewModel is null, so a null value releases the LiveData
                    // previously observed in slot 0.
                    updateLiveDataRegistration(0, viewModelIsRequestDeleteAccount);


                    // safeUnbox turns a null Boolean into false, so an unset LiveData leaves the
                    // confirm button visible.
                    if (viewModelIsRequestDeleteAccount != null) {
                        // read viewModel.isRequestDeleteAccount().getValue()
                        isRequestDeleteAccountGetValue = ViewDataBinding.safeUnbox(viewModelIsRequestDeleteAccount.getValue());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(isRequestDeleteAccountGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.isRequestDeleteAccount() ? View.GONE : View.VISIBLE
                    isRequestDeleteAccountViewGone = ((isRequestDeleteAccountGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // The watchers are read only on full invalidation or a new view model (0x18), not when
            // either LiveData changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReasonTextWatcher()
                        viewModelReasonTextWatcher = viewModel.getReasonTextWatcher();
                        // read viewModel.getPinViewTextWatcher()
                        viewModelPinViewTextWatcher = viewModel.getPinViewTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReason()
                        viewModelReason = viewModel.getReason();
                    }
                    // Registers reason in slot 1; with a null view model this releases the earlier
                    // observer.
                    updateLiveDataRegistration(1, viewModelReason);


                    if (viewModelReason != null) {
                        // read viewModel.getReason().getValue()
                        reasonGetValue = viewModelReason.getValue();
                    }
            }
        }
        // Example: with flags 0x19 and isRequestDeleteAccount holding true, the confirm button
        // becomes View.GONE; with false or null it becomes View.VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnConfirmDeletionActivityDeleteAccount.setVisibility(isRequestDeleteAccountViewGone);
        }
        // The listeners are final and read mActivity and mViewModel only when clicked, so they are
        // attached once, on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCancelActivityDeleteAccount.setOnClickListener(mCallback6);
            this.btnConfirmDeletionActivityDeleteAccount.setOnClickListener(mCallback5);
            this.ivBackActivityDeleteAccount.setOnClickListener(mCallback3);
            this.tvResentCode.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When there is no view model or no value, reasonGetValue stays null and null is
            // passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextOtherReason, reasonGetValue);
        }
        // Runs on the first pass and on each new view model, attaching that view model's watchers
        // to the reason field and the PIN view.
        if ((dirtyFlags & 0x18L) != 0) {

            this.editTextOtherReason.addTextChangedListener(viewModelReasonTextWatcher);
            this.pinCodeActivityDeleteAccount.addTextChangedListener(viewModelPinViewTextWatcher);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.quatano.matloob.ui.activities.deleteAccount.DeleteAccountActivity activity = mActivity;
        // viewModel
        com.quatano.matloob.ui.activities.deleteAccount.DeleteAccountViewModel viewModel_1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // activity != null
        boolean activityJavaLangObjectNull_1 = false;



        // The cases follow the listener numbers: 4 is cancel and 1 is the back icon, both calling
        // onBackPressed. 2 is the resend-code text, which calls getRequestDeleteAccount with true,
        // and 3 is the confirm button, which calls it with false.
        switch(sourceId) {
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only the view model is checked here, so activity is passed on even if it is
                    // null.
                    viewModel_1.getRequestDeleteAccount(activity, true);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    // Same call as the resend case but with false; whether a null activity is
                    // acceptable is up to the view model.
                    viewModel_1.getRequestDeleteAccount(activity, false);
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull_1 = (activity) != (null);
                if (activityJavaLangObjectNull_1) {



                    activity.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRequestDeleteAccount()
        flag 1 (0x2L): viewModel.reason
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all (set by invalidateAll)
        flag 5 (0x20L): viewModel.isRequestDeleteAccount() is false
        flag 6 (0x40L): viewModel.isRequestDeleteAccount() is true
    flag mapping end*/
}
