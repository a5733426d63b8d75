/*
 * Concrete binding for the request-service details layout. It maps view ids to fixed slots in a
 * bindings array, stores the located views, and recomputes two visibilities from the view model's
 * isGetData and isErrorShown LiveData values. Setters and LiveData change callbacks set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits, re-reads the view model, re-registers the LiveData observers, and applies only the
 * visibilities whose inputs changed. The back image's click listener routes through
 * _internalCallbackOnClick to finish the bound activity.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

/**
 * Implements the callback Listener so that the click listener built in the constructor can call
 * back into _internalCallbackOnClick with its source id.
 */
public class ActivityRequestServiceDetailsBindingImpl extends ActivityRequestServiceDetailsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its index in the bindings array. Indexes 0, 1 and 2 are not
     * listed; those three views (the root, the back image and the scroll view) are the ones whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves every view within this one
        // hierarchy.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 3);
        sViewsWithIds.put(R.id.layoutContentToolbar, 4);
        sViewsWithIds.put(R.id.tvTitleActivityRequestServiceDetails, 5);
        sViewsWithIds.put(R.id.layoutContentServiceDetails, 6);
        sViewsWithIds.put(R.id.ivImageItemServiceDetails, 7);
        sViewsWithIds.put(R.id.layoutContentDataServiceDetails, 8);
        sViewsWithIds.put(R.id.tvServiceNameItemServiceDetails, 9);
        sViewsWithIds.put(R.id.tvServiceDescriptionItemServiceDetails, 10);
        sViewsWithIds.put(R.id.tvLocationItemServiceDetails, 11);
        sViewsWithIds.put(R.id.tvPriceItemServiceDetails, 12);
        sViewsWithIds.put(R.id.userInfoActivityRequestServiceDetails, 13);
        sViewsWithIds.put(R.id.ivUserImageActivityRequestServiceDetails, 14);
        sViewsWithIds.put(R.id.ivUserOnline, 15);
        sViewsWithIds.put(R.id.tvUserNameActivityRequestServiceDetails, 16);
        sViewsWithIds.put(R.id.ivUserVerified, 17);
        sViewsWithIds.put(R.id.ratingBarActivityRequestServiceDetails, 18);
        sViewsWithIds.put(R.id.tvTagLineActivityServiceDetails, 19);
        sViewsWithIds.put(R.id.layoutContentRequestServiceDetails, 20);
        sViewsWithIds.put(R.id.tvDescriptionActivityRequestServiceDetails, 21);
        sViewsWithIds.put(R.id.tvDeuDateTitleActivityRequestServiceDetails, 22);
        sViewsWithIds.put(R.id.tvDeuDateActivityRequestServiceDetails, 23);
        sViewsWithIds.put(R.id.tvPaymentTypeTitleActivityRequestServiceDetails, 24);
        sViewsWithIds.put(R.id.tvPaymentTypeActivityRequestServiceDetails, 25);
        sViewsWithIds.put(R.id.tvReceivingAddressTitleActivityRequestServiceDetails, 26);
        sViewsWithIds.put(R.id.tvReceivingAddressActivityRequestServiceDetails, 27);
        sViewsWithIds.put(R.id.tvDeliveryAddressTitleActivityRequestServiceDetails, 28);
        sViewsWithIds.put(R.id.tvDeliveryAddressActivityRequestServiceDetails, 29);
        sViewsWithIds.put(R.id.btnAcceptServiceActivityRequestServiceDetails, 30);
        sViewsWithIds.put(R.id.btnCancelServiceActivityRequestServiceDetails, 31);
        sViewsWithIds.put(R.id.btnChatServiceActivityRequestServiceDetails, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * 33 is the size of the bindings array, one more than the highest index, 32, used in
     * sViewsWithIds.
     */
    public ActivityRequestServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityRequestServiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds isGetData and slot 1 holds
        // isErrorShown, matching onFieldChange and the updateLiveDataRegistration calls. Each
        // array index must match the id map; for example, index 30 is the accept button.
        super(bindingComponent, root, 2
            , (views.customtextview.TajawalRegularTextView) bindings[30]
            , (views.customtextview.TajawalRegularTextView) bindings[31]
            , (views.customtextview.TajawalRegularTextView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.RatingBar) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[29]
            , (views.customtextview.TajawalBoldTextView) bindings[28]
            , (views.customtextview.TajawalRegularTextView) bindings[21]
            , (views.customtextview.TajawalRegularTextView) bindings[23]
            , (views.customtextview.TajawalBoldTextView) bindings[22]
            , (views.customtextview.TajawalRegularTextView) bindings[11]
            , (views.customtextview.TajawalRegularTextView) bindings[25]
            , (views.customtextview.TajawalBoldTextView) bindings[24]
            , (views.customtextview.TajawalBoldTextView) bindings[12]
            , (views.customtextview.TajawalRegularTextView) bindings[27]
            , (views.customtextview.TajawalBoldTextView) bindings[26]
            , (views.customtextview.TajawalRegularTextView) bindings[10]
            , (views.customtextview.TajawalBoldTextView) bindings[9]
            , (views.customtextview.TajawalMediumTextView) bindings[19]
            , (views.customtextview.TajawalBoldTextView) bindings[5]
            , (views.customtextview.TajawalBoldTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        this.ivBackActivityRequestServiceDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollViewActivityRequestServiceDetails.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which attaches the back click listener and applies both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x10. That bit is in both masks, 0x19 and 0x1a,
                // as well as its own test, so the next executeBindings recomputes both
                // visibilities and reattaches the click listener. mDirtyFlags starts as all ones,
                // so hasPendingBindings already reports true before this call.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and change callbacks use to set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 1 and 4 come from the binding's id registry. Any other id leaves the
        // binding unchanged and returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 1: activity, 4: viewModel
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4. None of the masks tested in executeBindings includes 0x4, so a new activity
     * alone changes no view; the click callback reads mActivity when the click happens.
     */
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners on this binding that the activity property, id 1, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which is in both masks 0x19 and 0x1a, so a new view model makes the next pass
     * re-read and re-observe both LiveData fields.
     */
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGetData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsGetData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGetData, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            // Bit 0x1 is in mask 0x19 only, so this change recomputes just the scroll view
            // visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x1a only, so this change recomputes just the error
                    // layout visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive while this pass runs set
        // new bits and cause another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsActivity activity = mActivity;
        // Reads the field once into a local, so the whole pass works with one view model even if
        // setViewModel is called meanwhile.
        com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsViewModel viewModel = mViewModel;
        int viewModelIsGetDataViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGetData = null;
        java.lang.Boolean viewModelIsGetDataGetValue = null;
        int viewModelIsErrorShownViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
        java.lang.Boolean viewModelIsErrorShownGetValue = null;
        boolean viewModelIsErrorShownGetValueBoolean = false;
        boolean viewModelIsGetDataGetValueBoolean = false;

        // Mask 0x19 combines isGetData (0x1), viewModel (0x8) and invalidate all (0x10). Example:
        // setViewModel sets 0x8, and 0x8 & 0x19 = 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isGetData()
                    viewModelIsGetData = viewModel.isGetData();
                }
                // Runs even when viewModelIsGetData is null, so slot 0 always follows the current
                // LiveData, or none at all.
                updateLiveDataRegistration(0, viewModelIsGetData);


                if (viewModelIsGetData != null) {
                    // read viewModel.isGetData().getValue()
                    viewModelIsGetDataGetValue = viewModelIsGetData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGetData().getValue())
                viewModelIsGetDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGetDataGetValue);
            // Bits 0x100 and 0x80 record which branch of the ternary was taken. They are set only
            // on the local copy and are not read again in this method.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsGetDataGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGetData().getValue()) ? View.GONE : View.VISIBLE
                viewModelIsGetDataViewGONEViewVISIBLE = ((viewModelIsGetDataGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1a combines isErrorShown (0x2), viewModel (0x8) and invalidate all (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isErrorShown()
                    viewModelIsErrorShown = viewModel.isErrorShown();
                }
                // Runs even when viewModelIsErrorShown is null, so slot 1 follows the current
                // LiveData or none.
                updateLiveDataRegistration(1, viewModelIsErrorShown);


                if (viewModelIsErrorShown != null) {
                    // read viewModel.isErrorShown().getValue()
                    viewModelIsErrorShownGetValue = viewModelIsErrorShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorShown().getValue())
                viewModelIsErrorShownGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsErrorShownGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorShown().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsErrorShownViewVISIBLEViewGONE = ((viewModelIsErrorShownGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation sets 0x10, so the listener is attached on the first pass and
        // after invalidateAll, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBackActivityRequestServiceDetails.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model, LiveData or value unboxes to false through safeUnbox, which
            // leaves the error layout GONE.
            this.layoutError.setVisibility(viewModelIsErrorShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // GONE only when isGetData holds true. It is VISIBLE otherwise, including when the
            // view model or value is null.
            this.scrollViewActivityRequestServiceDetails.setVisibility(viewModelIsGetDataViewGONEViewVISIBLE);
        }
    }
    /**
     * Runs when the back image is clicked. mActivity is read at click time, so an activity set
     * after the last rebind is still used; with a null activity the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.quatano.matloob.ui.activities.requestServices.requestServicesDetails.RequestServicesDetailsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isGetData()
        flag 1 (0x2L): viewModel.isErrorShown()
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.isErrorShown() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isErrorShown() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isGetData() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isGetData() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
