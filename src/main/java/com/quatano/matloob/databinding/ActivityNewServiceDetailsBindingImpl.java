/*
 * Keeps the views of the service details layout in step with a NewServiceDetailsActivity and a
 * ServiceDetailsViewModel. The constructor collects the layout's 52 views, creates two click
 * callbacks and marks the whole binding dirty. The setters and the LiveData change handlers set
 * bits in one shared dirty mask and request a rebind. executeBindings later copies and clears that
 * mask, re-reads only the view-model values whose bits are set, and pushes visibility, text,
 * drawables and adapters to the views. Bits 0x1 to 0x80 stand for the eight observed LiveData
 * slots, 0x100 for the activity, 0x200 for the view model and 0x400 for a full invalidation;
 * clicks on the back icon and on the plus/minus icon return through _internalCallbackOnClick.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

/**
 * Implements the callback Listener interface so that both click listeners created in the
 * constructor report back to this instance, each under its own numeric source id.
 */
public class ActivityNewServiceDetailsBindingImpl extends ActivityNewServiceDetailsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 51 of the bindings array, for views that carry no binding
     * expression and are found by id; slots 0 to 14 belong to the views that have expressions and
     * are cleared of their tags in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentToolbar, 15);
        sViewsWithIds.put(R.id.tvTitleActivityServiceDetails, 16);
        sViewsWithIds.put(R.id.ivShareActivityServiceDetails, 17);
        sViewsWithIds.put(R.id.ivMenuActivityServiceDetails, 18);
        sViewsWithIds.put(R.id.scrollViewActivityServiceDetails, 19);
        sViewsWithIds.put(R.id.layoutContentImageDetails, 20);
        sViewsWithIds.put(R.id.sliderViewBannerServiceDetails, 21);
        sViewsWithIds.put(R.id.tvViewsActivityServiceDetails, 22);
        sViewsWithIds.put(R.id.tvSoldActivityServiceDetails, 23);
        sViewsWithIds.put(R.id.ivFavoriteActivityServiceDetails, 24);
        sViewsWithIds.put(R.id.userInfoActivityServiceDetails, 25);
        sViewsWithIds.put(R.id.ivUserImageActivityServiceDetails, 26);
        sViewsWithIds.put(R.id.tvUserNameActivityServiceDetails, 27);
        sViewsWithIds.put(R.id.ivUserVerified, 28);
        sViewsWithIds.put(R.id.ivUserOnline, 29);
        sViewsWithIds.put(R.id.ratingBarActivityServiceDetails, 30);
        sViewsWithIds.put(R.id.tvTagLineActivityServiceDetails, 31);
        sViewsWithIds.put(R.id.layoutContentServiceDetails, 32);
        sViewsWithIds.put(R.id.tvServiceTitleActivityServiceDetails, 33);
        sViewsWithIds.put(R.id.line, 34);
        sViewsWithIds.put(R.id.layoutContentViews, 35);
        sViewsWithIds.put(R.id.tvViewsServiceDetails, 36);
        sViewsWithIds.put(R.id.tvSoldServiceDetails, 37);
        sViewsWithIds.put(R.id.tvCategoryTitleActivityServiceDetails, 38);
        sViewsWithIds.put(R.id.tvCategoryNameActivityServiceDetails, 39);
        sViewsWithIds.put(R.id.tvDescriptionTitleActivityServiceDetails, 40);
        sViewsWithIds.put(R.id.tvDescriptionActivityServiceDetails, 41);
        sViewsWithIds.put(R.id.tvLocationTitleActivityServiceDetails, 42);
        sViewsWithIds.put(R.id.ivLocationIcon, 43);
        sViewsWithIds.put(R.id.tvLocationActivityServiceDetails, 44);
        sViewsWithIds.put(R.id.tvRequirementTitleActivityServiceDetails, 45);
        sViewsWithIds.put(R.id.tvPriceTitleOfPackage, 46);
        sViewsWithIds.put(R.id.tvDetailsTitleOfPackage, 47);
        sViewsWithIds.put(R.id.tvDurationTitleOfPackage, 48);
        sViewsWithIds.put(R.id.layoutContentButtonsAction, 49);
        sViewsWithIds.put(R.id.btnRequestServiceActivityAddService, 50);
        sViewsWithIds.put(R.id.btnChatServiceActivityAddService, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView7 is the container whose visibility follows isHaveRequirement.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * mboundView8 is the clickable icon that switches between the plus and minus drawables and
     * toggles the requirement text.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * mCallback66 (source id 1) goes on the back icon and mCallback67 (source id 2) on
     * mboundView8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivityNewServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 52 slots, one per view index 0 to 51, filled from the layout's
        // binding tags and from the sViewsWithIds table, then passes the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityNewServiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots this binding can observe, matching cases 0 to 7 in
        // onFieldChange; each later argument is cast out of its bindings slot into a field of the
        // base class, so the slot numbers must agree with the table above.
        super(bindingComponent, root, 8
            , (views.customtextview.TajawalBoldTextView) bindings[51]
            , (views.customtextview.TajawalBoldTextView) bindings[50]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.view.View) bindings[34]
            , (android.widget.RatingBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (com.smarteist.autoimageslider.SliderView) bindings[21]
            , (views.customtextview.TajawalBoldTextView) bindings[39]
            , (views.customtextview.TajawalBoldTextView) bindings[38]
            , (views.customtextview.TajawalRegularTextView) bindings[4]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            , (views.customtextview.TajawalRegularTextView) bindings[41]
            , (views.customtextview.TajawalBoldTextView) bindings[40]
            , (views.customtextview.TajawalBoldTextView) bindings[47]
            , (views.customtextview.TajawalRegularTextView) bindings[13]
            , (views.customtextview.TajawalBoldTextView) bindings[48]
            , (views.customtextview.TajawalRegularTextView) bindings[14]
            , (views.customtextview.TajawalRegularTextView) bindings[44]
            , (views.customtextview.TajawalBoldTextView) bindings[42]
            , (views.customtextview.TajawalBoldTextView) bindings[2]
            , (views.customtextview.TajawalBoldTextView) bindings[12]
            , (views.customtextview.TajawalBoldTextView) bindings[46]
            , (views.customtextview.TajawalBoldTextView) bindings[45]
            , (views.customtextview.TajawalRegularTextView) bindings[9]
            , (views.customtextview.TajawalBoldTextView) bindings[33]
            , (views.customtextview.TajawalRegularTextView) bindings[23]
            , (views.customtextview.TajawalBoldTextView) bindings[37]
            , (views.customtextview.TajawalMediumTextView) bindings[31]
            , (views.customtextview.TajawalBoldTextView) bindings[5]
            , (views.customtextview.TajawalBoldTextView) bindings[16]
            , (views.customtextview.TajawalBoldTextView) bindings[27]
            , (views.customtextview.TajawalRegularTextView) bindings[22]
            , (views.customtextview.TajawalBoldTextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            );
        // Clears the tags that mapBindings used to find the views with expressions, so none of
        // them keeps a binding tag once bound.
        this.ivBackActivityServiceDetails.setTag(null);
        this.layoutContentPackages.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rcPackagesActivityServiceDetails.setTag(null);
        this.rcTagsActivityServiceDetails.setTag(null);
        this.tvDeliveryTimeActivityServiceDetails.setTag(null);
        this.tvDeliveryTimeTitleTitleActivityServiceDetails.setTag(null);
        this.tvDetailsValueOfPackage.setTag(null);
        this.tvDurationValueOfPackage.setTag(null);
        this.tvPriceActivityServiceDetails.setTag(null);
        this.tvPriceOfPackage.setTag(null);
        this.tvRequirementValueActivityServiceDetails.setTag(null);
        this.tvTagsTitleActivityServiceDetails.setTag(null);
        // Tags the root view with this binding so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback67 = new com.quatano.matloob.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with the full-invalidation bit alone; every guard in
        // executeBindings includes 0x400, so the first pass reads every value, binds every view
        // and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the mask, since bit 0x400 already makes every group in
     * executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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

    /**
     * Routes a variable by its numeric id, 1 to setActivity and 4 to setViewModel; any other id
     * changes nothing and returns false so the caller knows this layout has no such variable,
     * while an object of the wrong type under id 1 or 4 fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.services.details.ServiceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x100, which no guard in executeBindings tests (0x6ff leaves it out), so a new
     * activity rewrites no view and is read only when the back icon is clicked.
     */
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Uses property id 1, the same id setVariable accepts for the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of every group mask, so a new view model makes executeBindings re-read
     * every LiveData, move each slot's registration to the new model's LiveData and re-fetch both
     * adapters; with a null model each flag falls back to false and each text and adapter to null.
     */
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.services.details.ServiceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Uses property id 4, the same id setVariable accepts for the view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches a change from an observed LiveData by the slot it was registered under, which is
     * the first argument of updateLiveDataRegistration in executeBindings; an unknown slot returns
     * false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHavePackages((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPackageDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPackagePrice((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelTagModels((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeViewModelIsHaveRequirement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRequirementShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRequirementDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPackageduration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1; fieldId 0 means the whole value changed, and only then is the bit
     * set and true returned, which lets the base class schedule a rebind. The next seven handlers
     * follow the same pattern, slot n setting bit 1 shifted left by n, up to slot 7 setting 0x80.
     */
    private boolean onChangeViewModelIsHavePackages(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHavePackages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackageDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPackageDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackagePrice(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelPackagePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which makes the next pass re-read the tag list and decide again
     * whether the tag views are shown.
     */
    private boolean onChangeViewModelTagModels(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> ViewModelTagModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHaveRequirement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHaveRequirement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which drives both the requirement text's visibility and the icon's
     * drawable.
     */
    private boolean onChangeViewModelIsRequirementShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRequirementShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequirementDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRequirementDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackageduration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPackageduration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages: it first reads each dirty group's values from the view model,
     * registering their LiveData, then writes them to the views, so every view write is guarded by
     * the same mask as the read that feeds it.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside one lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null:
        // false flags, null texts, drawables and adapters.
        boolean viewModelIsHavePackagesGetValue = false;
        java.lang.Boolean viewModelIsHavePackages = null;
        com.quatano.matloob.ui.activities.services.RecycleTagsAdapter viewModelRcTagsAdapter = null;
        com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPackageDetails = null;
        int viewModelIsHavePackagesViewisShowViewGONEViewVISIBLE0viewGONEViewVISIBLE0viewGONEViewVISIBLE1 = 0;
        int viewModelIsHavePackagesViewisShowViewGONEViewVISIBLE4viewGONEViewVISIBLE2 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHavePackages1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRequirementDetails = null;
        boolean viewModelIsHaveRequirementGetValue = false;
        int viewModelIsHaveRequirementViewisShowViewGONEViewVISIBLE4viewGONEViewVISIBLE52viewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHaveRequirement = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRequirementShown = null;
        boolean viewModelIsRequirementShownViewisShowViewGONEViewVISIBLE7viewGONEViewVISIBLE8viewGONEViewVISIBLE9 = false;
        int viewModelIsRequirementShownViewisShowViewGONEViewVISIBLE7viewGONEViewVISIBLE8viewGONEViewVISIBLE9viewGONEViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelPackagePrice = null;
        java.lang.String viewModelRequirementDetailsGetValue = null;
        com.quatano.matloob.ui.activities.services.details.adapter.RecyclePackageTitleAdapter viewModelRcPackageTitleAdapter = null;
        int viewModelTagModelsGetValueIsEmptyViewVISIBLE3viewGONEViewVISIBLE = 0;
        java.util.ArrayList<java.lang.String> viewModelTagModelsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPackageduration = null;
        android.graphics.drawable.Drawable viewisShowViewDrawableViewDrawableViewplusViewminus = null;
        java.lang.String viewModelPackagedurationGetValue = null;
        java.lang.String viewModelPackageDetailsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> viewModelTagModels = null;
        java.lang.CharSequence viewModelPackagePriceGetValue = null;
        com.quatano.matloob.ui.activities.services.details.ServiceDetailsViewModel viewModel = mViewModel;
        boolean viewModelTagModelsGetValueIsEmpty = false;

        // 0x6ff covers the eight LiveData bits, the view-model bit and the invalidation bit; an
        // activity-only change (0x100) skips every read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // The isHavePackages group runs on full invalidation, a new view model or a change in
            // slot 0 (0x400 | 0x200 | 0x1).
            if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHavePackages
                            viewModelIsHavePackages1 = viewModel.isHavePackages();
                        }
                        // Registers even when the LiveData is null, so that slot 0 always follows
                        // the current model's LiveData; after swapping models only the new one's
                        // changes reach onFieldChange.
                        updateLiveDataRegistration(0, viewModelIsHavePackages1);


                        if (viewModelIsHavePackages1 != null) {
                            // read viewModel.isHavePackages.getValue()
                            viewModelIsHavePackages = viewModelIsHavePackages1.getValue();
                        }


                        // a missing value counts as false
                        viewModelIsHavePackagesGetValue = ViewDataBinding.safeUnbox(viewModelIsHavePackages);
                // The bits 0x8000 to 0x40000 record the branch taken in this pass's local copy of
                // the mask only; mDirtyFlags is not changed.
                if((dirtyFlags & 0x601L) != 0) {
                    // Example: true gives VISIBLE to the package layout and package list and GONE
                    // to the price, delivery time and delivery-time title; false or a missing
                    // value gives the reverse.
                    if(viewModelIsHavePackagesGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                        // read ViewModel.isHavePackages.getValue() ? View.GONE : View.VISIBLE
                        viewModelIsHavePackagesViewisShowViewGONEViewVISIBLE0viewGONEViewVISIBLE0viewGONEViewVISIBLE1 = ((viewModelIsHavePackagesGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read ViewModel.isHavePackages.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsHavePackagesViewisShowViewGONEViewVISIBLE4viewGONEViewVISIBLE2 = ((viewModelIsHavePackagesGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // Slot 1 group (0x602): the package details text.
                if ((dirtyFlags & 0x602L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.packageDetails
                            viewModelPackageDetails = viewModel.getPackageDetails();
                        }
                        updateLiveDataRegistration(1, viewModelPackageDetails);


                        if (viewModelPackageDetails != null) {
                            // read viewModel.packageDetails.getValue()
                            viewModelPackageDetailsGetValue = viewModelPackageDetails.getValue();
                        }
                }
                // Slot 7 group (0x680): the package duration text.
                if ((dirtyFlags & 0x680L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.packageduration
                            viewModelPackageduration = viewModel.getPackageduration();
                        }
                        updateLiveDataRegistration(7, viewModelPackageduration);


                        if (viewModelPackageduration != null) {
                            // read viewModel.packageduration.getValue()
                            viewModelPackagedurationGetValue = viewModelPackageduration.getValue();
                        }
                }
                // Slot 4 group (0x610): whether the requirement container is shown.
                if ((dirtyFlags & 0x610L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isHaveRequirement
                            viewModelIsHaveRequirement = viewModel.isHaveRequirement();
                        }
                        updateLiveDataRegistration(4, viewModelIsHaveRequirement);


                        if (viewModelIsHaveRequirement != null) {
                            // read viewModel.isHaveRequirement.getValue()
                            viewModelIsHaveRequirementGetValue = ViewDataBinding.safeUnbox(viewModelIsHaveRequirement.getValue());
                        }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIsHaveRequirementGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                        // read viewModel.isHaveRequirement.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsHaveRequirementViewisShowViewGONEViewVISIBLE4viewGONEViewVISIBLE52viewGONEViewVISIBLE = ((viewModelIsHaveRequirementGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 2 group (0x604): the package price, kept as a CharSequence so styled text
                // passes through unchanged.
                if ((dirtyFlags & 0x604L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.packagePrice
                            viewModelPackagePrice = viewModel.getPackagePrice();
                        }
                        updateLiveDataRegistration(2, viewModelPackagePrice);


                        if (viewModelPackagePrice != null) {
                            // read viewModel.packagePrice.getValue()
                            viewModelPackagePriceGetValue = viewModelPackagePrice.getValue();
                        }
                }
                // Slot 6 group (0x640): the requirement details text.
                if ((dirtyFlags & 0x640L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.requirementDetails
                            viewModelRequirementDetails = viewModel.getRequirementDetails();
                        }
                        updateLiveDataRegistration(6, viewModelRequirementDetails);


                        if (viewModelRequirementDetails != null) {
                            // read viewModel.requirementDetails.getValue()
                            viewModelRequirementDetailsGetValue = viewModelRequirementDetails.getValue();
                        }
                }
                // Slot 5 group (0x620): one flag picks both the requirement text's visibility and
                // the icon's drawable.
                if ((dirtyFlags & 0x620L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isRequirementShown
                            viewModelIsRequirementShown = viewModel.isRequirementShown();
                        }
                        updateLiveDataRegistration(5, viewModelIsRequirementShown);


                        // If the LiveData or its value is null the flag stays false, so the
                        // requirement text is hidden and the icon shows plus.
                        if (viewModelIsRequirementShown != null) {
                            // read viewModel.isRequirementShown.getValue()
                            viewModelIsRequirementShownViewisShowViewGONEViewVISIBLE7viewGONEViewVISIBLE8viewGONEViewVISIBLE9 = ViewDataBinding.safeUnbox(viewModelIsRequirementShown.getValue());
                        }
                // Example: true gives the requirement text VISIBLE and the icon the minus
                // drawable; false gives GONE and plus. Both drawables are loaded with
                // mboundView8's own context.
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelIsRequirementShownViewisShowViewGONEViewVISIBLE7viewGONEViewVISIBLE8viewGONEViewVISIBLE9) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                        // read ViewModel.isRequirementShown.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsRequirementShownViewisShowViewGONEViewVISIBLE7viewGONEViewVISIBLE8viewGONEViewVISIBLE9viewGONEViewVISIBLEViewGONE = ((viewModelIsRequirementShownViewisShowViewGONEViewVISIBLE7viewGONEViewVISIBLE8viewGONEViewVISIBLE9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read ViewModel.isRequirementShown.getValue() ? @drawable/minus : @drawable/plus
                        viewisShowViewDrawableViewDrawableViewplusViewminus = ((viewModelIsRequirementShownViewisShowViewGONEViewVISIBLE7viewGONEViewVISIBLE8viewGONEViewVISIBLE9) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.minus)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.plus)));
                }
                // Slot 3 group (0x608): the tag list decides whether the tag list and its title
                // are shown.
                if ((dirtyFlags & 0x608L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.tagModels
                            viewModelTagModels = viewModel.getTagModels();
                        }
                        updateLiveDataRegistration(3, viewModelTagModels);


                        if (viewModelTagModels != null) {
                            // read viewModel.tagModels.getValue()
                            viewModelTagModelsGetValue = viewModelTagModels.getValue();
                        }


                        // A null list leaves isEmpty false, so the tags stay VISIBLE; only a
                        // non-null, empty list hides them.
                        if (viewModelTagModelsGetValue != null) {
                            // read viewModel.tagModels.getValue().isEmpty()
                            viewModelTagModelsGetValueIsEmpty = viewModelTagModelsGetValue.isEmpty();
                        }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelTagModelsGetValueIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read ViewModel.tagModels.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelTagModelsGetValueIsEmptyViewVISIBLE3viewGONEViewVISIBLE = ((viewModelTagModelsGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The two adapters are re-read only on full invalidation or a new view model,
                // never on a LiveData change, so the lists keep their adapters until one of those
                // happens.
                if ((dirtyFlags & 0x600L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.RcTagsAdapter
                            viewModelRcTagsAdapter = viewModel.getRcTagsAdapter();
                            // read viewModel.RcPackageTitleAdapter
                            viewModelRcPackageTitleAdapter = viewModel.getRcPackageTitleAdapter();
                        }
                }
        }
        // The click listeners are attached only when the invalidation bit is set; they need no
        // rebinding afterwards because the callbacks read mActivity and mViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

                com.quatano.matloob.databinding.ActivityNewServiceDetailsBindingImpl.this.ivBackActivityServiceDetails.setOnClickListener(mCallback66);
                this.mboundView8.setOnClickListener(mCallback67);
        }
        // Uses the two opposite visibilities worked out from isHavePackages, so the package views
        // and the single price and delivery views are never shown together.
        if ((dirtyFlags & 0x601L) != 0) {

                this.layoutContentPackages.setVisibility(viewModelIsHavePackagesViewisShowViewGONEViewVISIBLE4viewGONEViewVISIBLE2);
                this.rcPackagesActivityServiceDetails.setVisibility(viewModelIsHavePackagesViewisShowViewGONEViewVISIBLE4viewGONEViewVISIBLE2);
                this.tvDeliveryTimeActivityServiceDetails.setVisibility(viewModelIsHavePackagesViewisShowViewGONEViewVISIBLE0viewGONEViewVISIBLE0viewGONEViewVISIBLE1);
                this.tvDeliveryTimeTitleTitleActivityServiceDetails.setVisibility(viewModelIsHavePackagesViewisShowViewGONEViewVISIBLE0viewGONEViewVISIBLE0viewGONEViewVISIBLE1);
                this.tvPriceActivityServiceDetails.setVisibility(viewModelIsHavePackagesViewisShowViewGONEViewVISIBLE0viewGONEViewVISIBLE0viewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                // The requirement container is VISIBLE only when isHaveRequirement holds a true
                // value.
                this.mboundView7.setVisibility(viewModelIsHaveRequirementViewisShowViewGONEViewVISIBLE4viewGONEViewVISIBLE52viewGONEViewVISIBLE);
        }
        // The icon and the requirement text change together, so the icon always matches whether
        // the text is shown.
        if ((dirtyFlags & 0x620L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewisShowViewDrawableViewDrawableViewplusViewminus);
                this.tvRequirementValueActivityServiceDetails.setVisibility(viewModelIsRequirementShownViewisShowViewGONEViewVISIBLE7viewGONEViewVISIBLE8viewGONEViewVISIBLE9viewGONEViewVISIBLEViewGONE);
        }
        // With a null view model both lists get a null adapter.
        if ((dirtyFlags & 0x600L) != 0) {

                this.rcPackagesActivityServiceDetails.setAdapter(viewModelRcPackageTitleAdapter);
                this.rcTagsActivityServiceDetails.setAdapter(viewModelRcTagsAdapter);
        }
        // The tag list and its title share one visibility value, so the title never shows without
        // the list.
        if ((dirtyFlags & 0x608L) != 0) {

                this.rcTagsActivityServiceDetails.setVisibility(viewModelTagModelsGetValueIsEmptyViewVISIBLE3viewGONEViewVISIBLE);
                this.tvTagsTitleActivityServiceDetails.setVisibility(viewModelTagModelsGetValueIsEmptyViewVISIBLE3viewGONEViewVISIBLE);
        }
        // Each text view is written only when its own slot bit, 0x200 or 0x400 is set, so one
        // LiveData change rewrites one view.
        if ((dirtyFlags & 0x602L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsValueOfPackage, viewModelPackageDetailsGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationValueOfPackage, viewModelPackagedurationGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceOfPackage, viewModelPackagePriceGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequirementValueActivityServiceDetails, viewModelRequirementDetailsGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor: 1 for the back icon, 2 for
        // mboundView8.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // A click that arrives before setActivity has been called, or after it was set to
                // null, does nothing.
                if (activityJavaLangObjectNull) {




                    // The back icon behaves like the system back action of the bound activity.
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quatano.matloob.ui.activities.services.details.ServiceDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before a view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    // If this changes the isRequirementShown LiveData, slot 5 marks bit 0x20 and
                    // the next pass flips both the text's visibility and the icon.
                    viewModel.setRequirementShown();
                }
                break;
            }
        }
    }
}
