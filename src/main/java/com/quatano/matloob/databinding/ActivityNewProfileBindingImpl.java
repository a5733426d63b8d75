/*
 * Keeps an Android profile screen's views in step with a NewProfileViewModel and a
 * NewProfileActivity. Setting either variable, or a change in one of four observed LiveData
 * values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, and reads only the view-model values that the bits cover. It turns them into
 * visibility and adapter updates for the shimmer, the error layout, the scroll view, the
 * special-user badge and three RecyclerViews. A back-icon click comes through
 * _internalCallbackOnClick and goes to the activity's onBackPressed.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ServiceModel;
import com.quatano.matloob.generated.callback.OnClickListener;
import com.quatano.matloob.ui.activities.newProfile.NewProfileViewModel;
import com.quatano.matloob.ui.activities.newProfile.RecyclePersonalSkillsInProfileAdapter;
import com.quatano.matloob.ui.activities.portfolio.adapter.RecyclePortfolioAdapter;
import com.quatano.matloob.ui.activities.services.RecycleServiceAdapter;

import java.util.ArrayList;

/**
 * Implements OnClickListener.Listener so that the single click callback built in the constructor
 * can route its click to _internalCallbackOnClick, tagged with source id 1.
 */
public class ActivityNewProfileBindingImpl extends ActivityNewProfileBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, because the layout has no included layouts that take part in binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that carry no binding expression to their slot in the bindings array (9 to
     * 70). mapBindings uses it to place those views, so every index here must match the cast used
     * for that slot in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * One listener instance is created in the constructor and reused. It is attached to the back
     * icon only when a full rebind (bit 0x40) runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the loading, service list, error and special-user LiveData.
     * 0x10 marks the activity, 0x20 the view model, and 0x40 a full rebind. Every view update mask
     * in executeBindings includes 0x40. The starting value -1 sets all bits, until invalidateAll
     * in the constructor replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 9);
        sViewsWithIds.put(R.id.layoutContentToolbar, 10);
        sViewsWithIds.put(R.id.tvTitleActivityProfile, 11);
        sViewsWithIds.put(R.id.ivSearchActivityProfile, 12);
        sViewsWithIds.put(R.id.ivShareActivityProfile, 13);
        sViewsWithIds.put(R.id.ivMoreActivityProfile, 14);
        sViewsWithIds.put(R.id.ivCoverActivityProfile, 15);
        sViewsWithIds.put(R.id.ivEditProfileActivityProfile, 16);
        sViewsWithIds.put(R.id.ivUserProfileActivityProfile, 17);
        sViewsWithIds.put(R.id.layoutContentUserName, 18);
        sViewsWithIds.put(R.id.tvUserNameActivityProfile, 19);
        sViewsWithIds.put(R.id.ivUserVerifiedActivityProfile, 20);
        sViewsWithIds.put(R.id.tvUserVerifiedActivityProfile, 21);
        sViewsWithIds.put(R.id.tvUserCountryActivityProfile, 22);
        sViewsWithIds.put(R.id.tvMemberSinceActivityProfile, 23);
        sViewsWithIds.put(R.id.tvActiveActivityProfile, 24);
        sViewsWithIds.put(R.id.ivUserOnline, 25);
        sViewsWithIds.put(R.id.layoutContentFollowersAndInvite, 26);
        sViewsWithIds.put(R.id.btnFollowActivityProfile, 27);
        sViewsWithIds.put(R.id.btnInviteActivityProfile, 28);
        sViewsWithIds.put(R.id.layoutContentFollowDetails, 29);
        sViewsWithIds.put(R.id.layoutContentFollower, 30);
        sViewsWithIds.put(R.id.tvFollowerValueActivityProfile, 31);
        sViewsWithIds.put(R.id.tvFollowerTitleActivityProfile, 32);
        sViewsWithIds.put(R.id.lineFollower, 33);
        sViewsWithIds.put(R.id.layoutContentFollowers, 34);
        sViewsWithIds.put(R.id.tvFollowersValueActivityProfile, 35);
        sViewsWithIds.put(R.id.tvFollowersTitleActivityProfile, 36);
        sViewsWithIds.put(R.id.lineFollowers, 37);
        sViewsWithIds.put(R.id.layoutContentTasks, 38);
        sViewsWithIds.put(R.id.tvTasksValueActivityProfile, 39);
        sViewsWithIds.put(R.id.tvTasksTitleActivityProfile, 40);
        sViewsWithIds.put(R.id.lineTasks, 41);
        sViewsWithIds.put(R.id.layoutContentViews, 42);
        sViewsWithIds.put(R.id.tvViewsValueActivityProfile, 43);
        sViewsWithIds.put(R.id.tvViewsTitleActivityProfile, 44);
        sViewsWithIds.put(R.id.layoutContentAbout, 45);
        sViewsWithIds.put(R.id.tvAboutUserActivityProfile, 46);
        sViewsWithIds.put(R.id.tvMoreAboutActivityProfile, 47);
        sViewsWithIds.put(R.id.tvPersonalSkillsTitle, 48);
        sViewsWithIds.put(R.id.tvReviewsTitle, 49);
        sViewsWithIds.put(R.id.radioGroupBtnsReviews, 50);
        sViewsWithIds.put(R.id.radioButtonReviewsOfTasker, 51);
        sViewsWithIds.put(R.id.radioButtonReviewsOfPoster, 52);
        sViewsWithIds.put(R.id.layoutContentReviews, 53);
        sViewsWithIds.put(R.id.layoutContentReviewsPosterAndTasker, 54);
        sViewsWithIds.put(R.id.tvNumberOfRatedActivityProfile, 55);
        sViewsWithIds.put(R.id.ratingBarAllReviewsActivityProfile, 56);
        sViewsWithIds.put(R.id.tvReviewsTitleOfServices, 57);
        sViewsWithIds.put(R.id.layoutContentReviewsDetails, 58);
        sViewsWithIds.put(R.id.tvUsernameReviewActivityProfile, 59);
        sViewsWithIds.put(R.id.ratingBarReviewActivityProfile, 60);
        sViewsWithIds.put(R.id.tvDateReviewActivityProfile, 61);
        sViewsWithIds.put(R.id.tvTaskTitleActivityProfile, 62);
        sViewsWithIds.put(R.id.tvDetailsReviewActivityProfile, 63);
        sViewsWithIds.put(R.id.ivUserImageReviewActivityProfile, 64);
        sViewsWithIds.put(R.id.btnViewMoreReviewsActivityProfile, 65);
        sViewsWithIds.put(R.id.layoutEmptyReviews, 66);
        sViewsWithIds.put(R.id.ivReviewsImageEmpty, 67);
        sViewsWithIds.put(R.id.tvReviewsMessageEmpty, 68);
        sViewsWithIds.put(R.id.tvPortfolioTitle, 69);
        sViewsWithIds.put(R.id.btnMorePortfolioActivityProfile, 70);
    }


    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array. Its tag is cleared in the
     * constructor like the other bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the root's view tree into a 71-slot array, indices 0 to 70. Slots 0 to 8 are found
     * through the views' binding tags, and the rest through sViewsWithIds.
     */
    public ActivityNewProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to super is the number of observed local fields, matching the LiveData
     * registrations 0 to 3 used in executeBindings and onFieldChange. Each view argument is cast
     * from its array slot, so the cast type must match the view in the layout, or a
     * ClassCastException follows at inflation.
     */
    private ActivityNewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (views.custombutton.TajawalBoldButton) bindings[27]
                , (views.custombutton.TajawalBoldButton) bindings[28]
                , (android.widget.Button) bindings[70]
                , (android.widget.Button) bindings[65]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[67]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[64]
                , (android.view.View) bindings[25]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[41]
                , (android.widget.RadioButton) bindings[52]
                , (android.widget.RadioButton) bindings[51]
                , (android.widget.RadioGroup) bindings[50]
                , (android.widget.RatingBar) bindings[56]
                , (android.widget.RatingBar) bindings[60]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (views.customtextview.TajawalRegularTextView) bindings[46]
                , (views.customtextview.TajawalRegularTextView) bindings[24]
                , (views.customtextview.TajawalRegularTextView) bindings[61]
                , (views.customtextview.TajawalRegularTextView) bindings[63]
                , (views.customtextview.TajawalRegularTextView) bindings[32]
                , (views.customtextview.TajawalRegularTextView) bindings[31]
                , (views.customtextview.TajawalRegularTextView) bindings[36]
                , (views.customtextview.TajawalRegularTextView) bindings[35]
                , (views.customtextview.TajawalRegularTextView) bindings[23]
                , (views.customtextview.TajawalRegularTextView) bindings[47]
                , (views.customtextview.TajawalBoldTextView) bindings[55]
                , (views.customtextview.TajawalRegularTextView) bindings[48]
                , (views.customtextview.TajawalRegularTextView) bindings[69]
                , (views.customtextview.TajawalRegularTextView) bindings[68]
                , (views.customtextview.TajawalRegularTextView) bindings[49]
                , (views.customtextview.TajawalRegularTextView) bindings[57]
                , (views.customtextview.TajawalRegularTextView) bindings[7]
                , (views.customtextview.TajawalBoldTextView) bindings[62]
                , (views.customtextview.TajawalRegularTextView) bindings[40]
                , (views.customtextview.TajawalRegularTextView) bindings[39]
                , (views.customtextview.TajawalBoldTextView) bindings[11]
                , (views.customtextview.TajawalRegularTextView) bindings[22]
                , (views.customtextview.TajawalBoldTextView) bindings[19]
                , (views.customtextview.TajawalRegularTextView) bindings[21]
                , (views.customtextview.TajawalRegularTextView) bindings[59]
                , (views.customtextview.TajawalRegularTextView) bindings[44]
                , (views.customtextview.TajawalRegularTextView) bindings[43]
        );
        // Clears the tags that let mapBindings find these views, the ones whose properties are set
        // in executeBindings.
        this.ivBackActivityProfile.setTag(null);
        this.ivUserSpecialActivityProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcPersonalSkillsActivityProfile.setTag(null);
        this.rcPortfolioActivityProfile.setTag(null);
        this.rcServicesActivityProfile.setTag(null);
        this.scrollViewActivityProfile.setTag(null);
        this.shimmerFrameLayout.setTag(null);
        this.tvServicesTitle.setTag(null);
        // Links this binding to its root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first pass with only the full-rebind bit. That is enough, because every
        // mask tested in executeBindings contains 0x40.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any pending bits; 0x40 alone covers them all, so nothing
     * is lost before the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports work pending whenever any bit is set, including 0x10 from setActivity, even though
     * no view update depends on that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 1 to setActivity and id 4 to setViewModel, casting the value to that type. Any
     * other id returns false, so the caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.newProfile.NewProfileActivity) variable);
        } else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.newProfile.NewProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is not in any mask tested in executeBindings, so setting the activity changes no
     * view. The click handler reads mActivity at the moment of the click instead.
     */
    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.newProfile.NewProfileActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x20 sits in every view-model mask (0x60, 0x62, 0x65, 0x68, 0x6f). A new view model
     * therefore re-reads all four LiveData, re-registers their observers and fetches the adapters
     * again.
     */
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.newProfile.NewProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 loading, 1 service list, 2
     * error, 3 special user. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoadingShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelServiceModels((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.ServiceModel>>) object, fieldId);
            case 2:
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsUserSpecial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set and true
     * returned, which makes the base class request a rebind.
     */
    private boolean onChangeViewModelIsLoadingShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingShown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the service list, marking bit 0x2. That bit drives only the services list
     * and title visibility.
     */
    private boolean onChangeViewModelServiceModels(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.ServiceModel>> ViewModelServiceModels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the error flag, marking bit 0x4. The error value is read only inside the
     * loading block, because error visibility also depends on loading.
     */
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the special-user flag, marking bit 0x8, which controls only the badge's
     * visibility.
     */
    private boolean onChangeViewModelIsUserSpecial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserSpecial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during this pass sets
     * fresh bits and gets its own pass. The view model is read once into a local so the whole pass
     * uses the same instance. Bits above 0x40 are added only to the local copy, to record which
     * branch was taken. Of those, only 0x400 and 0x4000 are tested again, to decide whether the
     * error value is read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewProfileViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingShownNot = false;
        int viewModelIsLoadingShownViewVISIBLEViewGONE = 0;
        int viewModelServiceModelsNotEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsUserSpecialViewVISIBLEViewGONE = 0;
        RecyclePersonalSkillsInProfileAdapter viewModelRcPersonalSkillsAdapter = null;
        RecycleServiceAdapter viewModelRcServiceAdapter = null;
        RecyclePortfolioAdapter viewModelRcPortfolioAdapter = null;

        // 0x6f covers the four LiveData bits, the view model and a full rebind. When none of them
        // is set, for example after only setActivity, the view-model reads are skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x65 includes the error bit 0x4 as well as loading (0x1), because error and content
            // visibility are worked out from the loading value. A change to the error flag
            // therefore re-reads loading too.
            if ((dirtyFlags & 0x65L) != 0) {
                MutableLiveData<Boolean> viewModelIsLoadingShown = null;
                if (viewModel != null) {
                    // read viewModel.isLoadingShown
                    viewModelIsLoadingShown = viewModel.isLoadingShown();
                }
                // Observes the current LiveData in slot 0, replacing any earlier registration.
                // When the view model is null, the registration is given null.
                updateLiveDataRegistration(0, viewModelIsLoadingShown);

                // read viewModel.isLoadingShown.getValue()
                boolean viewModelIsLoadingShownValue = ViewDataBinding.safeUnbox(viewModelIsLoadingShown != null ? viewModelIsLoadingShown.getValue() : null);
                // Bits 0x1000 and 0x800 record the loading branch for the shimmer. Nothing later
                // tests them.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsLoadingShownValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // the shimmer is shown only while loading
                viewModelIsLoadingShownViewVISIBLEViewGONE = (((dirtyFlags & 0x61L) != 0 && !viewModelIsLoadingShownValue) ? (View.GONE) : (View.VISIBLE));
                // Stored because the error and content block below reads it, but only when mask
                // 0x65 applies.
                viewModelIsLoadingShownNot = !viewModelIsLoadingShownValue;
                // Not loading sets 0x400 and 0x4000, which are exactly the bits that let the error
                // value be read below. While loading, the error LiveData is neither read nor
                // registered in this pass.
                if ((dirtyFlags & 0x65L) != 0) {
                    if (viewModelIsLoadingShownNot) {
                            dirtyFlags |= 0x400L | 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x2000L;
                    }
                }
            }
            // The adapters are plain getters, not LiveData. They are read only when the view model
            // is set or everything is invalidated, so a different adapter returned later is not
            // picked up until then.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.rcPersonalSkillsAdapter
                    viewModelRcPersonalSkillsAdapter = viewModel.getRcPersonalSkillsAdapter();
                    // read viewModel.rcServiceAdapter
                    viewModelRcServiceAdapter = viewModel.getRcServiceAdapter();
                    // read viewModel.rcPortfolioAdapter
                    viewModelRcPortfolioAdapter = viewModel.getRcPortfolioAdapter();
                }
            }
            // The service list drives the visibility of both the list and its title.
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<ArrayList<ServiceModel>> viewModelServiceModels = null;
                if (viewModel != null) {
                    // read viewModel.serviceModels
                    viewModelServiceModels = viewModel.getServiceModels();
                }
                updateLiveDataRegistration(1, viewModelServiceModels);

                ArrayList<ServiceModel> viewModelServiceModelsValue = null;
                if (viewModelServiceModels != null) {
                    // read viewModel.serviceModels.getValue()
                    viewModelServiceModelsValue = viewModelServiceModels.getValue();
                }

                // a missing list counts as not empty
                boolean viewModelServiceModelsNotEmpty = !(viewModelServiceModelsValue != null ? viewModelServiceModelsValue.isEmpty() : false);
                // Bits 0x100000 and 0x80000 only record the branch; nothing later reads them.
                if (viewModelServiceModelsNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // read !(viewModel.serviceModels.getValue().isEmpty()) ? View.VISIBLE : View.GONE
                viewModelServiceModelsNotEmptyViewVISIBLEViewGONE = ((viewModelServiceModelsNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: a null view model or null value unboxes to false, so the badge is GONE; a
            // value of true shows it.
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<Boolean> viewModelIsUserSpecial = null;
                if (viewModel != null) {
                    // read viewModel.isUserSpecial
                    viewModelIsUserSpecial = viewModel.isUserSpecial();
                }
                updateLiveDataRegistration(3, viewModelIsUserSpecial);

                // read viewModel.isUserSpecial.getValue()
                boolean viewModelIsUserSpecialValue = ViewDataBinding.safeUnbox(viewModelIsUserSpecial != null ? viewModelIsUserSpecial.getValue() : null);
                if (viewModelIsUserSpecialValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read viewModel.isUserSpecial.getValue() ? View.VISIBLE : View.GONE
                viewModelIsUserSpecialViewVISIBLEViewGONE = ((viewModelIsUserSpecialValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Both default to false, so with no error read, the error layout stays GONE.
        boolean viewModelIsErrorShownValue = false;
        boolean viewModelIsErrorShownNot = false;
        // 0x400 and 0x4000 are set together only when loading is false. When neither is set, slot
        // 2 keeps its earlier registration.
        if ((dirtyFlags & 0x4400L) != 0) {
            MutableLiveData<Boolean> viewModelIsErrorShown = null;
            if (viewModel != null) {
                // read viewModel.isErrorShown
                viewModelIsErrorShown = viewModel.isErrorShown();
            }
            updateLiveDataRegistration(2, viewModelIsErrorShown);

            // read viewModel.isErrorShown.getValue()
            viewModelIsErrorShownValue = ViewDataBinding.safeUnbox(viewModelIsErrorShown != null ? viewModelIsErrorShown.getValue() : null);
            if ((dirtyFlags & 0x4000L) != 0) {
                viewModelIsErrorShownNot = !viewModelIsErrorShownValue;
            }
        }
        // View.VISIBLE is 0, but these defaults are never applied, because the setVisibility calls
        // below use the same 0x65 mask as the block that fills them.
        int layoutErrorVisibility = 0;
        int scrollViewVisibility = 0;
        // Outcomes: loading gives both GONE. Not loading with error true gives the error layout
        // VISIBLE and the scroll view GONE. Not loading with error false or null gives the error
        // layout GONE and the scroll view VISIBLE.
        if ((dirtyFlags & 0x65L) != 0) {
            // while loading, both the error layout and the content stay hidden
            if (!viewModelIsLoadingShownNot) {
                viewModelIsErrorShownValue = false;
                viewModelIsErrorShownNot = false;
            }
            // Bits 0x40000, 0x20000, 0x10000 and 0x8000 record these branches, and no later test
            // uses them.
            if (viewModelIsErrorShownValue) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            if (viewModelIsErrorShownNot) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            layoutErrorVisibility = ((viewModelIsErrorShownValue) ? (View.VISIBLE) : (View.GONE));
            scrollViewVisibility = ((viewModelIsErrorShownNot) ? (View.VISIBLE) : (View.GONE));
        }


        // Attached only on a full rebind. The listener never changes, and the activity is looked
        // up at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivBackActivityProfile.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.ivUserSpecialActivityProfile.setVisibility(viewModelIsUserSpecialViewVISIBLEViewGONE);
        }
        // The error layout and scroll view are always updated together, so at most one of them is
        // VISIBLE.
        if ((dirtyFlags & 0x65L) != 0) {
            this.layoutError.setVisibility(layoutErrorVisibility);
            this.scrollViewActivityProfile.setVisibility(scrollViewVisibility);
        }
        // A null view model sets all three adapters to null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.rcPersonalSkillsActivityProfile.setAdapter(viewModelRcPersonalSkillsAdapter);
            this.rcPortfolioActivityProfile.setAdapter(viewModelRcPortfolioAdapter);
            this.rcServicesActivityProfile.setAdapter(viewModelRcServiceAdapter);
        }
        // The RecyclerView and its title share one computed value, so they appear and hide
        // together.
        if ((dirtyFlags & 0x62L) != 0) {
            this.rcServicesActivityProfile.setVisibility(viewModelServiceModelsNotEmptyViewVISIBLEViewGONE);
            this.tvServicesTitle.setVisibility(viewModelServiceModelsNotEmptyViewVISIBLEViewGONE);
        }
        // Uses mask 0x61 rather than 0x65, so a change to only the error flag does not touch the
        // shimmer.
        if ((dirtyFlags & 0x61L) != 0) {
            this.shimmerFrameLayout.setVisibility(viewModelIsLoadingShownViewVISIBLEViewGONE);
        }
    }

    /**
     * sourceId is ignored, because only one callback, with id 1, exists. When no activity has been
     * set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quatano.matloob.ui.activities.newProfile.NewProfileActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        // The activity is null-checked on the local copy, so onBackPressed is called only on the
        // same non-null instance that was checked.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
}
