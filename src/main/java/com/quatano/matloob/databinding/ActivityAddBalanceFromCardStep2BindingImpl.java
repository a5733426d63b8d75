/*
 * Implements the step-2 binding by wiring four text fields to the view model's LiveData strings
 * and their TextWatchers, and the confirm button to the activity. Setters and LiveData changes
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and redoes only the work whose mask matches. The four LiveData objects are tracked in local
 * field slots 0–3, so onFieldChange, updateLiveDataRegistration and the dirty bits must agree on
 * the same numbering. A button click comes back through _internalCallbackOnClick, which forwards
 * it to the activity set at that moment.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

/**
 * Implements the callback Listener so that the OnClickListener built in the constructor can call
 * _internalCallbackOnClick.
 */
public class ActivityAddBalanceFromCardStep2BindingImpl extends ActivityAddBalanceFromCardStep2Binding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6–23 of the bindings array; slots 0–5 (root, four edit fields,
        // button) are the views carrying bindings and are located by their tags rather than by
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarAddBalanceStep2Activity, 6);
        sViewsWithIds.put(R.id.tvTitleToolbarAddBalanceStep2Activity, 7);
        sViewsWithIds.put(R.id.layoutContentAmountStep2, 8);
        sViewsWithIds.put(R.id.tvTitleAmount, 9);
        sViewsWithIds.put(R.id.tvAmountAddBalanceStep2Activity, 10);
        sViewsWithIds.put(R.id.tvCurrencyAddBalanceStep2Activity, 11);
        sViewsWithIds.put(R.id.tvTitleCardNumber, 12);
        sViewsWithIds.put(R.id.layoutContentCardNumber, 13);
        sViewsWithIds.put(R.id.ivCardNumberStep2, 14);
        sViewsWithIds.put(R.id.tvCardNumberAddBalanceActivity, 15);
        sViewsWithIds.put(R.id.tvTitleHolderNameStep2, 16);
        sViewsWithIds.put(R.id.layoutContentDate, 17);
        sViewsWithIds.put(R.id.tvTitleDateStep2, 18);
        sViewsWithIds.put(R.id.layoutDatePicker, 19);
        sViewsWithIds.put(R.id.tvDateStep2, 20);
        sViewsWithIds.put(R.id.layoutContentCVV, 21);
        sViewsWithIds.put(R.id.tvTitleCVVStep2, 22);
        sViewsWithIds.put(R.id.checkboxRegisterPaymentData, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback65;

    public ActivityAddBalanceFromCardStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots cover indices 0–23 used in the table and the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddBalanceFromCardStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, matching cases 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (views.custombutton.TajawalBoldButton) bindings[5]
            , (android.widget.CheckBox) bindings[23]
            , (views.customedittext.TajawalRegularEditText) bindings[4]
            , (views.customedittext.TajawalRegularEditText) bindings[1]
            , (views.customedittext.TajawalRegularEditText) bindings[3]
            , (views.customedittext.TajawalRegularEditText) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[6]
            , (views.customtextview.TajawalRegularTextView) bindings[10]
            , (views.customtextview.TajawalRegularTextView) bindings[15]
            , (views.customtextview.TajawalRegularTextView) bindings[11]
            , (views.customtextview.TajawalRegularTextView) bindings[20]
            , (views.customtextview.TajawalRegularTextView) bindings[9]
            , (views.customtextview.TajawalRegularTextView) bindings[22]
            , (views.customtextview.TajawalRegularTextView) bindings[12]
            , (views.customtextview.TajawalRegularTextView) bindings[18]
            , (views.customtextview.TajawalRegularTextView) bindings[16]
            , (views.customtextview.TajawalRegularTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // again.
        this.btnConfirmAddBalanceStep2Activity.setTag(null);
        this.editTextCVVAddBalanceActivity.setTag(null);
        this.editTextCardNumberAddBalanceActivity.setTag(null);
        this.editTextDateAddBalanceActivity.setTag(null);
        this.editTextHolderNameAddBalanceActivity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback65 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Starts from a full refresh so the first executeBindings sets the click listener and
        // reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings (0x6f, 0x61, 0x60,
                // 0x62, 0x64, 0x68), so this one bit reruns every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrives while bindings are running,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave the binding untouched and return false; a value of the wrong
        // type for a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (com.quatano.matloob.BR.activity == variableId) {
            setActivity((com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2Activity) variable);
        }
        else if (com.quatano.matloob.BR.viewModel == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x10 appears in no mask in executeBindings, so a new activity changes nothing in the
            // views; the click handler simply reads mActivity when it fires.
            mDirtyFlags |= 0x10L;
        }
        // Informs observers of this binding first, then schedules the rebind.
        notifyPropertyChanged(com.quatano.matloob.BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, so a new view model re-reads all four LiveData
            // values and reattaches all four watchers, but does not reset the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.quatano.matloob.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData in slot localFieldId changes; returning true makes the
        // library request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHolderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCVV((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHolderName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHolderName, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other id is ignored and returns false.
        if (fieldId == com.quatano.matloob.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == com.quatano.matloob.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCVV(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCVV, int fieldId) {
        if (fieldId == com.quatano.matloob.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == com.quatano.matloob.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them inside one lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHolderName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCVV = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2ViewModel viewModel = mViewModel;
        java.lang.String viewModelCardNumberGetValue = null;
        java.lang.String viewModelCVVGetValue = null;
        android.text.TextWatcher viewModelCVVWatcher = null;
        android.text.TextWatcher viewModelHolderNameHolderNameTextWatcher = null;
        java.lang.String viewModelHolderNameGet = null;
        android.text.TextWatcher viewModelCardNumberFormattedTextWatc = null;
        java.lang.String viewModelDateGet = null;
        android.text.TextWatcher viewModelDateWatcher = null;

        // 0x6f combines every bit that requires reading the view model; a pass triggered only by
        // 0x10 skips all of this.
        if ((dirtyFlags & 0x6fL) != 0) {
            // For example, when the holder-name LiveData emits, onChangeViewModelHolderName sets
            // 0x1; 0x1 & 0x61 is nonzero, while 0x1 & 0x62, 0x64 and 0x68 are zero, so only this
            // block and the holder-name setText run.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelHolderName = viewModel.getHolderName();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the view
                // model or its LiveData is null; the text then stays null.
                updateLiveDataRegistration(0, viewModelHolderName);
                if (viewModelHolderName != null) {
                    viewModelHolderNameGet = viewModelHolderName.getValue();
                }
            }
            // The watchers are fetched only when the view model itself changed (0x20) or on a full
            // refresh (0x40), not when a single LiveData value changes.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelCVVWatcher = viewModel.getCVVWatcher();
                    viewModelHolderNameHolderNameTextWatcher = viewModel.getHolderNameTextWatcher();
                    viewModelCardNumberFormattedTextWatc = viewModel.getCardNumberFormattedTextWatcher();
                    viewModelDateWatcher = viewModel.getDateWatcher();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelCardNumber = viewModel.getCardNumber();
                }
                // Slot 1 must stay the card-number slot, because onFieldChange case 1 maps it to
                // bit 0x2.
                updateLiveDataRegistration(1, viewModelCardNumber);
                if (viewModelCardNumber != null) {
                    viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelCVV = viewModel.getCVV();
                }
                updateLiveDataRegistration(2, viewModelCVV);
                if (viewModelCVV != null) {
                    viewModelCVVGetValue = viewModelCVV.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                }
                updateLiveDataRegistration(3, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.getValue();
                }
            }
        }
        // Only a full refresh sets the listener, since mCallback65 never changes after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnConfirmAddBalanceStep2Activity.setOnClickListener(mCallback65);
        }
        // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
        // which avoids resetting the cursor while the user types.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCVVAddBalanceActivity, viewModelCVVGetValue);
        }
        // A watcher is added each time this block runs; when the view model is null, the value
        // passed is null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.editTextCVVAddBalanceActivity.addTextChangedListener(viewModelCVVWatcher);
            this.editTextCardNumberAddBalanceActivity.addTextChangedListener(viewModelCardNumberFormattedTextWatc);
            this.editTextDateAddBalanceActivity.addTextChangedListener(viewModelDateWatcher);
            this.editTextHolderNameAddBalanceActivity.addTextChangedListener(viewModelHolderNameHolderNameTextWatcher);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCardNumberAddBalanceActivity, viewModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDateAddBalanceActivity, viewModelDateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextHolderNameAddBalanceActivity, viewModelHolderNameGet);
        }
    }
    /**
     * sourceId is not checked, since the constructor registers a single callback with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2Activity activity = mActivity;



        // mActivity is copied to a local above, so the null check and the call below see the same
        // object even if setActivity runs in between.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // A click made before any activity is set is dropped without effect.
            activity.onBtnConfirmClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.holderName
        flag 1 (0x2L): viewModel.cardNumber
        flag 2 (0x4L): viewModel.CVV
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
