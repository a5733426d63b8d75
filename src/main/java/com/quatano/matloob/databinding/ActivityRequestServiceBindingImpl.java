/*
 * Connects the request-service screen's views to an activity and a view model. The constructor
 * looks up 56 views and creates three click callbacks. Changes in the LiveData slots 0 to 13 reach
 * onFieldChange, which sets bits in mDirtyFlags. executeBindings later takes a snapshot of those
 * bits and rewrites only the texts, visibilities, drawable and switch states whose inputs changed.
 * Setting the view model or calling invalidateAll makes every read run again, while setting the
 * activity changes no view and matters only when the add button is clicked. User input flows back
 * through _internalCallbackOnClick and two inverse switch listeners, and every access to
 * mDirtyFlags happens under the instance lock.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Implements the click Listener so that the three OnClickListener objects built in the constructor
 * can call back into this object with their source ids 1, 2 and 3, which _internalCallbackOnClick
 * then dispatches.
 */
public class ActivityRequestServiceBindingImpl extends ActivityRequestServiceBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no bound expression to fixed slots 23 to 55 of the
     * bindings array; mapBindings stores each such view at its slot so the constructor can hand it
     * to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run one per id in consecutive order from 23 up to 55, so a new view added here
        // needs the next free slot, and the 56 passed to mapBindings must grow to match.
        sViewsWithIds.put(R.id.layoutContentToolbar, 23);
        sViewsWithIds.put(R.id.ivBackActivityRequestService, 24);
        sViewsWithIds.put(R.id.tvTitleActivityRequestService, 25);
        sViewsWithIds.put(R.id.layoutContentService, 26);
        sViewsWithIds.put(R.id.ivImageActivityRequestService, 27);
        sViewsWithIds.put(R.id.layoutContentDataServiceDetails, 28);
        sViewsWithIds.put(R.id.tvServiceNameActivityRequestService, 29);
        sViewsWithIds.put(R.id.tvServiceDescriptionActivityRequestService, 30);
        sViewsWithIds.put(R.id.tvLocationActivityRequestService, 31);
        sViewsWithIds.put(R.id.tvDetailsTitleActivityRequestService, 32);
        sViewsWithIds.put(R.id.tvLengthOfDetails, 33);
        sViewsWithIds.put(R.id.tvTitleDateActivityRequestService, 34);
        sViewsWithIds.put(R.id.tvPaymentTitleActivityRequestService, 35);
        sViewsWithIds.put(R.id.radioGroupPaymentTypeActivityRequestService, 36);
        sViewsWithIds.put(R.id.radioButtonCash, 37);
        sViewsWithIds.put(R.id.radioButtonWallet, 38);
        sViewsWithIds.put(R.id.ivLocationImage, 39);
        sViewsWithIds.put(R.id.tvReceivingAddressTitleActivityRequestService, 40);
        sViewsWithIds.put(R.id.ivFavReceivingAddress, 41);
        sViewsWithIds.put(R.id.tvAreaTitleOfReceivingAddress, 42);
        sViewsWithIds.put(R.id.editTextAreaOfReceivingAddress, 43);
        sViewsWithIds.put(R.id.tvStreetOfReceivingAddress, 44);
        sViewsWithIds.put(R.id.editTextStreetOfReceivingAddress, 45);
        sViewsWithIds.put(R.id.tvMoreInfoOfReceivingAddress, 46);
        sViewsWithIds.put(R.id.editTextMoreInfoOfReceivingAddress, 47);
        sViewsWithIds.put(R.id.tvDeliveryAddressTitleActivityRequestService, 48);
        sViewsWithIds.put(R.id.ivFavDeliveryAddress, 49);
        sViewsWithIds.put(R.id.tvAreaTitleOfDeliveryAddress, 50);
        sViewsWithIds.put(R.id.editTextAreaOfDeliveryAddress, 51);
        sViewsWithIds.put(R.id.tvStreetOfDeliveryAddress, 52);
        sViewsWithIds.put(R.id.editTextStreetOfDeliveryAddress, 53);
        sViewsWithIds.put(R.id.tvMoreInfoOfDeliveryAddress, 54);
        sViewsWithIds.put(R.id.editTextMoreInfoOfDeliveryAddress, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image at slot 4 that toggles the package section: it receives mCallback41 and shows the
     * minus or plus drawable chosen from isPackageShown.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * mapBindings walks the root view and returns an array of 56 views indexed by slot, and the
     * private constructor unpacks that array. Slots 0 to 22 hold the views this class writes to or
     * listens on, and slots 23 to 55 come from sViewsWithIds.
     */
    public ActivityRequestServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot's view to its widget type and passes it to the superclass in that
     * constructor's parameter order, so reordering these arguments would attach views to the wrong
     * fields. The 14 is the count of LiveData observation slots, 0 to 13, used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private ActivityRequestServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (TajawalBoldButton) bindings[22]
            , (TajawalRegularEditText) bindings[51]
            , (TajawalRegularEditText) bindings[43]
            , (TajawalRegularEditText) bindings[12]
            , (TajawalRegularEditText) bindings[55]
            , (TajawalRegularEditText) bindings[47]
            , (TajawalRegularEditText) bindings[53]
            , (TajawalRegularEditText) bindings[45]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[5]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioGroup) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (TajawalRegularTextView) bindings[15]
            , (TajawalRegularTextView) bindings[50]
            , (TajawalRegularTextView) bindings[42]
            , (TajawalRegularTextView) bindings[13]
            , (TajawalRegularTextView) bindings[19]
            , (TajawalBoldTextView) bindings[48]
            , (TajawalRegularTextView) bindings[32]
            , (TajawalBoldTextView) bindings[8]
            , (TajawalRegularTextView) bindings[9]
            , (TajawalBoldTextView) bindings[10]
            , (TajawalRegularTextView) bindings[11]
            , (TajawalRegularTextView) bindings[33]
            , (TajawalRegularTextView) bindings[31]
            , (TajawalRegularTextView) bindings[54]
            , (TajawalRegularTextView) bindings[46]
            , (TajawalBoldTextView) bindings[3]
            , (TajawalRegularTextView) bindings[35]
            , (TajawalBoldTextView) bindings[1]
            , (TajawalBoldTextView) bindings[7]
            , (TajawalBoldTextView) bindings[6]
            , (TajawalRegularTextView) bindings[16]
            , (TajawalBoldTextView) bindings[40]
            , (TajawalRegularTextView) bindings[30]
            , (TajawalBoldTextView) bindings[29]
            , (TajawalRegularTextView) bindings[52]
            , (TajawalRegularTextView) bindings[44]
            , (TajawalBoldTextView) bindings[25]
            , (TajawalRegularTextView) bindings[34]
            );
        // Clears the tag of each bound view, slots 0 to 22, once it has been looked up and stored
        // in a field.
        this.btnAddServiceActivityAddService.setTag(null);
        this.editTextDetailsActivityRequestService.setTag(null);
        this.ivDueDateActivityRequestService.setTag(null);
        this.layoutContentDisplayShortAddressOfDelivery.setTag(null);
        this.layoutContentDisplayShortAddressOfReceiving.setTag(null);
        this.layoutContentPackages.setTag(null);
        this.linePackageTitle.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 4 is the package toggle image; this class
        // keeps both in its own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.switchHideDeliveryAddress.setTag(null);
        this.switchHideReceivingAddress.setTag(null);
        this.tvAlertDateActivityRequestService.setTag(null);
        this.tvDateValueActivityRequestService.setTag(null);
        this.tvDeliveryAddressActivityRequestService.setTag(null);
        this.tvDetailsTitleOfPackage.setTag(null);
        this.tvDetailsValueOfPackage.setTag(null);
        this.tvDurationTitleOfPackage.setTag(null);
        this.tvDurationValueOfPackage.setTag(null);
        this.tvPackageTitle.setTag(null);
        this.tvPriceActivityRequestService.setTag(null);
        this.tvPriceOfPackage.setTag(null);
        this.tvPriceTitleOfPackage.setTag(null);
        this.tvReceivingAddressActivityRequestService.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.quatano.matloob.generated.callback.OnClickListener(this, 3);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 3 for the
        // add button (created above), 2 here for the due-date icon, and 1 below for the package
        // toggle image.
        mCallback42 = new com.quatano.matloob.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created, because the pass it triggers attaches them to
        // views under flag 16. It also replaces the all-ones starting value of mDirtyFlags with
        // just flag 16.
        invalidateAll();
    }

    /**
     * Sets only flag 16 (0x10000). Every read block and every view write tests a mask that
     * includes 0x10000, so one full pass follows. Any bits that were pending are replaced rather
     * than merged, which is harmless because the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it here; the flag set above tells that
        // pass to redo everything.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including flag 14, which is set by setActivity and
        // changes no view when bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 stores the activity and 4 stores the view model. Any other id
     * changes nothing and returns false, so the caller knows this layout has no such variable. The
     * value is cast directly, so an object of the wrong type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Property id 1 is the same id that setVariable maps to the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Property id 4 is the same id that setVariable maps to the view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId changes. Each case casts the object
     * to that slot's LiveData type and sets the slot's bit, 1 shifted left by the slot number.
     * Slots 2 and 10 both observe what isDisplayReceivingShortAddress() returns, and slots 3 and
     * 13 both observe what isDisplayDeliveryShortAddress() returns. When the getter returns the
     * same object each time, one change therefore marks two bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPackageDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPackagePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDisplayReceivingShortAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDisplayDeliveryShortAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPackageShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAlertDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPackageTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAddressPlace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsDisplayReceivingShortAddress1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelDeliverAddressPlace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPackageduration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsDisplayDeliveryShortAddress1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot id outside 0 to 13 marks nothing and reports no change.
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0; any other fieldId marks nothing and returns false.
     * Returning true tells the caller a rebind is needed. Bit 0x1 drives only the text of
     * tvDetailsValueOfPackage.
     */
    private boolean onChangeViewModelPackageDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPackageDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of layoutContentPackages and tvPriceActivityRequestService and
     * the text of tvPriceOfPackage.
     */
    private boolean onChangeViewModelPackagePrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPackagePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the visibility of the receiving short-address layout; the receiving
     * switch's checked state uses bit 0x400 instead.
     */
    private boolean onChangeViewModelIsDisplayReceivingShortAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDisplayReceivingShortAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the visibility of the delivery short-address layout; the delivery
     * switch's checked state uses bit 0x2000 instead.
     */
    private boolean onChangeViewModelIsDisplayDeliveryShortAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDisplayDeliveryShortAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the plus/minus drawable and the visibility of seven package views.
     */
    private boolean onChangeViewModelIsPackageShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPackageShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the text and the visibility of tvAlertDateActivityRequestService.
     */
    private boolean onChangeViewModelAlertDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlertDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text of tvPackageTitle.
     */
    private boolean onChangeViewModelPackageTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPackageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the text of tvDateValueActivityRequestService.
     */
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the text of the details edit text.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the text of tvReceivingAddressActivityRequestService.
     */
    private boolean onChangeViewModelAddressPlace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the checked state of switchHideReceivingAddress.
     */
    private boolean onChangeViewModelIsDisplayReceivingShortAddress1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDisplayReceivingShortAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the text of tvDeliveryAddressActivityRequestService.
     */
    private boolean onChangeViewModelDeliverAddressPlace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeliverAddressPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the text of tvDurationValueOfPackage.
     */
    private boolean onChangeViewModelPackageduration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPackageduration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the checked state of switchHideDeliveryAddress.
     */
    private boolean onChangeViewModelIsDisplayDeliveryShortAddress1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDisplayDeliveryShortAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every input whose mask matches the snapshot of flags,
     * then it writes only the views whose mask matches. Each mask ORs one LiveData bit with 0x8000
     * (new view model) and 0x10000 (full invalidation). For example, 0x18002 is bit 0x2 for
     * packagePrice plus those two bits, so a price change, a new model or invalidateAll all
     * refresh the price views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the same lock means that a LiveData change arriving
            // during this pass sets fresh bits, which the next pass handles, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsPackageShownGetValueBoolean = false;
        java.lang.Boolean viewModelIsPackageShownGetValue = null;
        int viewModelPackagePriceIsEmptyViewVISIBLETvPriceOfPackageViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPackageDetails = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDisplayReceivingShortAddress = null;
        java.lang.String viewModelDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressPlace = null;
        java.lang.String viewModelAddressPlaceGetValue = null;
        java.lang.String viewModelPackageDetailsgetValue2 = null;
        int viewModelIsPackageShownViewVISIBLEViewGONE = 0;
        int viewModelPackagePriceIsEmptyViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelIsPackageShownGetValueTrueIvPlusMboundView4AndroidDrawableMinusMboundView4AndroidDrawablePlus = null;
        boolean viewModelIsDisplayDeliveryShortAddressGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPackagePrice = null;
        android.text.TextWatcher viewModelDescriptionTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlertDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPackageShown = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeliverAddressPlace = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPackageTitle = null;
        int viewModelIsDisplayDeliveryShortAddressGetValueVISIBLEViewGONE = 0;
        boolean viewModelIsDisplayReceivingShortAddressGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPackageduration = null;
        java.lang.String viewModelPackagePriceGetValue1 = null;
        java.lang.String viewModelDeliverAddressPlacegetValue = null;
        java.lang.String viewModelPackageTitleGetValue1 = null;
        java.lang.Boolean viewModelIsDisplayReceivingShortAddressGetValue = null;
        java.lang.String viewModelPackagedurationGetValue = null;
        java.lang.String viewModelAlertDategetValue2 = null;
        boolean viewModelAlertDategetValue2Empty = false;
        int viewModelAlertDateIsEmptyViewGONEViewVISIBLE = 0;
        com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        // The view model is read once into a local variable, so the whole pass works with one
        // model even if setViewModel runs in the meantime.
        com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceViewModel viewModel = mViewModel;
        boolean viewModelPackagePricegetValue1Empty = false;
        java.lang.Boolean viewModelIsDisplayDeliveryShortAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDisplayDeliveryShortAddress = null;
        java.lang.String viewModelDescriptionGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDisplayReceivingShortAddress1 = null;
        java.lang.Boolean viewModelIsDisplayReceivingShortAddress1GetValue = null;
        boolean viewModelIsDisplayReceivingShortAddressGetValueBoolean1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDisplayDeliveryShortAddress1 = null;
        java.lang.Boolean viewModelIsDisplayDeliveryShortAddress1GetValue = null;
        boolean viewModelIsDisplayDeliveryShortAddressGetValueBoolean1 = false;
        int viewModelIsDisplayReceivingShortAddressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;

        // 0x1bfff covers bits 0 to 13 plus bits 15 and 16 but not bit 14, so a pass triggered only
        // by setActivity skips every read.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPackageDetails()
                        viewModelPackageDetails = viewModel.getPackageDetails();
                    }
                    // Moves slot 0 onto the current LiveData, or onto null when there is no view
                    // model, so later changes to it reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelPackageDetails);


                    // With no LiveData the text stays null, and the write phase sets null text.
                    if (viewModelPackageDetails != null) {
                        // read viewModel.getPackageDetails().getValue()
                        viewModelPackageDetailsgetValue2 = viewModelPackageDetails.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPackagePrice()
                        viewModelPackagePrice = viewModel.getPackagePrice();
                    }
                    updateLiveDataRegistration(1, viewModelPackagePrice);


                    if (viewModelPackagePrice != null) {
                        // read viewModel.getPackagePrice().getValue()
                        viewModelPackagePriceGetValue1 = viewModelPackagePrice.getValue();
                    }


                    // A null price leaves the empty flag false, so it is treated as non-empty.
                    // Example: a value of "" makes tvPriceActivityRequestService VISIBLE and
                    // layoutContentPackages GONE, while "25" or null gives the reverse.
                    if (viewModelPackagePriceGetValue1 != null) {
                        // read viewModel.getPackagePrice().getValue().isEmpty()
                        viewModelPackagePricegetValue1Empty = viewModelPackagePriceGetValue1.isEmpty();
                    }
                // Records in the local copy which outcome was taken, following the flag mapping:
                // empty sets flags 20 and 24, otherwise flags 19 and 23. These bits are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(viewModelPackagePricegetValue1Empty) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModel.getPackagePrice().getValue().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelPackagePriceIsEmptyViewVISIBLETvPriceOfPackageViewGONE = ((viewModelPackagePricegetValue1Empty) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.getPackagePrice().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelPackagePriceIsEmptyViewVISIBLE = ((viewModelPackagePricegetValue1Empty) ? (View.GONE) : (View.VISIBLE));
            }
            // Reads the receiving flag under slot 2; this branch feeds only the visibility of the
            // receiving short-address layout.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDisplayReceivingShortAddress()
                        viewModelIsDisplayReceivingShortAddress = viewModel.isDisplayReceivingShortAddress();
                    }
                    updateLiveDataRegistration(2, viewModelIsDisplayReceivingShortAddress);


                    if (viewModelIsDisplayReceivingShortAddress != null) {
                        // read viewModel.isDisplayReceivingShortAddress().getValue()
                        viewModelIsDisplayReceivingShortAddressGetValue = viewModelIsDisplayReceivingShortAddress.getValue();
                    }
                if((dirtyFlags & 0x18004L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing value leads to GONE.
                    // Example: true gives VISIBLE, while false or null gives GONE.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDisplayReceivingShortAddressGetValue)) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisplayReceivingShortAddress().getValue())
                    viewModelIsDisplayReceivingShortAddressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDisplayReceivingShortAddressGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisplayReceivingShortAddress().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDisplayReceivingShortAddressViewVISIBLEViewGONE = ((viewModelIsDisplayReceivingShortAddressGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // The delivery counterpart of the receiving block under slot 3. It feeds only the
            // visibility of layoutContentDisplayShortAddressOfDelivery, and a null value again
            // results in GONE.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDisplayDeliveryShortAddress()
                        viewModelIsDisplayDeliveryShortAddress = viewModel.isDisplayDeliveryShortAddress();
                    }
                    updateLiveDataRegistration(3, viewModelIsDisplayDeliveryShortAddress);


                    if (viewModelIsDisplayDeliveryShortAddress != null) {
                        // read viewModel.isDisplayDeliveryShortAddress().getValue()
                        viewModelIsDisplayDeliveryShortAddressGetValue = viewModelIsDisplayDeliveryShortAddress.getValue();
                    }
                if((dirtyFlags & 0x18008L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDisplayDeliveryShortAddressGetValue)) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisplayDeliveryShortAddress().getValue())
                    viewModelIsDisplayDeliveryShortAddressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDisplayDeliveryShortAddressGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisplayDeliveryShortAddress().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDisplayDeliveryShortAddressGetValueVISIBLEViewGONE = ((viewModelIsDisplayDeliveryShortAddressGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // One boolean here feeds two outputs: the visibility shared by seven package views and
            // the drawable for the toggle image.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPackageShown()
                        viewModelIsPackageShown = viewModel.isPackageShown();
                    }
                    updateLiveDataRegistration(4, viewModelIsPackageShown);


                    if (viewModelIsPackageShown != null) {
                        // read viewModel.isPackageShown().getValue()
                        viewModelIsPackageShownGetValue = viewModelIsPackageShown.getValue();
                    }
                if((dirtyFlags & 0x18010L) != 0) {
                    // True shows linePackageTitle and the six package title, value and price views
                    // and picks R.drawable.minus; false or null hides them and picks
                    // R.drawable.plus. Both drawables are resolved with mboundView4's context.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPackageShownGetValue)) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPackageShown().getValue())
                    viewModelIsPackageShownGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPackageShownGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPackageShown().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsPackageShownViewVISIBLEViewGONE = ((viewModelIsPackageShownGetValueBoolean) ? (View.VISIBLE) : (View.GONE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPackageShown().getValue()) ? @drawable/minus : @drawable/plus
                    viewModelIsPackageShownGetValueTrueIvPlusMboundView4AndroidDrawableMinusMboundView4AndroidDrawablePlus = ((viewModelIsPackageShownGetValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.minus)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.plus)));
            }
            // The alert date both fills and hides tvAlertDateActivityRequestService, so one read
            // drives two writes.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAlertDate()
                        viewModelAlertDate = viewModel.getAlertDate();
                    }
                    updateLiveDataRegistration(5, viewModelAlertDate);


                    if (viewModelAlertDate != null) {
                        // read viewModel.getAlertDate().getValue()
                        viewModelAlertDategetValue2 = viewModelAlertDate.getValue();
                    }


                    // A null alert date keeps the empty flag false, so the view becomes VISIBLE
                    // with null text; only "" hides it. Example: "" gives GONE, while any other
                    // value gives VISIBLE.
                    if (viewModelAlertDategetValue2 != null) {
                        // read viewModel.getAlertDate().getValue().isEmpty()
                        viewModelAlertDategetValue2Empty = viewModelAlertDategetValue2.isEmpty();
                    }
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelAlertDategetValue2Empty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.getAlertDate().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelAlertDateIsEmptyViewGONEViewVISIBLE = ((viewModelAlertDategetValue2Empty) ? (View.GONE) : (View.VISIBLE));
            }
            // Reads the package title under slot 6 for tvPackageTitle.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPackageTitle()
                        viewModelPackageTitle = viewModel.getPackageTitle();
                    }
                    updateLiveDataRegistration(6, viewModelPackageTitle);


                    if (viewModelPackageTitle != null) {
                        // read viewModel.getPackageTitle().getValue()
                        viewModelPackageTitleGetValue1 = viewModelPackageTitle.getValue();
                    }
            }
            // Reads the date under slot 7 for tvDateValueActivityRequestService.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDate()
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(7, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.getDate().getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            // Reads the description under slot 8; its value is written into the details edit text.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDescription()
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(8, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.getDescription().getValue()
                        viewModelDescriptionGetValue1 = viewModelDescription.getValue();
                    }
            }
            // Reads the receiving address text under slot 9.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAddressPlace()
                        viewModelAddressPlace = viewModel.getAddressPlace();
                    }
                    updateLiveDataRegistration(9, viewModelAddressPlace);


                    if (viewModelAddressPlace != null) {
                        // read viewModel.getAddressPlace().getValue()
                        viewModelAddressPlaceGetValue = viewModelAddressPlace.getValue();
                    }
            }
            // The text watcher depends only on the view model, so it is fetched only on full
            // invalidation or when a new model is set, and never on a LiveData change. It is not
            // an observed slot.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDescriptionTextWatcher()
                        viewModelDescriptionTextWatcher = viewModel.getDescriptionTextWatcher();
                    }
            }
            // A second read of isDisplayReceivingShortAddress, under slot 10, used only for the
            // receiving switch's checked state. This way the switch and the layout visibility
            // under slot 2 each have their own bit.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDisplayReceivingShortAddress()
                        viewModelIsDisplayReceivingShortAddress1 = viewModel.isDisplayReceivingShortAddress();
                    }
                    updateLiveDataRegistration(10, viewModelIsDisplayReceivingShortAddress1);


                    if (viewModelIsDisplayReceivingShortAddress1 != null) {
                        // read viewModel.isDisplayReceivingShortAddress().getValue()
                        viewModelIsDisplayReceivingShortAddress1GetValue = viewModelIsDisplayReceivingShortAddress1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisplayReceivingShortAddress().getValue())
                    viewModelIsDisplayReceivingShortAddressGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDisplayReceivingShortAddress1GetValue);
            }
            // Reads the delivery address text under slot 11.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDeliverAddressPlace()
                        viewModelDeliverAddressPlace = viewModel.getDeliverAddressPlace();
                    }
                    updateLiveDataRegistration(11, viewModelDeliverAddressPlace);


                    if (viewModelDeliverAddressPlace != null) {
                        // read viewModel.getDeliverAddressPlace().getValue()
                        viewModelDeliverAddressPlacegetValue = viewModelDeliverAddressPlace.getValue();
                    }
            }
            // 0x19000 is bit 12 (0x1000) for packageduration plus the view-model and invalidation
            // bits.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPackageduration()
                        viewModelPackageduration = viewModel.getPackageduration();
                    }
                    updateLiveDataRegistration(12, viewModelPackageduration);


                    if (viewModelPackageduration != null) {
                        // read viewModel.getPackageduration().getValue()
                        viewModelPackagedurationGetValue = viewModelPackageduration.getValue();
                    }
            }
            // 0x1a000 is bit 13 (0x2000) plus the view-model and invalidation bits. It is the
            // delivery counterpart of slot 10 and feeds only switchHideDeliveryAddress's checked
            // state.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDisplayDeliveryShortAddress()
                        viewModelIsDisplayDeliveryShortAddress1 = viewModel.isDisplayDeliveryShortAddress();
                    }
                    updateLiveDataRegistration(13, viewModelIsDisplayDeliveryShortAddress1);


                    if (viewModelIsDisplayDeliveryShortAddress1 != null) {
                        // read viewModel.isDisplayDeliveryShortAddress().getValue()
                        viewModelIsDisplayDeliveryShortAddress1GetValue = viewModelIsDisplayDeliveryShortAddress1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisplayDeliveryShortAddress().getValue())
                    viewModelIsDisplayDeliveryShortAddressGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDisplayDeliveryShortAddress1GetValue);
            }
        }
        // Listeners are attached only on full invalidation. A new view model keeps the existing
        // listeners, because the click callbacks and inverse listeners read mViewModel and
        // mActivity when the event occurs.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.btnAddServiceActivityAddService.setOnClickListener(mCallback43);
            this.ivDueDateActivityRequestService.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback41);
            // The inverse listener pushes each change of the switch's checked state into the view
            // model; the null argument means no plain OnCheckedChangeListener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchHideDeliveryAddress, null, switchHideDeliveryAddressandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchHideReceivingAddress, null, switchHideReceivingAddressandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown, so writing
            // the description back after the user types does not reset the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDetailsActivityRequestService, viewModelDescriptionGetValue1);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // Runs on full invalidation or when a new view model is set, and adds that model's
            // watcher to the edit text each time.
            this.editTextDetailsActivityRequestService.addTextChangedListener(viewModelDescriptionTextWatcher);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            this.layoutContentDisplayShortAddressOfDelivery.setVisibility(viewModelIsDisplayDeliveryShortAddressGetValueVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.layoutContentDisplayShortAddressOfReceiving.setVisibility(viewModelIsDisplayReceivingShortAddressViewVISIBLEViewGONE);
        }
        // All three price writes share one mask. Example: an empty price hides
        // layoutContentPackages and shows tvPriceActivityRequestService, while a non-empty or null
        // price does the opposite; in every case tvPriceOfPackage gets the raw value.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.layoutContentPackages.setVisibility(viewModelPackagePriceIsEmptyViewVISIBLE);
            this.tvPriceActivityRequestService.setVisibility(viewModelPackagePriceIsEmptyViewVISIBLETvPriceOfPackageViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceOfPackage, viewModelPackagePriceGetValue1);
        }
        // The seven visibility writes use the single value computed from isPackageShown, so the
        // package views always appear or disappear together with the plus/minus drawable.
        if ((dirtyFlags & 0x18010L) != 0) {

            this.linePackageTitle.setVisibility(viewModelIsPackageShownViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelIsPackageShownGetValueTrueIvPlusMboundView4AndroidDrawableMinusMboundView4AndroidDrawablePlus);
            this.tvDetailsTitleOfPackage.setVisibility(viewModelIsPackageShownViewVISIBLEViewGONE);
            this.tvDetailsValueOfPackage.setVisibility(viewModelIsPackageShownViewVISIBLEViewGONE);
            this.tvDurationTitleOfPackage.setVisibility(viewModelIsPackageShownViewVISIBLEViewGONE);
            this.tvDurationValueOfPackage.setVisibility(viewModelIsPackageShownViewVISIBLEViewGONE);
            this.tvPriceOfPackage.setVisibility(viewModelIsPackageShownViewVISIBLEViewGONE);
            this.tvPriceTitleOfPackage.setVisibility(viewModelIsPackageShownViewVISIBLEViewGONE);
        }
        // CompoundButtonBindingAdapter.setChecked changes a switch only when its state differs, so
        // a value that the inverse listener just pushed does not toggle the switch again.
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchHideDeliveryAddress, viewModelIsDisplayDeliveryShortAddressGetValueBoolean1);
        }
        // Uses slot 10's value; this write tracks slot 10's bit, not the receiving layout's
        // visibility bit under slot 2.
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchHideReceivingAddress, viewModelIsDisplayReceivingShortAddressGetValueBoolean1);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // The text and the visibility come from the same snapshot of the alert date, so they
            // cannot disagree within a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertDateActivityRequestService, viewModelAlertDategetValue2);
            this.tvAlertDateActivityRequestService.setVisibility(viewModelAlertDateIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // Writes the date text read under slot 7; a null value clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateValueActivityRequestService, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Writes the delivery address text read under slot 11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryAddressActivityRequestService, viewModelDeliverAddressPlacegetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // Writes the package details text read under slot 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsValueOfPackage, viewModelPackageDetailsgetValue2);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Writes the package duration text read under slot 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationValueOfPackage, viewModelPackagedurationGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // Writes the package title text read under slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageTitle, viewModelPackageTitleGetValue1);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // Writes the receiving address text read under slot 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceivingAddressActivityRequestService, viewModelAddressPlaceGetValue);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener switchHideDeliveryAddressandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the delivery switch's checked state changes and copies isChecked() into the
        // view model's delivery LiveData. With no view model, or when that LiveData is null, the
        // new state is dropped. A checked value of true later makes
        // layoutContentDisplayShortAddressOfDelivery VISIBLE through slot 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.isDisplayDeliveryShortAddress().getValue()
            //         is viewModel.isDisplayDeliveryShortAddress().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchHideDeliveryAddress.isChecked();
            // viewModel
            com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceViewModel viewModel = mViewModel;
            // viewModel.isDisplayDeliveryShortAddress()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDisplayDeliveryShortAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The same boolean is reused for each null check, so each dereference below is guarded
            // by the check just before it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsDisplayDeliveryShortAddress = viewModel.isDisplayDeliveryShortAddress();

                viewModelJavaLangObjectNull = (viewModelIsDisplayDeliveryShortAddress) != (null);
                if (viewModelJavaLangObjectNull) {




                    // LiveData requires setValue on the main thread, where switch callbacks run.
                    // The change then reaches onFieldChange for every slot observing this LiveData
                    // and schedules a rebind.
                    viewModelIsDisplayDeliveryShortAddress.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchHideReceivingAddressandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The receiving counterpart: it copies the receiving switch's checked state into the view
        // model's receiving LiveData, and a true value later shows the receiving short-address
        // layout through slot 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.isDisplayReceivingShortAddress().getValue()
            //         is viewModel.isDisplayReceivingShortAddress().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchHideReceivingAddress.isChecked();
            // viewModel
            com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceViewModel viewModel = mViewModel;
            // viewModel.isDisplayReceivingShortAddress()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDisplayReceivingShortAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both the view model and its LiveData must be non-null before the value is stored;
            // otherwise the toggle is not recorded anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsDisplayReceivingShortAddress = viewModel.isDisplayReceivingShortAddress();

                viewModelJavaLangObjectNull = (viewModelIsDisplayReceivingShortAddress) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsDisplayReceivingShortAddress.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Attached to ivDueDateActivityRequestService on full invalidation; clicking it fires source
     * id 2.
     */
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Attached to mboundView4, the package toggle image, on full invalidation; clicking it fires
     * source id 1.
     */
    private final android.view.View.OnClickListener mCallback41;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current activity or view model at click time and does nothing when
        // it is null, so a click that comes before setActivity or setViewModel is silently
        // ignored.
        switch(sourceId) {
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Source id 3 comes from mCallback43 on the add button. It is the only click
                    // handled by the activity rather than the view model, and the only one that
                    // depends on setActivity.
                    activity.onBtnAddRequestServiceClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from mCallback42 on the due-date icon. Any date value the
                    // view model sets afterwards reaches the screen through slot 7.
                    viewModel.initiateCalendar();
                }
                break;
            }
            case 1: {
                // viewModel
                com.quatano.matloob.ui.activities.requestServices.addRequest.AddRequestServiceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from mCallback41 on mboundView4. Any change this makes to
                    // isPackageShown comes back through slot 4, which swaps the drawable and the
                    // visibility of the package views.
                    viewModel.setPackageShown();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.packageDetails
        flag 1 (0x2L): viewModel.packagePrice
        flag 2 (0x4L): viewModel.isDisplayReceivingShortAddress
        flag 3 (0x8L): viewModel.isDisplayDeliveryShortAddress
        flag 4 (0x10L): viewModel.isPackageShown
        flag 5 (0x20L): viewModel.alertDate
        flag 6 (0x40L): viewModel.packageTitle
        flag 7 (0x80L): viewModel.date
        flag 8 (0x100L): viewModel.description
        flag 9 (0x200L): viewModel.addressPlace
        flag 10 (0x400L): viewModel.isDisplayReceivingShortAddress
        flag 11 (0x800L): viewModel.deliverAddressPlace
        flag 12 (0x1000L): viewModel.packageduration
        flag 13 (0x2000L): viewModel.isDisplayDeliveryShortAddress
        flag 14 (0x4000L): activity
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisplayReceivingShortAddress().getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisplayReceivingShortAddress().getValue()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.packagePrice.value.isEmpty() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.packagePrice.value.isEmpty() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPackageShown().getValue()) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPackageShown().getValue()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.packagePrice.value.isEmpty() ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): viewModel.packagePrice.value.isEmpty() ? View.GONE : View.VISIBLE
        flag 25 (0x2000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisplayDeliveryShortAddress().getValue()) ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDisplayDeliveryShortAddress().getValue()) ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.alertDate.value.isEmpty() ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): viewModel.alertDate.value.isEmpty() ? View.GONE : View.VISIBLE
        flag 29 (0x20000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPackageShown().getValue()) ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPackageShown().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
