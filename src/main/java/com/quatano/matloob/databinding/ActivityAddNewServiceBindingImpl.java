/*
 * Keeps the add-or-edit service screen's views in step with an AddServiceViewModel and a
 * NewAddOrEditServiceActivity. Setting either variable, or a change in any of the 25 observed
 * LiveData values, sets a bit in a dirty mask and asks for a rebind. executeBindings later takes
 * and clears that mask, reads only the values whose bits are set, and pushes text, checked states,
 * visibility and backgrounds onto the views. Three switches write their checked state back into
 * view-model LiveData through inverse listeners. Five click listeners route taps on the upload
 * area, the three package containers and the add button to the activity or the view model.
 */
package com.quatano.matloob.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.quatano.matloob.R;
import com.quatano.matloob.generated.callback.OnClickListener;
import com.quatano.matloob.ui.activities.portfolio.RecycleImagesAdapter;
import com.quatano.matloob.ui.activities.services.addAndUpdate.AddServiceViewModel;
import com.quatano.matloob.ui.activities.services.addAndUpdate.NewAddOrEditServiceActivity;

/**
 * Implements OnClickListener.Listener so that the five click listeners built in the constructor
 * can call _internalCallbackOnClick on this binding, each passing its own source id.
 */
public class ActivityAddNewServiceBindingImpl extends ActivityAddNewServiceBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so the constructor passes null for them to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that are only reachable by id to fixed slots, 38 to 78, in the
     * 79-slot bindings array. The constructor reads the lower slots by the same indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs one R.id with one array index, and the constructor casts bindings[i]
        // using those same indices. If one side changes without the other, a field receives the
        // wrong view or fails on the cast.
        sViewsWithIds.put(R.id.layoutContentToolbar, 38);
        sViewsWithIds.put(R.id.ivBackActivityService, 39);
        sViewsWithIds.put(R.id.tvTitleActivityService, 40);
        sViewsWithIds.put(R.id.nestedScrollView, 41);
        sViewsWithIds.put(R.id.icImageUpload, 42);
        sViewsWithIds.put(R.id.tvUploadImageTitle, 43);
        sViewsWithIds.put(R.id.tvNoteForAttachmentActivityService, 44);
        sViewsWithIds.put(R.id.tvServiceTitleActivityService, 45);
        sViewsWithIds.put(R.id.tvLengthOfServiceTitle, 46);
        sViewsWithIds.put(R.id.tvDetailsTitleActivityService, 47);
        sViewsWithIds.put(R.id.tvLengthOfDetails, 48);
        sViewsWithIds.put(R.id.tvClassificationServicesTitleActivityAddService, 49);
        sViewsWithIds.put(R.id.layoutContentTaskCategories, 50);
        sViewsWithIds.put(R.id.spinnerCategoryActivityAddService, 51);
        sViewsWithIds.put(R.id.tvTagsTitleActivityAddService, 52);
        sViewsWithIds.put(R.id.btnAddTag, 53);
        sViewsWithIds.put(R.id.chipGroupTags, 54);
        sViewsWithIds.put(R.id.tvPaymentTitleActivityAddService, 55);
        sViewsWithIds.put(R.id.radioGroupPaymentType, 56);
        sViewsWithIds.put(R.id.radioButtonFlexible, 57);
        sViewsWithIds.put(R.id.radioButtonCash, 58);
        sViewsWithIds.put(R.id.radioButtonWallet, 59);
        sViewsWithIds.put(R.id.tvAddPackageTitleActivityAddService, 60);
        sViewsWithIds.put(R.id.ivBasicPackage, 61);
        sViewsWithIds.put(R.id.tvBasicPackageTitle, 62);
        sViewsWithIds.put(R.id.tvDetailsTitleOfBasicPackage, 63);
        sViewsWithIds.put(R.id.tvLengthOfDetailsOfBasicPackage, 64);
        sViewsWithIds.put(R.id.tvServicePriceTitleActivityAddService, 65);
        sViewsWithIds.put(R.id.tvDurationTitleActivityAddService, 66);
        sViewsWithIds.put(R.id.ivStandardPackage, 67);
        sViewsWithIds.put(R.id.tvStandardPackageTitle, 68);
        sViewsWithIds.put(R.id.tvDetailsTitleOfStandardPackage, 69);
        sViewsWithIds.put(R.id.tvLengthOfDetailsOfStandardPackage, 70);
        sViewsWithIds.put(R.id.tvServicePriceTitleOfStandardPackage, 71);
        sViewsWithIds.put(R.id.tvDurationTitleOfStandardPackage, 72);
        sViewsWithIds.put(R.id.ivAdvancedPackage, 73);
        sViewsWithIds.put(R.id.tvAdvancedPackageTitle, 74);
        sViewsWithIds.put(R.id.tvDetailsTitleOfAdvancedPackage, 75);
        sViewsWithIds.put(R.id.tvLengthOfDetailsOfAdvancedPackage, 76);
        sViewsWithIds.put(R.id.tvServicePriceTitleOfAdvancedPackage, 77);
        sViewsWithIds.put(R.id.tvDurationTitleOfAdvancedPackage, 78);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner layout of the basic package whose background executeBindings switches between two
     * drawables according to isBasicPackageOpened. It has no public field, so it is kept here and
     * read from slot 14.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Inner layout of the standard package, read from slot 22, whose background follows
     * isStandardPackageOpened the same way as the basic one.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    /**
     * Inner layout of the advanced package, read from slot 30, whose background follows
     * isAdvancedPackageOpened.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView30;
    // listeners
    private final android.view.View.OnClickListener mCallback64;
    /**
     * All five click listeners target this binding. The integer given to each in the constructor
     * becomes the sourceId in _internalCallbackOnClick: mCallback60 is 1, 61 is 2, 62 is 3, 63 is
     * 4 and 64 is 5.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Runs when the sharing switch's checked state changes and copies the new state into
     * viewModel.getActivateSharing(). If there is no view model, or it returns a null LiveData,
     * the toggle is dropped and only the switch itself shows the new state.
     */
    private InverseBindingListener switchActivateSharingActivityAddServiceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.activateSharing
            boolean callbackArg_0 = switchActivateSharingActivityAddService.isChecked();
            // localize variables for thread safety
            com.quatano.matloob.ui.activities.services.addAndUpdate.AddServiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelActivateSharing = viewModel.getActivateSharing();
                if (viewModelActivateSharing != null) {
                    // LiveData.setValue must run on the main thread, and switch change callbacks
                    // arrive there. If slot 1 is registered, the new value comes back through
                    // onChangeViewModelActivateSharing as bit 0x2, and the next pass calls
                    // setChecked with the value the switch already has.
                    viewModelActivateSharing.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the remote switch's checked state into viewModel.isRemote(). The same null checks as
     * the sharing listener apply, so the toggle is lost when no view model or LiveData is present.
     */
    private InverseBindingListener switchRemoteActivityAddServiceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRemote
            boolean callbackArg_0 = switchRemoteActivityAddService.isChecked();
            // localize variables for thread safety
            com.quatano.matloob.ui.activities.services.addAndUpdate.AddServiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isRemote()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRemote = viewModel.isRemote();
                if (viewModelIsRemote != null) {
                    // Once observed through slot 17 (bit 0x20000), this write also makes the next
                    // pass hide or show the receiving-address label and text, because their
                    // visibility follows isRemote.
                    viewModelIsRemote.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the requirement switch's checked state into viewModel.isHaveRequirement(). Nothing is
     * written when the view model or its LiveData is null.
     */
    private InverseBindingListener switchRequirementActivityAddServiceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isHaveRequirement
            boolean callbackArg_0 = switchRequirementActivityAddService.isChecked();
            // localize variables for thread safety
            com.quatano.matloob.ui.activities.services.addAndUpdate.AddServiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isHaveRequirement()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHaveRequirement = viewModel.isHaveRequirement();
                if (viewModelIsHaveRequirement != null) {
                    // The rebind this causes through slot 10 (bit 0x400) also moves
                    // editTextRequirementActivityService between VISIBLE and GONE, because that
                    // field's visibility follows the same LiveData.
                    viewModelIsHaveRequirement.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0 to 24 mark the LiveData slots with the same local field ids; for example, slot 5 is 1
     * << 5 = 0x20. Bit 25 (0x2000000) marks the activity, bit 26 (0x4000000) the view model, and
     * bit 27 (0x8000000) a full rebind. The initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second mask word, for branch bits that executeBindings records only in its local copy. This
     * field itself is only ever reset to zero, by invalidateAll and executeBindings.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the root view tree and fills a 79-slot array; sViewsWithIds tells it where
     * views known only by id belong.
     */
    public ActivityAddNewServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 25 to the superclass as the number of observable local fields, which matches the ids
     * 0 to 24 handled in onFieldChange. It then hands over every exposed view cast from its slot,
     * in the order the superclass constructor expects.
     */
    private ActivityAddNewServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (views.customtextview.TajawalBoldTextView) bindings[37]
            , (views.customtextview.TajawalRegularTextView) bindings[53]
            , (com.google.android.material.chip.ChipGroup) bindings[54]
            , (views.customedittext.TajawalRegularEditText) bindings[4]
            , (views.customedittext.TajawalRegularEditText) bindings[33]
            , (views.customedittext.TajawalRegularEditText) bindings[17]
            , (views.customedittext.TajawalRegularEditText) bindings[25]
            , (views.customedittext.TajawalRegularEditText) bindings[20]
            , (views.customedittext.TajawalRegularEditText) bindings[36]
            , (views.customedittext.TajawalRegularEditText) bindings[28]
            , (views.customedittext.TajawalRegularEditText) bindings[12]
            , (views.customedittext.TajawalRegularEditText) bindings[18]
            , (views.customedittext.TajawalRegularEditText) bindings[34]
            , (views.customedittext.TajawalRegularEditText) bindings[26]
            , (views.customedittext.TajawalRegularEditText) bindings[3]
            , (views.customedittext.TajawalRegularEditText) bindings[5]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[41]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[58]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[57]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[59]
            , (android.widget.RadioGroup) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Spinner) bindings[51]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (views.customtextview.TajawalBoldTextView) bindings[60]
            , (views.customtextview.TajawalRegularTextView) bindings[74]
            , (views.customtextview.TajawalRegularTextView) bindings[62]
            , (views.customtextview.TajawalRegularTextView) bindings[49]
            , (views.customtextview.TajawalRegularTextView) bindings[47]
            , (views.customtextview.TajawalRegularTextView) bindings[75]
            , (views.customtextview.TajawalRegularTextView) bindings[63]
            , (views.customtextview.TajawalRegularTextView) bindings[69]
            , (views.customtextview.TajawalRegularTextView) bindings[66]
            , (views.customtextview.TajawalRegularTextView) bindings[78]
            , (views.customtextview.TajawalRegularTextView) bindings[72]
            , (views.customtextview.TajawalRegularTextView) bindings[48]
            , (views.customtextview.TajawalRegularTextView) bindings[76]
            , (views.customtextview.TajawalRegularTextView) bindings[64]
            , (views.customtextview.TajawalRegularTextView) bindings[70]
            , (views.customtextview.TajawalRegularTextView) bindings[46]
            , (views.customtextview.TajawalRegularTextView) bindings[44]
            , (views.customtextview.TajawalRegularTextView) bindings[55]
            , (views.customtextview.TajawalRegularTextView) bindings[9]
            , (views.customtextview.TajawalRegularTextView) bindings[8]
            , (views.customtextview.TajawalRegularTextView) bindings[19]
            , (views.customtextview.TajawalRegularTextView) bindings[35]
            , (views.customtextview.TajawalRegularTextView) bindings[27]
            , (views.customtextview.TajawalRegularTextView) bindings[65]
            , (views.customtextview.TajawalRegularTextView) bindings[77]
            , (views.customtextview.TajawalRegularTextView) bindings[71]
            , (views.customtextview.TajawalRegularTextView) bindings[45]
            , (views.customtextview.TajawalRegularTextView) bindings[68]
            , (views.customtextview.TajawalRegularTextView) bindings[52]
            , (views.customtextview.TajawalBoldTextView) bindings[40]
            , (views.customtextview.TajawalRegularTextView) bindings[43]
            );
        // Resets the tag of each mapped view to null once it has been picked out of the tree, so
        // these views carry no tag after construction.
        this.btnAddServiceActivityAddService.setTag(null);
        this.editTextDetailsActivityService.setTag(null);
        this.editTextDetailsOfAdvancedPackage.setTag(null);
        this.editTextDetailsOfBasicPackage.setTag(null);
        this.editTextDetailsOfStandardPackage.setTag(null);
        this.editTextDurationActivityAddService.setTag(null);
        this.editTextDurationOfAdvancedPackage.setTag(null);
        this.editTextDurationOfStandardPackage.setTag(null);
        this.editTextRequirementActivityService.setTag(null);
        this.editTextServicePriceActivityAddService.setTag(null);
        this.editTextServicePriceOfAdvancedPackage.setTag(null);
        this.editTextServicePriceOfStandardPackage.setTag(null);
        this.editTextServiceTitleActivityService.setTag(null);
        this.editTextTagsActivityAddService.setTag(null);
        this.ivDeleteAddressActivityAddService.setTag(null);
        this.ivEditAdvancedPackage.setTag(null);
        this.ivEditBasicPackage.setTag(null);
        this.ivEditStandardPackage.setTag(null);
        this.layoutContainerAdvancedPackage.setTag(null);
        this.layoutContainerBasicPackage.setTag(null);
        this.layoutContainerStandardPackage.setTag(null);
        this.layoutContentBodyAdvancedPackage.setTag(null);
        this.layoutContentBodyBasicPackage.setTag(null);
        this.layoutContentBodyStandardPackage.setTag(null);
        this.layoutContentUploadImage.setTag(null);
        // Views without a public field are assigned here: the root from slot 0 and the three
        // package inner layouts from slots 14, 22 and 30.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView30 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.rcImagesActivityService.setTag(null);
        this.switchActivateSharingActivityAddService.setTag(null);
        this.switchRemoteActivityAddService.setTag(null);
        this.switchRequirementActivityAddService.setTag(null);
        this.tvReceivingAddressActivityAddService.setTag(null);
        this.tvReceivingAddressTitleActivityAddService.setTag(null);
        this.tvServiceFeesActivityAddService.setTag(null);
        this.tvServiceFeesOfAdvancedPackage.setTag(null);
        this.tvServiceFeesOfStandardPackage.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 5);
        // The ids passed here are the only link between a view's listener and its case in
        // _internalCallbackOnClick. Renumbering them without changing the switch there sends taps
        // to the wrong action.
        mCallback62 = new OnClickListener(this, 3);
        mCallback63 = new OnClickListener(this, 4);
        mCallback60 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 2);
        // Schedules the first full bind. Until it runs, no text, adapter, watcher or listener has
        // been attached to any view.
        invalidateAll();
    }

    /**
     * Replaces both words rather than OR-ing into them, leaving only bit 27 set. Every view-model
     * test in executeBindings uses a mask that contains 0x8000000, for example 0xc000001 or
     * 0xa000000. As a result, this single bit makes the next pass read every value and, through
     * the 0x8000000 test, install all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Only requests the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true while either word still holds any bit. It reads under the same lock that
     * executeBindings uses when it clears both words, so it never sees a half-cleared pair.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id: 1 goes to setActivity and 4 to setViewModel, the
     * same ids those setters pass to notifyPropertyChanged. Any other id returns false and changes
     * nothing. A value of the wrong type for id 1 or 4 fails on the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.services.addAndUpdate.NewAddOrEditServiceActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.services.addAndUpdate.AddServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 25 (0x2000000). Because 0xdffffff leaves that bit out, a pass caused only by this
     * setter skips every view-model read. Only the service-price watcher block, masked 0xa000000,
     * is redone. Click cases 1 and 5 read mActivity when they fire, so they follow the new
     * activity without a rebind.
     */
    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.services.addAndUpdate.NewAddOrEditServiceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 26 (0x4000000), which every view-model mask includes. The next pass therefore
     * re-reads all 25 LiveData slots from the new model, re-registers them and refetches the text
     * watchers and the image adapter. A null model unregisters each slot and produces null text
     * and false flags.
     */
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.services.addAndUpdate.AddServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called with the local field id given to updateLiveDataRegistration when that LiveData
     * changes. Each case casts the object and forwards it to a handler that sets bit 1 <<
     * localFieldId. An id outside 0 to 24 returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDurationOfAdvancedPackage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelActivateSharing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailsOfStandardPackage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsBasicPackageOpened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDetailsOfAdvancedPackage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDurationOfStandardPackage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelServicePriceOfStandardPackage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsAdvancedPackageOpened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsHaveRequirement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelServiceDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDetailsOfBasicPackage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPriceAfterVat2OfAdvancedPackage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelServicePriceOfAdvancedPackage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelRequirementDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsStandardPackageOpened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelIsRemote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelServicePriceOfBasicPackage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelIsCategoryDelivery((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelIsCountryIndonesia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelTag((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelPriceAfterVat2OfStandardPackage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelPriceAfterVat2OfBasicPackage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelDurationOfBasicPackage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0, which reports the LiveData value as a whole, sets bit 0x1; any other
     * field id returns false and leaves the mask unchanged. Returning true tells the caller to
     * schedule a rebind. Bit 0x1 refreshes the advanced duration text and, through mask 0xc000041,
     * the advanced edit icon.
     */
    private boolean onChangeViewModelDurationOfAdvancedPackage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDurationOfAdvancedPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the sharing switch's checked state.
     */
    private boolean onChangeViewModelActivateSharing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelActivateSharing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reloads the service title text and nothing else.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the receiving-address text and, in the same block, the delete icon's
     * visibility.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to mask 0xc000090, so a change to the standard details recomputes the
     * standard edit icon as well as the details text.
     */
    private boolean onChangeViewModelDetailsOfStandardPackage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetailsOfStandardPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 swaps both basic-package backgrounds and shows or hides the basic body in one
     * block.
     */
    private boolean onChangeViewModelIsBasicPackageOpened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBasicPackageOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to mask 0xc000041, which is shared with the advanced duration bit, so
     * either field changing re-evaluates the advanced edit icon.
     */
    private boolean onChangeViewModelDetailsOfAdvancedPackage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetailsOfAdvancedPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the standard duration text and, as part of 0xc000090, the standard edit
     * icon.
     */
    private boolean onChangeViewModelDurationOfStandardPackage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDurationOfStandardPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reloads the standard service price text.
     */
    private boolean onChangeViewModelServicePriceOfStandardPackage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServicePriceOfStandardPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 restyles the advanced package container and inner layout and toggles the advanced
     * body's visibility.
     */
    private boolean onChangeViewModelIsAdvancedPackageOpened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAdvancedPackageOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 both checks the requirement switch and sets the requirement field's visibility.
     */
    private boolean onChangeViewModelIsHaveRequirement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHaveRequirement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reloads the service details text.
     */
    private boolean onChangeViewModelServiceDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 belongs to mask 0xd001000, shared with the basic duration bit 0x1000000, which
     * also decides the basic edit icon.
     */
    private boolean onChangeViewModelDetailsOfBasicPackage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetailsOfBasicPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 sets the advanced fee label's text and hides the label when the string is empty.
     */
    private boolean onChangeViewModelPriceAfterVat2OfAdvancedPackage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceAfterVat2OfAdvancedPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reloads the advanced service price text.
     */
    private boolean onChangeViewModelServicePriceOfAdvancedPackage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServicePriceOfAdvancedPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reloads the requirement details text.
     */
    private boolean onChangeViewModelRequirementDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRequirementDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 restyles the standard package views and toggles the standard body.
     */
    private boolean onChangeViewModelIsStandardPackageOpened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStandardPackageOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 checks the remote switch and sets the visibility of both receiving-address
     * views.
     */
    private boolean onChangeViewModelIsRemote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRemote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 reloads editTextServicePriceActivityAddService, which shows the basic package
     * price.
     */
    private boolean onChangeViewModelServicePriceOfBasicPackage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServicePriceOfBasicPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is part of 0xc180000, the remote switch visibility mask. Its value is only read
     * in passes where the country flag is true.
     */
    private boolean onChangeViewModelIsCategoryDelivery(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCategoryDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 decides the remote switch's clickable state and, together with bit 0x80000, its
     * visibility.
     */
    private boolean onChangeViewModelIsCountryIndonesia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCountryIndonesia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 reloads the tags field text.
     */
    private boolean onChangeViewModelTag(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 sets the standard fee label's text and visibility.
     */
    private boolean onChangeViewModelPriceAfterVat2OfStandardPackage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceAfterVat2OfStandardPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 sets the basic fee label, tvServiceFeesActivityAddService, and hides it when
     * the string is empty.
     */
    private boolean onChangeViewModelPriceAfterVat2OfBasicPackage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceAfterVat2OfBasicPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 is in both 0xd000000, for the duration text, and 0xd001000, for the basic edit
     * icon.
     */
    private boolean onChangeViewModelDurationOfBasicPackage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDurationOfBasicPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: it copies and zeroes both masks under the lock, computes the needed
     * values into locals guarded by masks, and then applies each group of views under its mask.
     * Working from a copy means a change arriving mid-pass sets fresh bits in the fields for the
     * next pass instead of being lost. Bits above 27 in the local copy record which way a
     * condition went, and a few later reads depend on them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Copies the two variables once, so that the whole pass works with one activity and one
        // view model even if a setter runs meanwhile.
        NewAddOrEditServiceActivity activity = mActivity;
        AddServiceViewModel viewModel = mViewModel;
        TextWatcher activityServicePriceOfBasicTextWatcher = null;
        TextWatcher activityServicePriceOfStandardTextWatcher = null;
        TextWatcher activityServicePriceOfAdvancedTextWatcher = null;
        // Mask 0xa000000 is activity bit 25 or full-rebind bit 27. The three service-price
        // watchers come from the activity, not the view model, so they are fetched only then. A
        // null activity leaves them null.
        if ((dirtyFlags & 0xa000000L) != 0 && activity != null) {
            // read activity.servicePriceOf...TextWatcher
            activityServicePriceOfStandardTextWatcher = activity.getServicePriceOfStandardTextWatcher();
            activityServicePriceOfAdvancedTextWatcher = activity.getServicePriceOfAdvancedTextWatcher();
            activityServicePriceOfBasicTextWatcher = activity.getServicePriceOfBasicTextWatcher();
        }
        // Every local starts as null, false or 0. A slot whose mask is clear, or a null view
        // model, leaves that default in place.
        MutableLiveData<String> viewModelDurationOfAdvancedPackage = null;
        String viewModelDurationOfAdvancedPackageGet = null;
        boolean viewModelActivateSharingGetValue = false;
        String viewModelTitleGet = null;
        TextWatcher viewModelDetailsOfAdvancedPackageTextWatcher = null;
        TextWatcher viewModelDurationOfAdvancedPackageTextWatcher = null;
        TextWatcher viewModelTitleTextWatcher = null;
        TextWatcher viewModelRequirementDetailsTextWatcher = null;
        TextWatcher viewModelDurationOfStandardPackageTextWatcher = null;
        RecycleImagesAdapter viewModelRcImagesAdapter = null;
        TextWatcher viewModelDetailsOfStandardPackageTextWatcher = null;
        TextWatcher viewModelServiceDetailsTextWatcher = null;
        TextWatcher viewModelTagTextWatcher = null;
        TextWatcher viewModelDetailsOfBasicPackageTextWatcher = null;
        TextWatcher viewModelDurationOfBasicPackageTextWatcher = null;
        String viewModelAddressGet = null;
        int viewModelAddressIsEmptyViewGoneViewVisible = 0;
        String viewModelDetailsOfStandardPackageGet = null;
        boolean viewModelDetailsOfStandardPackageNotEmpty = false;
        Drawable mboundView14Background = null;
        Drawable layoutContainerBasicPackageBackground = null;
        int viewModelIsBasicPackageOpenedViewVisibleViewGone = 0;
        String viewModelDetailsOfAdvancedPackageGet = null;
        boolean viewModelDetailsOfAdvancedPackageNotEmpty = false;
        MutableLiveData<String> viewModelDurationOfStandardPackage = null;
        String viewModelDurationOfStandardPackageGet = null;
        String viewModelServicePriceOfStandardPackageGet = null;
        Drawable mboundView30Background = null;
        Drawable layoutContainerAdvancedPackageBackground = null;
        int viewModelIsAdvancedPackageOpenedViewVisibleViewGone = 0;
        boolean viewModelIsHaveRequirementGetValue = false;
        int viewModelIsHaveRequirementViewVisibleViewGone = 0;
        String viewModelServiceDetailsGet = null;
        String viewModelDetailsOfBasicPackageGet = null;
        boolean viewModelDetailsOfBasicPackageNotEmpty = false;
        String viewModelPriceAfterVat2OfAdvancedPackageGet = null;
        int viewModelPriceAfterVat2OfAdvancedPackageIsEmptyViewGoneViewVisible = 0;
        String viewModelServicePriceOfAdvancedPackageGet = null;
        String viewModelRequirementDetailsGet = null;
        Drawable mboundView22Background = null;
        Drawable layoutContainerStandardPackageBackground = null;
        int viewModelIsStandardPackageOpenedViewVisibleViewGone = 0;
        boolean viewModelIsRemoteGetValue = false;
        int viewModelIsRemoteViewGoneViewVisible = 0;
        String viewModelServicePriceOfBasicPackageGet = null;
        boolean viewModelIsCountryIndonesiaGetValue = false;
        boolean viewModelIsCountryIndonesiaNot = false;
        String viewModelTagGet = null;
        String viewModelPriceAfterVat2OfStandardPackageGet = null;
        int viewModelPriceAfterVat2OfStandardPackageIsEmptyViewGoneViewVisible = 0;
        String viewModelPriceAfterVat2OfBasicPackageGet = null;
        int viewModelPriceAfterVat2OfBasicPackageIsEmptyViewGoneViewVisible = 0;
        MutableLiveData<String> viewModelDurationOfBasicPackage = null;
        String viewModelDurationOfBasicPackageGet = null;

        // 0xdffffff covers slot bits 0 to 24 plus bits 26 and 27 but not bit 25. Example: after
        // setActivity alone, dirtyFlags is 0x2000000, and 0x2000000 & 0xdffffff is 0, so this
        // whole block is skipped.
        if ((dirtyFlags & 0xdffffffL) != 0) {
            // Each slot block follows one pattern: fetch the LiveData from the view model,
            // register it under its slot id so that its changes reach onFieldChange, then read its
            // current value. Example: on a full rebind dirtyFlags is 0x8000000, and 0x8000000 &
            // 0xc000001 is nonzero, so slot 0 is fetched and registered.
            if ((dirtyFlags & 0xc000001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.durationOfAdvancedPackage
                    viewModelDurationOfAdvancedPackage = viewModel.getDurationOfAdvancedPackage();
                }
                // Registering null when there is no view model drops any observer held for slot 0,
                // so a previous model's duration changes stop causing rebinds.
                updateLiveDataRegistration(0, viewModelDurationOfAdvancedPackage);
                if (viewModelDurationOfAdvancedPackage != null) {
                    viewModelDurationOfAdvancedPackageGet = viewModelDurationOfAdvancedPackage.getValue();
                }
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                MutableLiveData<Boolean> viewModelActivateSharing = null;
                if (viewModel != null) {
                    // read viewModel.activateSharing
                    viewModelActivateSharing = viewModel.getActivateSharing();
                }
                updateLiveDataRegistration(1, viewModelActivateSharing);
                // safeUnbox turns a null Boolean, from a missing LiveData or an unset value, into
                // false, so the switch shows unchecked instead of throwing on unboxing.
                viewModelActivateSharingGetValue = ViewDataBinding.safeUnbox(viewModelActivateSharing != null ? viewModelActivateSharing.getValue() : null);
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            // The text watchers and the image adapter are plain getters, not LiveData, and are
            // never observed. They are fetched only when the view model changes or everything is
            // invalidated, under mask 0xc000000.
            if ((dirtyFlags & 0xc000000L) != 0 && viewModel != null) {
                viewModelDetailsOfAdvancedPackageTextWatcher = viewModel.getDetailsOfAdvancedPackageTextWatcher();
                viewModelDurationOfAdvancedPackageTextWatcher = viewModel.getDurationOfAdvancedPackageTextWatcher();
                viewModelTitleTextWatcher = viewModel.getTitleTextWatcher();
                viewModelRequirementDetailsTextWatcher = viewModel.getRequirementDetailsTextWatcher();
                viewModelDurationOfStandardPackageTextWatcher = viewModel.getDurationOfStandardPackageTextWatcher();
                viewModelRcImagesAdapter = viewModel.getRcImagesAdapter();
                viewModelDetailsOfStandardPackageTextWatcher = viewModel.getDetailsOfStandardPackageTextWatcher();
                viewModelServiceDetailsTextWatcher = viewModel.getServiceDetailsTextWatcher();
                viewModelTagTextWatcher = viewModel.getTagTextWatcher();
                viewModelDetailsOfBasicPackageTextWatcher = viewModel.getDetailsOfBasicPackageTextWatcher();
                viewModelDurationOfBasicPackageTextWatcher = viewModel.getDurationOfBasicPackageTextWatcher();
            }
            if ((dirtyFlags & 0xc000008L) != 0) {
                MutableLiveData<String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateLiveDataRegistration(3, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.getValue();
                }
                // A null address counts as not empty, so the delete icon stays VISIBLE; only an
                // empty string, "" with isEmpty true, gives GONE.
                boolean viewModelAddressIsEmpty = viewModelAddressGet != null ? viewModelAddressGet.isEmpty() : false;
                if((dirtyFlags & 0xc000008L) != 0) {
                    if(viewModelAddressIsEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read viewModel.address.get().isEmpty() ? View.GONE : View.VISIBLE
                viewModelAddressIsEmptyViewGoneViewVisible = viewModelAddressIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc000090L) != 0) {
                MutableLiveData<String> viewModelDetailsOfStandardPackage = null;
                if (viewModel != null) {
                    // read viewModel.detailsOfStandardPackage
                    viewModelDetailsOfStandardPackage = viewModel.getDetailsOfStandardPackage();
                }
                updateLiveDataRegistration(4, viewModelDetailsOfStandardPackage);
                if (viewModelDetailsOfStandardPackage != null) {
                    viewModelDetailsOfStandardPackageGet = viewModelDetailsOfStandardPackage.getValue();
                }
                // NotEmpty is the negation of isEmpty, with null mapped to "not empty", so both
                // null and any text give true. When it is false, bit 0x400000000 is set below, and
                // the standard duration is then read to decide the edit icon.
                viewModelDetailsOfStandardPackageNotEmpty = !(viewModelDetailsOfStandardPackageGet != null ? viewModelDetailsOfStandardPackageGet.isEmpty() : false);
                if((dirtyFlags & 0xc000090L) != 0) {
                    if(viewModelDetailsOfStandardPackageNotEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // Mask 0xc000020: the opened flag for the basic package chooses both backgrounds and
            // the body visibility in one place.
            if ((dirtyFlags & 0xc000020L) != 0) {
                MutableLiveData<Boolean> viewModelIsBasicPackageOpened = null;
                if (viewModel != null) {
                    // read viewModel.isBasicPackageOpened
                    viewModelIsBasicPackageOpened = viewModel.isBasicPackageOpened();
                }
                updateLiveDataRegistration(5, viewModelIsBasicPackageOpened);
                boolean viewModelIsBasicPackageOpenedGetValue = ViewDataBinding.safeUnbox(viewModelIsBasicPackageOpened != null ? viewModelIsBasicPackageOpened.getValue() : null);
                if((dirtyFlags & 0xc000020L) != 0) {
                    if(viewModelIsBasicPackageOpenedGetValue) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags_1 |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags_1 |= 0x10L;
                    }
                }
                // When opened, the inner layout gets rounded_bg_orange, the container gets
                // rounded_bg_white_with_stroke_gray and the body is VISIBLE. When closed, they get
                // rounded_5_bg_grey_light_with_stroke_orange and round_layout_bg_white and the
                // body is GONE. Each drawable is loaded with its own view's context.
                mboundView14Background = AppCompatResources.getDrawable(mboundView14.getContext(),
                        viewModelIsBasicPackageOpenedGetValue ? R.drawable.rounded_bg_orange : R.drawable.rounded_5_bg_grey_light_with_stroke_orange);
                viewModelIsBasicPackageOpenedViewVisibleViewGone = viewModelIsBasicPackageOpenedGetValue ? View.VISIBLE : View.GONE;
                layoutContainerBasicPackageBackground = AppCompatResources.getDrawable(layoutContainerBasicPackage.getContext(),
                        viewModelIsBasicPackageOpenedGetValue ? R.drawable.rounded_bg_white_with_stroke_gray : R.drawable.round_layout_bg_white);
            }
            if ((dirtyFlags & 0xc000041L) != 0) {
                MutableLiveData<String> viewModelDetailsOfAdvancedPackage = null;
                if (viewModel != null) {
                    // read viewModel.detailsOfAdvancedPackage
                    viewModelDetailsOfAdvancedPackage = viewModel.getDetailsOfAdvancedPackage();
                }
                updateLiveDataRegistration(6, viewModelDetailsOfAdvancedPackage);
                if (viewModelDetailsOfAdvancedPackage != null) {
                    viewModelDetailsOfAdvancedPackageGet = viewModelDetailsOfAdvancedPackage.getValue();
                }
                // When the advanced details are empty, bit 0x40000000 is set below so that the
                // advanced duration is read further down. Null details count as not empty.
                viewModelDetailsOfAdvancedPackageNotEmpty = !(viewModelDetailsOfAdvancedPackageGet != null ? viewModelDetailsOfAdvancedPackageGet.isEmpty() : false);
                if((dirtyFlags & 0xc000041L) != 0) {
                    if(viewModelDetailsOfAdvancedPackageNotEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // The standard duration is fetched into a method-wide local. The later block under bit
            // 0x400000000 writes to the same local when it re-reads this LiveData.
            if ((dirtyFlags & 0xc000080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.durationOfStandardPackage
                    viewModelDurationOfStandardPackage = viewModel.getDurationOfStandardPackage();
                }
                updateLiveDataRegistration(7, viewModelDurationOfStandardPackage);
                if (viewModelDurationOfStandardPackage != null) {
                    viewModelDurationOfStandardPackageGet = viewModelDurationOfStandardPackage.getValue();
                }
            }
            if ((dirtyFlags & 0xc000100L) != 0) {
                MutableLiveData<String> viewModelServicePriceOfStandardPackage = null;
                if (viewModel != null) {
                    // read viewModel.servicePriceOfStandardPackage
                    viewModelServicePriceOfStandardPackage = viewModel.getServicePriceOfStandardPackage();
                }
                updateLiveDataRegistration(8, viewModelServicePriceOfStandardPackage);
                if (viewModelServicePriceOfStandardPackage != null) {
                    viewModelServicePriceOfStandardPackageGet = viewModelServicePriceOfStandardPackage.getValue();
                }
            }
            // Applies the same opened and closed drawable pair as the basic package, here to the
            // advanced container and mboundView30.
            if ((dirtyFlags & 0xc000200L) != 0) {
                MutableLiveData<Boolean> viewModelIsAdvancedPackageOpened = null;
                if (viewModel != null) {
                    // read viewModel.isAdvancedPackageOpened
                    viewModelIsAdvancedPackageOpened = viewModel.isAdvancedPackageOpened();
                }
                updateLiveDataRegistration(9, viewModelIsAdvancedPackageOpened);
                boolean viewModelIsAdvancedPackageOpenedGetValue = ViewDataBinding.safeUnbox(viewModelIsAdvancedPackageOpened != null ? viewModelIsAdvancedPackageOpened.getValue() : null);
                if((dirtyFlags & 0xc000200L) != 0) {
                    if(viewModelIsAdvancedPackageOpenedGetValue) {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000000L;
                            dirtyFlags_1 |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags_1 |= 0x400L;
                    }
                }
                mboundView30Background = AppCompatResources.getDrawable(mboundView30.getContext(),
                        viewModelIsAdvancedPackageOpenedGetValue ? R.drawable.rounded_bg_orange : R.drawable.rounded_5_bg_grey_light_with_stroke_orange);
                viewModelIsAdvancedPackageOpenedViewVisibleViewGone = viewModelIsAdvancedPackageOpenedGetValue ? View.VISIBLE : View.GONE;
                layoutContainerAdvancedPackageBackground = AppCompatResources.getDrawable(layoutContainerAdvancedPackage.getContext(),
                        viewModelIsAdvancedPackageOpenedGetValue ? R.drawable.rounded_bg_white_with_stroke_gray : R.drawable.round_layout_bg_white);
            }
            if ((dirtyFlags & 0xc000400L) != 0) {
                MutableLiveData<Boolean> viewModelIsHaveRequirement = null;
                if (viewModel != null) {
                    // read viewModel.isHaveRequirement
                    viewModelIsHaveRequirement = viewModel.isHaveRequirement();
                }
                updateLiveDataRegistration(10, viewModelIsHaveRequirement);
                // One unboxed value both checks the requirement switch and picks the requirement
                // field's visibility: VISIBLE for true, GONE for false or null.
                viewModelIsHaveRequirementGetValue = ViewDataBinding.safeUnbox(viewModelIsHaveRequirement != null ? viewModelIsHaveRequirement.getValue() : null);
                if((dirtyFlags & 0xc000400L) != 0) {
                    if(viewModelIsHaveRequirementGetValue) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                viewModelIsHaveRequirementViewVisibleViewGone = viewModelIsHaveRequirementGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000800L) != 0) {
                MutableLiveData<String> viewModelServiceDetails = null;
                if (viewModel != null) {
                    // read viewModel.serviceDetails
                    viewModelServiceDetails = viewModel.getServiceDetails();
                }
                updateLiveDataRegistration(11, viewModelServiceDetails);
                if (viewModelServiceDetails != null) {
                    viewModelServiceDetailsGet = viewModelServiceDetails.getValue();
                }
            }
            // Mask 0xd001000 includes the basic duration bit 0x1000000, so a duration change alone
            // also re-reads these details. The basic edit-icon decision below needs both values.
            if ((dirtyFlags & 0xd001000L) != 0) {
                MutableLiveData<String> viewModelDetailsOfBasicPackage = null;
                if (viewModel != null) {
                    // read viewModel.detailsOfBasicPackage
                    viewModelDetailsOfBasicPackage = viewModel.getDetailsOfBasicPackage();
                }
                updateLiveDataRegistration(12, viewModelDetailsOfBasicPackage);
                if (viewModelDetailsOfBasicPackage != null) {
                    viewModelDetailsOfBasicPackageGet = viewModelDetailsOfBasicPackage.getValue();
                }
                // When the details are empty, bit 0x1 of the second word is set below, and the
                // basic duration is then read under that bit.
                viewModelDetailsOfBasicPackageNotEmpty = !(viewModelDetailsOfBasicPackageGet != null ? viewModelDetailsOfBasicPackageGet.isEmpty() : false);
                if((dirtyFlags & 0xd001000L) != 0) {
                    if(viewModelDetailsOfBasicPackageNotEmpty) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                }
            }
            if ((dirtyFlags & 0xc002000L) != 0) {
                MutableLiveData<String> viewModelPriceAfterVat2OfAdvancedPackage = null;
                if (viewModel != null) {
                    // read viewModel.priceAfterVat2OfAdvancedPackage
                    viewModelPriceAfterVat2OfAdvancedPackage = viewModel.getPriceAfterVat2OfAdvancedPackage();
                }
                updateLiveDataRegistration(13, viewModelPriceAfterVat2OfAdvancedPackage);
                if (viewModelPriceAfterVat2OfAdvancedPackage != null) {
                    viewModelPriceAfterVat2OfAdvancedPackageGet = viewModelPriceAfterVat2OfAdvancedPackage.getValue();
                }
                // An empty price-after-VAT string hides the advanced fee label. A null value
                // leaves it VISIBLE with null text.
                boolean viewModelPriceAfterVat2OfAdvancedPackageIsEmpty = viewModelPriceAfterVat2OfAdvancedPackageGet != null ? viewModelPriceAfterVat2OfAdvancedPackageGet.isEmpty() : false;
                if((dirtyFlags & 0xc002000L) != 0) {
                    if(viewModelPriceAfterVat2OfAdvancedPackageIsEmpty) {
                            dirtyFlags_1 |= 0x80L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40L;
                    }
                }
                viewModelPriceAfterVat2OfAdvancedPackageIsEmptyViewGoneViewVisible = viewModelPriceAfterVat2OfAdvancedPackageIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc004000L) != 0) {
                MutableLiveData<String> viewModelServicePriceOfAdvancedPackage = null;
                if (viewModel != null) {
                    // read viewModel.servicePriceOfAdvancedPackage
                    viewModelServicePriceOfAdvancedPackage = viewModel.getServicePriceOfAdvancedPackage();
                }
                updateLiveDataRegistration(14, viewModelServicePriceOfAdvancedPackage);
                if (viewModelServicePriceOfAdvancedPackage != null) {
                    viewModelServicePriceOfAdvancedPackageGet = viewModelServicePriceOfAdvancedPackage.getValue();
                }
            }
            if ((dirtyFlags & 0xc008000L) != 0) {
                MutableLiveData<String> viewModelRequirementDetails = null;
                if (viewModel != null) {
                    // read viewModel.requirementDetails
                    viewModelRequirementDetails = viewModel.getRequirementDetails();
                }
                updateLiveDataRegistration(15, viewModelRequirementDetails);
                if (viewModelRequirementDetails != null) {
                    viewModelRequirementDetailsGet = viewModelRequirementDetails.getValue();
                }
            }
            // Mask 0xc010000 covers the standard opened flag, which restyles mboundView22 and the
            // standard container and toggles the standard body.
            if ((dirtyFlags & 0xc010000L) != 0) {
                MutableLiveData<Boolean> viewModelIsStandardPackageOpened = null;
                if (viewModel != null) {
                    // read viewModel.isStandardPackageOpened
                    viewModelIsStandardPackageOpened = viewModel.isStandardPackageOpened();
                }
                updateLiveDataRegistration(16, viewModelIsStandardPackageOpened);
                boolean viewModelIsStandardPackageOpenedGetValue = ViewDataBinding.safeUnbox(viewModelIsStandardPackageOpened != null ? viewModelIsStandardPackageOpened.getValue() : null);
                if((dirtyFlags & 0xc010000L) != 0) {
                    if(viewModelIsStandardPackageOpenedGetValue) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags_1 |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags_1 |= 0x4L;
                    }
                }
                viewModelIsStandardPackageOpenedViewVisibleViewGone = viewModelIsStandardPackageOpenedGetValue ? View.VISIBLE : View.GONE;
                mboundView22Background = AppCompatResources.getDrawable(mboundView22.getContext(),
                        viewModelIsStandardPackageOpenedGetValue ? R.drawable.rounded_bg_orange : R.drawable.rounded_5_bg_grey_light_with_stroke_orange);
                layoutContainerStandardPackageBackground = AppCompatResources.getDrawable(layoutContainerStandardPackage.getContext(),
                        viewModelIsStandardPackageOpenedGetValue ? R.drawable.rounded_bg_white_with_stroke_gray : R.drawable.round_layout_bg_white);
            }
            if ((dirtyFlags & 0xc020000L) != 0) {
                MutableLiveData<Boolean> viewModelIsRemote = null;
                if (viewModel != null) {
                    // read viewModel.isRemote
                    viewModelIsRemote = viewModel.isRemote();
                }
                updateLiveDataRegistration(17, viewModelIsRemote);
                // When isRemote is true, both receiving-address views become GONE; false or null
                // makes them VISIBLE.
                viewModelIsRemoteGetValue = ViewDataBinding.safeUnbox(viewModelIsRemote != null ? viewModelIsRemote.getValue() : null);
                if((dirtyFlags & 0xc020000L) != 0) {
                    if(viewModelIsRemoteGetValue) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // read viewModel.isRemote.get() ? View.GONE : View.VISIBLE
                viewModelIsRemoteViewGoneViewVisible = viewModelIsRemoteGetValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc040000L) != 0) {
                MutableLiveData<String> viewModelServicePriceOfBasicPackage = null;
                if (viewModel != null) {
                    // read viewModel.servicePriceOfBasicPackage
                    viewModelServicePriceOfBasicPackage = viewModel.getServicePriceOfBasicPackage();
                }
                updateLiveDataRegistration(18, viewModelServicePriceOfBasicPackage);
                if (viewModelServicePriceOfBasicPackage != null) {
                    viewModelServicePriceOfBasicPackageGet = viewModelServicePriceOfBasicPackage.getValue();
                }
            }
            // This block runs for either the country bit 0x100000 or the delivery bit 0x80000,
            // because the switch's visibility needs both. The clickable value is copied only when
            // the country bit itself is within the mask.
            if ((dirtyFlags & 0xc180000L) != 0) {
                MutableLiveData<Boolean> viewModelIsCountryIndonesia = null;
                if (viewModel != null) {
                    // read viewModel.isCountryIndonesia
                    viewModelIsCountryIndonesia = viewModel.isCountryIndonesia();
                }
                updateLiveDataRegistration(20, viewModelIsCountryIndonesia);
                boolean isCountryIndonesia = ViewDataBinding.safeUnbox(viewModelIsCountryIndonesia != null ? viewModelIsCountryIndonesia.getValue() : null);
                if((dirtyFlags & 0xc100000L) != 0) {
                    if(isCountryIndonesia) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0xc100000L) != 0) {
                    viewModelIsCountryIndonesiaGetValue = isCountryIndonesia;
                }
                // In Indonesia the negation is false, so bit 0x1000000000000000 is set. That is
                // the only route that reads and registers the delivery slot below. Outside
                // Indonesia, slot 19 is neither read nor registered in this pass.
                viewModelIsCountryIndonesiaNot = !isCountryIndonesia;
                if((dirtyFlags & 0xc180000L) != 0) {
                    if(viewModelIsCountryIndonesiaNot) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                MutableLiveData<String> viewModelTag = null;
                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.getTag();
                }
                updateLiveDataRegistration(21, viewModelTag);
                if (viewModelTag != null) {
                    viewModelTagGet = viewModelTag.getValue();
                }
            }
            if ((dirtyFlags & 0xc400000L) != 0) {
                MutableLiveData<String> viewModelPriceAfterVat2OfStandardPackage = null;
                if (viewModel != null) {
                    // read viewModel.priceAfterVat2OfStandardPackage
                    viewModelPriceAfterVat2OfStandardPackage = viewModel.getPriceAfterVat2OfStandardPackage();
                }
                updateLiveDataRegistration(22, viewModelPriceAfterVat2OfStandardPackage);
                if (viewModelPriceAfterVat2OfStandardPackage != null) {
                    viewModelPriceAfterVat2OfStandardPackageGet = viewModelPriceAfterVat2OfStandardPackage.getValue();
                }
                // An empty standard fee string hides its label. A null one leaves the label
                // VISIBLE.
                boolean viewModelPriceAfterVat2OfStandardPackageIsEmpty = viewModelPriceAfterVat2OfStandardPackageGet != null ? viewModelPriceAfterVat2OfStandardPackageGet.isEmpty() : false;
                if((dirtyFlags & 0xc400000L) != 0) {
                    if(viewModelPriceAfterVat2OfStandardPackageIsEmpty) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                viewModelPriceAfterVat2OfStandardPackageIsEmptyViewGoneViewVisible = viewModelPriceAfterVat2OfStandardPackageIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc800000L) != 0) {
                MutableLiveData<String> viewModelPriceAfterVat2OfBasicPackage = null;
                if (viewModel != null) {
                    // read viewModel.priceAfterVat2OfBasicPackage
                    viewModelPriceAfterVat2OfBasicPackage = viewModel.getPriceAfterVat2OfBasicPackage();
                }
                updateLiveDataRegistration(23, viewModelPriceAfterVat2OfBasicPackage);
                if (viewModelPriceAfterVat2OfBasicPackage != null) {
                    viewModelPriceAfterVat2OfBasicPackageGet = viewModelPriceAfterVat2OfBasicPackage.getValue();
                }
                boolean viewModelPriceAfterVat2OfBasicPackageIsEmpty = viewModelPriceAfterVat2OfBasicPackageGet != null ? viewModelPriceAfterVat2OfBasicPackageGet.isEmpty() : false;
                if((dirtyFlags & 0xc800000L) != 0) {
                    if(viewModelPriceAfterVat2OfBasicPackageIsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                viewModelPriceAfterVat2OfBasicPackageIsEmptyViewGoneViewVisible = viewModelPriceAfterVat2OfBasicPackageIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0xd000000 is duration bit 24 or the view model or full-rebind bit. A change to the
            // basic details alone does not reload the duration text here.
            if ((dirtyFlags & 0xd000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.durationOfBasicPackage
                    viewModelDurationOfBasicPackage = viewModel.getDurationOfBasicPackage();
                }
                updateLiveDataRegistration(24, viewModelDurationOfBasicPackage);
                if (viewModelDurationOfBasicPackage != null) {
                    viewModelDurationOfBasicPackageGet = viewModelDurationOfBasicPackage.getValue();
                }
            }
        }

        // The durations are only read when the matching details are empty
        boolean viewModelDurationOfAdvancedPackageNotEmpty = false;
        // Bit 0x40000000 was set above only when the advanced details are empty. The advanced
        // duration is then fetched and registered again under slot 0, and its emptiness decides
        // the edit icon.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (viewModel != null) {
                viewModelDurationOfAdvancedPackage = viewModel.getDurationOfAdvancedPackage();
            }
            updateLiveDataRegistration(0, viewModelDurationOfAdvancedPackage);
            if (viewModelDurationOfAdvancedPackage != null) {
                viewModelDurationOfAdvancedPackageGet = viewModelDurationOfAdvancedPackage.getValue();
            }
            // Example: details "" and duration null give details-not-empty false, then true on
            // this line, so the advanced edit icon ends up VISIBLE.
            viewModelDurationOfAdvancedPackageNotEmpty = !(viewModelDurationOfAdvancedPackageGet != null ? viewModelDurationOfAdvancedPackageGet.isEmpty() : false);
        }
        boolean viewModelDurationOfStandardPackageNotEmpty = false;
        // Bit 0x400000000 is set only when the standard details are empty. The standard duration
        // is then re-read under slot 7.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewModel != null) {
                viewModelDurationOfStandardPackage = viewModel.getDurationOfStandardPackage();
            }
            updateLiveDataRegistration(7, viewModelDurationOfStandardPackage);
            if (viewModelDurationOfStandardPackage != null) {
                viewModelDurationOfStandardPackageGet = viewModelDurationOfStandardPackage.getValue();
            }
            viewModelDurationOfStandardPackageNotEmpty = !(viewModelDurationOfStandardPackageGet != null ? viewModelDurationOfStandardPackageGet.isEmpty() : false);
        }
        boolean viewModelIsCategoryDeliveryGetValue = false;
        // Reached only when the country flag is true, as set up by the negation above. safeUnbox
        // maps a null delivery flag to false.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            MutableLiveData<Boolean> viewModelIsCategoryDelivery = null;
            if (viewModel != null) {
                // read viewModel.isCategoryDelivery
                viewModelIsCategoryDelivery = viewModel.isCategoryDelivery();
            }
            updateLiveDataRegistration(19, viewModelIsCategoryDelivery);
            viewModelIsCategoryDeliveryGetValue = ViewDataBinding.safeUnbox(viewModelIsCategoryDelivery != null ? viewModelIsCategoryDelivery.getValue() : null);
        }
        boolean viewModelDurationOfBasicPackageNotEmpty = false;
        // Bit 0x1 of the second word marks empty basic details. Only then is the basic duration
        // re-read under slot 24 and tested for emptiness.
        if ((dirtyFlags_1 & 0x1L) != 0) {
            if (viewModel != null) {
                viewModelDurationOfBasicPackage = viewModel.getDurationOfBasicPackage();
            }
            updateLiveDataRegistration(24, viewModelDurationOfBasicPackage);
            if (viewModelDurationOfBasicPackage != null) {
                viewModelDurationOfBasicPackageGet = viewModelDurationOfBasicPackage.getValue();
            }
            viewModelDurationOfBasicPackageNotEmpty = !(viewModelDurationOfBasicPackageGet != null ? viewModelDurationOfBasicPackageGet.isEmpty() : false);
        }

        // Shows the advanced edit icon when either the details or the duration has text or is
        // null. Both must be empty strings to hide it. Example: details "" and duration "3" give
        // false || true, so VISIBLE.
        int ivEditAdvancedPackageVisibility = 0;
        if ((dirtyFlags & 0xc000041L) != 0) {
            ivEditAdvancedPackageVisibility = (viewModelDetailsOfAdvancedPackageNotEmpty || viewModelDurationOfAdvancedPackageNotEmpty) ? View.VISIBLE : View.GONE;
        }
        int ivEditStandardPackageVisibility = 0;
        if ((dirtyFlags & 0xc000090L) != 0) {
            // The standard package uses the same either-or rule written as an override: non-empty
            // details force the duration flag true, and that flag alone then picks the visibility.
            if (viewModelDetailsOfStandardPackageNotEmpty) {
                viewModelDurationOfStandardPackageNotEmpty = true;
            }
            if((dirtyFlags & 0xc000090L) != 0) {
                if(viewModelDurationOfStandardPackageNotEmpty) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            ivEditStandardPackageVisibility = viewModelDurationOfStandardPackageNotEmpty ? View.VISIBLE : View.GONE;
        }
        int switchRemoteVisibility = 0;
        if ((dirtyFlags & 0xc180000L) != 0) {
            // Forcing the delivery local to true lets one test cover both conditions. Outside
            // Indonesia it is set here; inside Indonesia it keeps the value read under bit
            // 0x1000000000000000.
            if (viewModelIsCountryIndonesiaNot) {
                viewModelIsCategoryDeliveryGetValue = true;
            }
            if((dirtyFlags & 0xc180000L) != 0) {
                if(viewModelIsCategoryDeliveryGetValue) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            // hidden outside Indonesia or for delivery categories
            switchRemoteVisibility = viewModelIsCategoryDeliveryGetValue ? View.GONE : View.VISIBLE;
        }
        int ivEditBasicPackageVisibility = 0;
        if ((dirtyFlags & 0xd001000L) != 0) {
            // The basic edit icon follows the same override: non-empty basic details force true;
            // otherwise the basic duration's emptiness, read under the second word's bit 0x1,
            // decides.
            if (viewModelDetailsOfBasicPackageNotEmpty) {
                viewModelDurationOfBasicPackageNotEmpty = true;
            }
            if((dirtyFlags & 0xd001000L) != 0) {
                if(viewModelDurationOfBasicPackageNotEmpty) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            ivEditBasicPackageVisibility = viewModelDurationOfBasicPackageNotEmpty ? View.VISIBLE : View.GONE;
        }

        // Only a full rebind, bit 27, installs the click listeners and the switches' inverse
        // listeners. A later setter does not reinstall them, but these listeners read mActivity
        // and mViewModel when they fire, so they follow later setters anyway.
        if ((dirtyFlags & 0x8000000L) != 0) {
            this.btnAddServiceActivityAddService.setOnClickListener(mCallback64);
            this.layoutContainerAdvancedPackage.setOnClickListener(mCallback63);
            this.layoutContainerBasicPackage.setOnClickListener(mCallback61);
            this.layoutContainerStandardPackage.setOnClickListener(mCallback62);
            this.layoutContentUploadImage.setOnClickListener(mCallback60);
            // Passing null for the checked-change listener and the inverse listener for attribute
            // changes makes each user toggle write into the matching view-model LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchActivateSharingActivityAddService, null, switchActivateSharingActivityAddServiceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRemoteActivityAddService, null, switchRemoteActivityAddServiceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRequirementActivityAddService, null, switchRequirementActivityAddServiceandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text already matches.
            // Re-applying a value that a watcher has just written back therefore leaves the
            // field's text and cursor as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDetailsActivityService, viewModelServiceDetailsGet);
        }
        if ((dirtyFlags & 0xc000000L) != 0) {
            this.editTextDetailsActivityService.addTextChangedListener(viewModelServiceDetailsTextWatcher);
            this.editTextDetailsOfAdvancedPackage.addTextChangedListener(viewModelDetailsOfAdvancedPackageTextWatcher);
            this.editTextDetailsOfBasicPackage.addTextChangedListener(viewModelDetailsOfBasicPackageTextWatcher);
            this.editTextDetailsOfStandardPackage.addTextChangedListener(viewModelDetailsOfStandardPackageTextWatcher);
            // editTextDurationActivityAddService serves as the basic package's duration field. It
            // gets the basic duration watcher here and the basic duration text under mask
            // 0xd000000.
            this.editTextDurationActivityAddService.addTextChangedListener(viewModelDurationOfBasicPackageTextWatcher);
            this.editTextDurationOfAdvancedPackage.addTextChangedListener(viewModelDurationOfAdvancedPackageTextWatcher);
            this.editTextDurationOfStandardPackage.addTextChangedListener(viewModelDurationOfStandardPackageTextWatcher);
            this.editTextRequirementActivityService.addTextChangedListener(viewModelRequirementDetailsTextWatcher);
            this.editTextServiceTitleActivityService.addTextChangedListener(viewModelTitleTextWatcher);
            this.editTextTagsActivityAddService.addTextChangedListener(viewModelTagTextWatcher);
            // The image list gets the view model's adapter. With a null view model, the adapter is
            // set to null.
            this.rcImagesActivityService.setAdapter(viewModelRcImagesAdapter);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDetailsOfAdvancedPackage, viewModelDetailsOfAdvancedPackageGet);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDetailsOfBasicPackage, viewModelDetailsOfBasicPackageGet);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDetailsOfStandardPackage, viewModelDetailsOfStandardPackageGet);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDurationActivityAddService, viewModelDurationOfBasicPackageGet);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDurationOfAdvancedPackage, viewModelDurationOfAdvancedPackageGet);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDurationOfStandardPackage, viewModelDurationOfStandardPackageGet);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextRequirementActivityService, viewModelRequirementDetailsGet);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            // The requirement field appears only while isHaveRequirement is true, and the switch
            // is checked from the same value.
            this.editTextRequirementActivityService.setVisibility(viewModelIsHaveRequirementViewVisibleViewGone);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRequirementActivityAddService, viewModelIsHaveRequirementGetValue);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            // editTextServicePriceActivityAddService shows the basic package price. Its watcher
            // comes from the activity under mask 0xa000000, while its text comes from the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextServicePriceActivityAddService, viewModelServicePriceOfBasicPackageGet);
        }
        // The three price watchers are applied under the activity mask, which is separate from the
        // view-model mask that sets the prices' text.
        if ((dirtyFlags & 0xa000000L) != 0) {
            this.editTextServicePriceActivityAddService.addTextChangedListener(activityServicePriceOfBasicTextWatcher);
            this.editTextServicePriceOfAdvancedPackage.addTextChangedListener(activityServicePriceOfAdvancedTextWatcher);
            this.editTextServicePriceOfStandardPackage.addTextChangedListener(activityServicePriceOfStandardTextWatcher);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextServicePriceOfAdvancedPackage, viewModelServicePriceOfAdvancedPackageGet);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextServicePriceOfStandardPackage, viewModelServicePriceOfStandardPackageGet);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextServiceTitleActivityService, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTagsActivityAddService, viewModelTagGet);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            // The delete icon follows only the address's emptiness. The address text's own
            // visibility is set separately, under the isRemote mask.
            this.ivDeleteAddressActivityAddService.setVisibility(viewModelAddressIsEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceivingAddressActivityAddService, viewModelAddressGet);
        }
        // Each edit icon is applied under the same mask that computed its visibility, so a change
        // in either the details or the duration bit refreshes it.
        if ((dirtyFlags & 0xc000041L) != 0) {
            this.ivEditAdvancedPackage.setVisibility(ivEditAdvancedPackageVisibility);
        }
        if ((dirtyFlags & 0xd001000L) != 0) {
            this.ivEditBasicPackage.setVisibility(ivEditBasicPackageVisibility);
        }
        if ((dirtyFlags & 0xc000090L) != 0) {
            this.ivEditStandardPackage.setVisibility(ivEditStandardPackageVisibility);
        }
        // Advanced opened-state styling: container background, body visibility and inner layout
        // background are all updated together.
        if ((dirtyFlags & 0xc000200L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutContainerAdvancedPackage, layoutContainerAdvancedPackageBackground);
            this.layoutContentBodyAdvancedPackage.setVisibility(viewModelIsAdvancedPackageOpenedViewVisibleViewGone);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView30, mboundView30Background);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutContainerBasicPackage, layoutContainerBasicPackageBackground);
            this.layoutContentBodyBasicPackage.setVisibility(viewModelIsBasicPackageOpenedViewVisibleViewGone);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, mboundView14Background);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutContainerStandardPackage, layoutContainerStandardPackageBackground);
            this.layoutContentBodyStandardPackage.setVisibility(viewModelIsStandardPackageOpenedViewVisibleViewGone);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView22, mboundView22Background);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchActivateSharingActivityAddService, viewModelActivateSharingGetValue);
        }
        // isRemote both checks the remote switch and hides the receiving-address label and text
        // when true.
        if ((dirtyFlags & 0xc020000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRemoteActivityAddService, viewModelIsRemoteGetValue);
            this.tvReceivingAddressActivityAddService.setVisibility(viewModelIsRemoteViewGoneViewVisible);
            this.tvReceivingAddressTitleActivityAddService.setVisibility(viewModelIsRemoteViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            // The remote switch is clickable only when the country flag is true; a null flag
            // counts as false.
            this.switchRemoteActivityAddService.setClickable(viewModelIsCountryIndonesiaGetValue);
        }
        // Applies the visibility worked out from the country and delivery flags: GONE outside
        // Indonesia or for a delivery category.
        if ((dirtyFlags & 0xc180000L) != 0) {
            this.switchRemoteActivityAddService.setVisibility(switchRemoteVisibility);
        }
        // The basic fee label takes both its text and its visibility from
        // priceAfterVat2OfBasicPackage, so an empty string hides it.
        if ((dirtyFlags & 0xc800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFeesActivityAddService, viewModelPriceAfterVat2OfBasicPackageGet);
            this.tvServiceFeesActivityAddService.setVisibility(viewModelPriceAfterVat2OfBasicPackageIsEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFeesOfAdvancedPackage, viewModelPriceAfterVat2OfAdvancedPackageGet);
            this.tvServiceFeesOfAdvancedPackage.setVisibility(viewModelPriceAfterVat2OfAdvancedPackageIsEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFeesOfStandardPackage, viewModelPriceAfterVat2OfStandardPackageGet);
            this.tvServiceFeesOfStandardPackage.setVisibility(viewModelPriceAfterVat2OfStandardPackageIsEmptyViewGoneViewVisible);
        }
    }

    /**
     * Handles taps from the five listeners built in the constructor: sourceId 1 is the
     * upload-image area, 2 to 4 the basic, standard and advanced package containers, and 5 the add
     * button. Each case reads the field once and does nothing when it is null, so a tap before
     * setActivity or setViewModel is ignored. Unknown ids fall through the switch without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quatano.matloob.ui.activities.services.addAndUpdate.NewAddOrEditServiceActivity activity;
        com.quatano.matloob.ui.activities.services.addAndUpdate.AddServiceViewModel viewModel;
        switch(sourceId) {
            case 1: {
                activity = mActivity;
                if (activity != null) {
                    // Image picking is delegated to the activity; this binding receives no result
                    // back from it.
                    activity.pickImageByImagePicker();
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    // Any change the view model makes to isBasicPackageOpened returns through slot
                    // 5, bit 0x20, and restyles the basic container on the next pass.
                    viewModel.setIsBasicPackageOpened();
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    // A change to isStandardPackageOpened returns through slot 16, bit 0x10000, to
                    // restyle the standard package views.
                    viewModel.setIsStandardPackageOpened();
                }
                break;
            }
            case 4: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    // A change to isAdvancedPackageOpened returns through slot 9, bit 0x200, to
                    // restyle the advanced package views.
                    viewModel.setIsAdvancedPackageOpened();
                }
                break;
            }
            case 5: {
                activity = mActivity;
                if (activity != null) {
                    // The add button's tap goes to the activity, not the view model, so it is
                    // ignored until setActivity has been called.
                    activity.onBtnAddPortfolioClicked();
                }
                break;
            }
        }
    }
}
