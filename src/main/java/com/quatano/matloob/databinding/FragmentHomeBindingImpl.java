/*
 * Binds the home screen layout to a HomeViewModel and a HomeFragment. Sixteen MutableLiveData
 * values of the view model drive the visibility, text and adapters of the views, and ten click
 * listeners forward taps to the fragment. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, reads just the values whose bits are set, and writes only the views
 * that depend on them. Bits 0 to 15 stand for the LiveData fields, bit 16 (0x10000) for the
 * fragment, bit 17 (0x20000) for the view model and bit 18 (0x40000) for a full refresh, so a mask
 * such as 0x60081 means full refresh, view model replaced, isErrorShown changed or isLoadingShown
 * changed.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.BR;
import com.quatano.matloob.R;

/**
 * Implements the relay's Listener interface so that each OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id. The view fields used through
 * this, and mActivity and mViewModel, are not declared here; they come from the superclass, which
 * receives the views through the super constructor call.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * Set to null in the static block and passed to mapBindings as the table of included layouts,
     * so no included layout is resolved when the views are collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find the listed views by their id and store them at slots 32 to 42 of the
     * bindings array. Unlike the views at slots 0 to 31, the constructor never resets the tags of
     * these views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id layoutError lands in bindings[32], the slot that the
        // constructor casts to android.view.View and hands to the superclass; executeBindings
        // later drives its visibility.
        sViewsWithIds.put(R.id.layoutError, 32);
        sViewsWithIds.put(R.id.layoutContentUserDetailsFragmentHome, 33);
        sViewsWithIds.put(R.id.ivUserImageFragmentHome, 34);
        sViewsWithIds.put(R.id.tvUserNameFragmentHome, 35);
        sViewsWithIds.put(R.id.tvTaglineFragmentHome, 36);
        sViewsWithIds.put(R.id.btnLogin, 37);
        sViewsWithIds.put(R.id.ivFavoriteFragmentHome, 38);
        sViewsWithIds.put(R.id.layoutContentUserBalance, 39);
        sViewsWithIds.put(R.id.viewLineWallet, 40);
        sViewsWithIds.put(R.id.viewLineLockedBalance, 41);
        // This last entry fills slot 42, the highest index used, which is why mapBindings is asked
        // for 43 slots in the public constructor.
        sViewsWithIds.put(R.id.fabScrollUpFragmentHome, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 (slot 0) and mboundView3 (slot 3) are stored in this class's own fields instead
     * of being passed to the superclass. mboundView3 is shown or hidden together with
     * nestedScrollViewFragmentHome by the content result of executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each of these ten listener fields is created once in the constructor with a fixed source id,
     * from mCallback25 with id 1 up to mCallback34 with id 10. They are attached to their views
     * only during a pass that carries the full-refresh bit.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects the views of the layout into an array of 43 slots,
     * indexes 0 to 42. It receives the null include table and sViewsWithIds, and the filled array
     * is then handed to the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of bindings to the view type the superclass expects and passes them in its
     * fixed parameter order. A slot holding a view of another type fails here with a
     * ClassCastException before the binding exists.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of LiveData fields this binding observes. It must cover the local field
        // ids 0 to 15 that executeBindings passes to updateLiveDataRegistration and that
        // onFieldChange switches on.
        super(bindingComponent, root, 16
            , (views.customtextview.TajawalMediumTextView) bindings[37]
            , (views.custombutton.TajawalBoldButton) bindings[31]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.smarteist.autoimageslider.SliderView) bindings[14]
            , (views.customtextview.TajawalMediumTextView) bindings[15]
            , (views.customtextview.TajawalMediumTextView) bindings[17]
            , (views.customtextview.TajawalBoldTextView) bindings[12]
            , (views.customtextview.TajawalMediumTextView) bindings[23]
            , (views.customtextview.TajawalBoldTextView) bindings[13]
            , (views.customtextview.TajawalMediumTextView) bindings[29]
            , (views.customtextview.TajawalMediumTextView) bindings[26]
            , (views.customtextview.TajawalMediumTextView) bindings[36]
            , (views.customtextview.TajawalMediumTextView) bindings[20]
            , (views.customtextview.TajawalBoldTextView) bindings[7]
            , (views.customtextview.TajawalBoldTextView) bindings[9]
            , (views.customtextview.TajawalBoldTextView) bindings[35]
            , (views.customtextview.TajawalRegularTextView) bindings[18]
            , (views.customtextview.TajawalRegularTextView) bindings[24]
            , (views.customtextview.TajawalRegularTextView) bindings[27]
            , (views.customtextview.TajawalRegularTextView) bindings[21]
            , (views.customtextview.TajawalBoldTextView) bindings[11]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[40]
            );
        // The views at slots 0 to 31 have their tags reset to null once they sit in their fields.
        // Counted over this list, these are exactly the 32 slots 0 to 31, while the views found
        // through sViewsWithIds keep their tags.
        this.btnSeeAllServicesFragmentHome.setTag(null);
        this.ivMessagesFragmentHome.setTag(null);
        this.ivNotificationFragmentHome.setTag(null);
        this.ivSearchFragmentHome.setTag(null);
        this.ivUserPoster.setTag(null);
        this.ivUserTasker.setTag(null);
        // Slot 0 is read straight from the array, since the superclass constructor does not take
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nestedScrollViewFragmentHome.setTag(null);
        this.rcCategoryFragmentHome.setTag(null);
        this.rcJobsFragmentHome.setTag(null);
        this.rcPortfolioFragmentHome.setTag(null);
        this.rcServiceCategoriesFragmentHome.setTag(null);
        this.rcServicesFragmentHome.setTag(null);
        this.rcTaskersFragmentHome.setTag(null);
        this.shimmerFrameLayout.setTag(null);
        this.sliderViewBannerFragmentHome.setTag(null);
        this.tvCategoryTitleFragmentHome.setTag(null);
        this.tvJobsTitleFragmentHome.setTag(null);
        this.tvLockedBalance.setTag(null);
        this.tvPortfolioTitleFragmentHome.setTag(null);
        this.tvRewardsPoints.setTag(null);
        this.tvServiceCategoriesTitleFragmentHome.setTag(null);
        this.tvServicesTitleFragmentHome.setTag(null);
        this.tvTaskersTitleFragmentHome.setTag(null);
        this.tvUnSeenMessageFragmentHome.setTag(null);
        this.tvUnSeenNotificationFragmentHome.setTag(null);
        this.tvViewMoreJobsFragmentHome.setTag(null);
        this.tvViewMorePortfolioFragmentHome.setTag(null);
        this.tvViewMoreServicesFragmentHome.setTag(null);
        this.tvViewMoreTaskersFragmentHome.setTag(null);
        this.tvWallet.setTag(null);
        // Associates the root view with this binding through the base class once every view field
        // has been filled.
        setRootTag(root);
        // listeners
        mCallback27 = new com.quatano.matloob.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 10 are the values _internalCallbackOnClick switches on. Which view gets
        // which relay is decided in executeBindings. Example: mCallback28 carries id 4 and is put
        // on tvWallet, so a tap on the wallet text calls openPaymentHistoryPage on the fragment.
        mCallback30 = new com.quatano.matloob.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.quatano.matloob.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.quatano.matloob.generated.callback.OnClickListener(this, 8);
        mCallback31 = new com.quatano.matloob.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.quatano.matloob.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.quatano.matloob.generated.callback.OnClickListener(this, 9);
        mCallback29 = new com.quatano.matloob.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.quatano.matloob.generated.callback.OnClickListener(this, 10);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit 0x40000 and
        // requests the first rebind. Until executeBindings runs, hasPendingBindings reports true,
        // as it also would for the non-zero start value.
        invalidateAll();
    }

    /**
     * Marks everything for re-evaluation. Bit 0x40000 is part of the outer mask 0x6ffff and of
     * every per-value mask (0x60081, 0x60000, 0x60002 up to 0x68000), so this single bit makes
     * every block run, including the listener block that tests 0x40000 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so bits from earlier notifications are dropped. Any
                // block that such a bit would have selected is selected by 0x40000 as well.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and change handlers use to write, so a bit
        // set on another thread is seen here. Any non-zero value counts as pending, including the
        // fragment bit alone, even though that bit changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 1 goes to setActivity and 4 to setViewModel, the same
     * numbers those setters pass to notifyPropertyChanged. A value of the wrong type throws
     * ClassCastException at the cast, while null passes the cast and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.home.HomeFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.home.HomeViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false, so a caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment that clicks are forwarded to. Its dirty bit 0x10000 lies outside every
     * mask tested in executeBindings, so setting it re-evaluates no view. The new value takes
     * effect because _internalCallbackOnClick reads mActivity again on each tap.
     */
    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.home.HomeFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 1 changed, then requests a rebind. That
        // pass finds only bit 0x10000 set and writes nothing.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Replacing the view model sets bit 0x20000, which is in every per-value mask. The next
     * executeBindings therefore re-reads the six adapters and fifteen LiveData values, plus
     * isErrorShown when nothing is loading, and registers the observers against the new LiveData
     * objects.
     */
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called with the local id under which updateLiveDataRegistration registered a LiveData. Id n
     * sets bit 1<<n; for example, id 13 (getTaskModels) sets 0x2000. Returning true lets the base
     * class request a rebind, while false, for an unknown id or a fieldId other than BR._all,
     * leaves the views as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUnSeenNotification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnSeenMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPortfolioModels((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.PortfolioModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelCategoryModels((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.TasksCategoryInformation>>) object, fieldId);
            case 5 :
                return onChangeViewModelServiceModels((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.ServiceModel>>) object, fieldId);
            case 6 :
                return onChangeViewModelLockedBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsUserTypeTasker((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelServiceCategoriesModels((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.ServiceModel>>) object, fieldId);
            case 10 :
                return onChangeViewModelPoints((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeViewModelIsUserTypePoster((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelTotalBalance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 13 :
                return onChangeViewModelTaskModels((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.TasksInformation>>) object, fieldId);
            case 14 :
                return onChangeViewModelIsHaveBanners((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelUserModels((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.UserInformation>>) object, fieldId);
        }
        // An id outside 0 to 15 matches no case and marks nothing dirty.
        return false;
    }
    /**
     * Only fieldId BR._all sets bit 0x1. Through mask 0x60081 that bit re-evaluates the shimmer
     * layout as well as the error and content visibility, which both depend on the loading state.
     */
    private boolean onChangeViewModelIsLoadingShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads only the unseen-notification text and the visibility of that badge.
     */
    private boolean onChangeViewModelUnSeenNotification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnSeenNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads only the unseen-message text and the visibility of that badge.
     */
    private boolean onChangeViewModelUnSeenMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnSeenMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes whether the portfolio list, its title and its view-more link are shown.
     */
    private boolean onChangeViewModelPortfolioModels(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.PortfolioModel>> ViewModelPortfolioModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes whether the category list and its title are shown.
     */
    private boolean onChangeViewModelCategoryModels(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.TasksCategoryInformation>> ViewModelCategoryModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recomputes whether the services list, its title and its view-more link are shown.
     */
    private boolean onChangeViewModelServiceModels(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.ServiceModel>> ViewModelServiceModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the locked-balance text only; no visibility depends on it.
     */
    private boolean onChangeViewModelLockedBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelLockedBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of mask 0x60081, so a change of the error state also makes executeBindings
     * re-read isLoadingShown. The error value itself is then read only if loading is false.
     */
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 decides only the visibility of ivUserTasker.
     */
    private boolean onChangeViewModelIsUserTypeTasker(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserTypeTasker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 recomputes whether the service-categories list and its title are shown.
     */
    private boolean onChangeViewModelServiceCategoriesModels(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.ServiceModel>> ViewModelServiceCategoriesModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the rewards-points text.
     */
    private boolean onChangeViewModelPoints(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 decides only the visibility of ivUserPoster.
     */
    private boolean onChangeViewModelIsUserTypePoster(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserTypePoster, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the tvWallet text, which comes from getTotalBalance.
     */
    private boolean onChangeViewModelTotalBalance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTotalBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 recomputes whether the jobs list, its title and its view-more link are shown.
     */
    private boolean onChangeViewModelTaskModels(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.TasksInformation>> ViewModelTaskModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 decides only the visibility of the banner slider.
     */
    private boolean onChangeViewModelIsHaveBanners(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHaveBanners, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 recomputes whether the taskers list, its title and its view-more link are shown;
     * the data comes from getUserModels.
     */
    private boolean onChangeViewModelUserModels(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.UserInformation>> ViewModelUserModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the values whose bits are set into locals, ORing extra
     * bits into the local copy to record which side of each boolean was taken. Those extra bits,
     * 0x80000 and above, never reach mDirtyFlags. Then it writes the results to the views, with
     * each write guarded by the same mask that guarded the read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing the field in one locked step means that a change arriving
        // while this method runs sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mActivity and mViewModel are copied once, so the whole pass reads from a single view
        // model even if a setter replaces it meanwhile.
        com.quatano.matloob.ui.activities.home.HomeFragment activity = mActivity;
        com.quatano.matloob.ui.activities.home.HomeViewModel viewModel = mViewModel;
        // Each result starts at null, false or 0. When a block's mask is not hit its value stays
        // at this default, but it is then never written either, because the write phase tests the
        // same mask.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingShown = null;
        java.lang.Boolean viewModelIsLoadingShownGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValueViewVISIBLEViewGONE = 0;
        com.quatano.matloob.ui.activities.home.adapters.RecycleUserHomeAdapter viewModelRcUsersAdapter = null;
        com.quatano.matloob.ui.home.adapter.TasksListAdapter viewModelRcTasksAdapter = null;
        com.quatano.matloob.ui.activities.home.adapters.RecycleCategoryAdapter viewModelRcCategoryAdapter = null;
        com.quatano.matloob.ui.activities.services.RecycleServiceAdapter viewModelRcServiceAdapter = null;
        com.quatano.matloob.ui.activities.home.adapters.RecycleServiceCategoriesAdapter viewModelRcServiceCategoriesAdapter = null;
        com.quatano.matloob.ui.activities.home.adapters.RecyclePortfolioHomeAdapter viewModelRcPortfolioAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnSeenNotification = null;
        java.lang.String viewModelUnSeenNotificationGetValue = null;
        boolean viewModelUnSeenNotificationGetValueIsEmpty = false;
        int viewModelUnSeenNotificationGetValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnSeenMessage = null;
        java.lang.String viewModelUnSeenMessageGetValue = null;
        boolean viewModelUnSeenMessageGetValueIsEmpty = false;
        int viewModelUnSeenMessageGetValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.PortfolioModel>> viewModelPortfolioModels = null;
        java.util.ArrayList<com.quatano.matloob.data.model.PortfolioModel> viewModelPortfolioModelsGetValue = null;
        boolean viewModelPortfolioModelsGetValueIsEmpty = false;
        int viewModelPortfolioModelsGetValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.TasksCategoryInformation>> viewModelCategoryModels = null;
        java.util.ArrayList<com.quatano.matloob.data.model.TasksCategoryInformation> viewModelCategoryModelsGetValue = null;
        boolean viewModelCategoryModelsGetValueIsEmpty = false;
        int viewModelCategoryModelsGetValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.ServiceModel>> viewModelServiceModels = null;
        java.util.ArrayList<com.quatano.matloob.data.model.ServiceModel> viewModelServiceModelsGetValue = null;
        boolean viewModelServiceModelsGetValueIsEmpty = false;
        int viewModelServiceModelsGetValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelLockedBalance = null;
        java.lang.CharSequence viewModelLockedBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUserTypeTasker = null;
        java.lang.Boolean viewModelIsUserTypeTaskerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypeTaskerGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypeTaskerGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.ServiceModel>> viewModelServiceCategoriesModels = null;
        java.util.ArrayList<com.quatano.matloob.data.model.ServiceModel> viewModelServiceCategoriesModelsGetValue = null;
        boolean viewModelServiceCategoriesModelsGetValueIsEmpty = false;
        int viewModelServiceCategoriesModelsGetValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelPoints = null;
        java.lang.CharSequence viewModelPointsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUserTypePoster = null;
        java.lang.Boolean viewModelIsUserTypePosterGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypePosterGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypePosterGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTotalBalance = null;
        java.lang.CharSequence viewModelTotalBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.TasksInformation>> viewModelTaskModels = null;
        java.util.ArrayList<com.quatano.matloob.data.model.TasksInformation> viewModelTaskModelsGetValue = null;
        boolean viewModelTaskModelsGetValueIsEmpty = false;
        int viewModelTaskModelsGetValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHaveBanners = null;
        java.lang.Boolean viewModelIsHaveBannersGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsHaveBannersGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsHaveBannersGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.UserInformation>> viewModelUserModels = null;
        java.util.ArrayList<com.quatano.matloob.data.model.UserInformation> viewModelUserModelsGetValue = null;
        boolean viewModelUserModelsGetValueIsEmpty = false;
        int viewModelUserModelsGetValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue = false;
        boolean errorShownWhileNotLoading = false;
        boolean contentShownWhileNotLoading = false;
        int errorShownWhileNotLoadingViewVISIBLEViewGONE = 0;
        int contentShownWhileNotLoadingViewVISIBLEViewGONE = 0;

        // 0x6ffff covers bits 0 to 15, the view-model bit 0x20000 and the full-refresh bit
        // 0x40000, but not the fragment bit 0x10000. A pass caused only by setActivity skips
        // everything here.
        if ((dirtyFlags & 0x6ffffL) != 0) {


            // The loading state is evaluated when it changed (0x1), when the error state changed
            // (0x80), when the view model was replaced or on a full refresh. Both the error layout
            // and the content depend on it.
            if ((dirtyFlags & 0x60081L) != 0) {

                    // With no view model every LiveData below stays null and getValue is skipped.
                    // safeUnbox then turns the null Boolean into false, so the screen is treated
                    // as not loading.
                    if (viewModel != null) {
                        // read viewModel.isLoadingShown()
                        viewModelIsLoadingShown = viewModel.isLoadingShown();
                    }
                    // Registers this LiveData under local id 0 in place of any LiveData registered
                    // there earlier. Later changes of it come back through onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelIsLoadingShown);


                    if (viewModelIsLoadingShown != null) {
                        // read viewModel.isLoadingShown().getValue()
                        viewModelIsLoadingShownGetValue = viewModelIsLoadingShown.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingShown().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingShownGetValue);
                // Records the branch in the local copy only: 0x40000000 for loading and 0x20000000
                // for not loading.
                if((dirtyFlags & 0x60001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // Example: isLoadingShown holding true gives VISIBLE, so the shimmer layout shows,
                // while false or null gives GONE.
                if((dirtyFlags & 0x60001L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingShown().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingShown().getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValue;
                // When not loading, bits 0x10000000 and 0x4000000000 are added to the local copy;
                // together they make up the error block's mask 0x4010000000, so isErrorShown is
                // read only on this branch. While loading, 0x8000000 and 0x2000000000 are added
                // instead and the error block is skipped.
                if((dirtyFlags & 0x60081L) != 0) {
                    if(notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValue) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }

            // Adapters are fetched only when the view model is replaced or on a full refresh. A
            // change of any LiveData leaves the adapters on the RecyclerViews as they are.
            if ((dirtyFlags & 0x60000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRcUsersAdapter()
                    viewModelRcUsersAdapter = viewModel.getRcUsersAdapter();
                    // read viewModel.getRcTasksAdapter()
                    viewModelRcTasksAdapter = viewModel.getRcTasksAdapter();
                    // read viewModel.getRcCategoryAdapter()
                    viewModelRcCategoryAdapter = viewModel.getRcCategoryAdapter();
                    // read viewModel.getRcServiceAdapter()
                    viewModelRcServiceAdapter = viewModel.getRcServiceAdapter();
                    // read viewModel.getRcServiceCategoriesAdapter()
                    viewModelRcServiceCategoriesAdapter = viewModel.getRcServiceCategoriesAdapter();
                    // read viewModel.getRcPortfolioAdapter()
                    viewModelRcPortfolioAdapter = viewModel.getRcPortfolioAdapter();
                }
            }

            // Re-read when bit 0x2 is set, the view model changed or everything is refreshed. The
            // badge text and its visibility both come from this one value.
            if ((dirtyFlags & 0x60002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUnSeenNotification()
                    viewModelUnSeenNotification = viewModel.getUnSeenNotification();
                }
                // Registered under local id 1, so its changes set bit 0x2 through onFieldChange.
                updateLiveDataRegistration(1, viewModelUnSeenNotification);


                if (viewModelUnSeenNotification != null) {
                    // read viewModel.getUnSeenNotification().getValue()
                    viewModelUnSeenNotificationGetValue = viewModelUnSeenNotification.getValue();
                }


                // A null string leaves isEmpty at false, so the badge becomes VISIBLE with null
                // text; only a string whose isEmpty is true hides it.
                if (viewModelUnSeenNotificationGetValue != null) {
                    // read viewModel.getUnSeenNotification().getValue().isEmpty()
                    viewModelUnSeenNotificationGetValueIsEmpty = viewModelUnSeenNotificationGetValue.isEmpty();
                }
                // As with the other booleans in this pass, the branch is recorded in the local
                // copy only: 0x4000000 when the text is empty and 0x2000000 otherwise.
                if((dirtyFlags & 0x60002L) != 0) {
                    if(viewModelUnSeenNotificationGetValueIsEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.getUnSeenNotification().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelUnSeenNotificationGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelUnSeenNotificationGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Same steps as the notification badge, under local id 2 and bit 0x4, feeding
            // tvUnSeenMessageFragmentHome.
            if ((dirtyFlags & 0x60004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUnSeenMessage()
                    viewModelUnSeenMessage = viewModel.getUnSeenMessage();
                }
                updateLiveDataRegistration(2, viewModelUnSeenMessage);


                if (viewModelUnSeenMessage != null) {
                    // read viewModel.getUnSeenMessage().getValue()
                    viewModelUnSeenMessageGetValue = viewModelUnSeenMessage.getValue();
                }


                // A null message string keeps isEmpty false, so the message badge is shown even
                // with no text.
                if (viewModelUnSeenMessageGetValue != null) {
                    // read viewModel.getUnSeenMessage().getValue().isEmpty()
                    viewModelUnSeenMessageGetValueIsEmpty = viewModelUnSeenMessageGetValue.isEmpty();
                }
                if((dirtyFlags & 0x60004L) != 0) {
                    if(viewModelUnSeenMessageGetValueIsEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read viewModel.getUnSeenMessage().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelUnSeenMessageGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelUnSeenMessageGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Local id 3 and bit 0x8. The result decides the portfolio list, its title and its
            // view-more link together.
            if ((dirtyFlags & 0x60008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPortfolioModels()
                    viewModelPortfolioModels = viewModel.getPortfolioModels();
                }
                updateLiveDataRegistration(3, viewModelPortfolioModels);


                if (viewModelPortfolioModels != null) {
                    // read viewModel.getPortfolioModels().getValue()
                    viewModelPortfolioModelsGetValue = viewModelPortfolioModels.getValue();
                }


                // A null list is treated like a non-empty one: isEmpty stays false and the section
                // stays VISIBLE. Only a list whose isEmpty is true hides all three views.
                if (viewModelPortfolioModelsGetValue != null) {
                    // read viewModel.getPortfolioModels().getValue().isEmpty()
                    viewModelPortfolioModelsGetValueIsEmpty = viewModelPortfolioModelsGetValue.isEmpty();
                }
                if((dirtyFlags & 0x60008L) != 0) {
                    if(viewModelPortfolioModelsGetValueIsEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.getPortfolioModels().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelPortfolioModelsGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelPortfolioModelsGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Local id 4 and bit 0x10. An empty category list hides both the list and its title,
            // and the recorded branch bits are 0x100000 for empty and 0x80000 otherwise.
            if ((dirtyFlags & 0x60010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCategoryModels()
                    viewModelCategoryModels = viewModel.getCategoryModels();
                }
                updateLiveDataRegistration(4, viewModelCategoryModels);


                if (viewModelCategoryModels != null) {
                    // read viewModel.getCategoryModels().getValue()
                    viewModelCategoryModelsGetValue = viewModelCategoryModels.getValue();
                }


                if (viewModelCategoryModelsGetValue != null) {
                    // read viewModel.getCategoryModels().getValue().isEmpty()
                    viewModelCategoryModelsGetValueIsEmpty = viewModelCategoryModelsGetValue.isEmpty();
                }
                if((dirtyFlags & 0x60010L) != 0) {
                    if(viewModelCategoryModelsGetValueIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.getCategoryModels().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelCategoryModelsGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelCategoryModelsGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Local id 5 and bit 0x20. The same empty-or-not result decides the services list, its
            // title and its view-more link.
            if ((dirtyFlags & 0x60020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getServiceModels()
                    viewModelServiceModels = viewModel.getServiceModels();
                }
                updateLiveDataRegistration(5, viewModelServiceModels);


                if (viewModelServiceModels != null) {
                    // read viewModel.getServiceModels().getValue()
                    viewModelServiceModelsGetValue = viewModelServiceModels.getValue();
                }


                if (viewModelServiceModelsGetValue != null) {
                    // read viewModel.getServiceModels().getValue().isEmpty()
                    viewModelServiceModelsGetValueIsEmpty = viewModelServiceModelsGetValue.isEmpty();
                }
                if((dirtyFlags & 0x60020L) != 0) {
                    if(viewModelServiceModelsGetValueIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.getServiceModels().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelServiceModelsGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelServiceModelsGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Local id 6 and bit 0x40. Only the text is read; since no visibility depends on it,
            // there is no branch to record.
            if ((dirtyFlags & 0x60040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLockedBalance()
                    viewModelLockedBalance = viewModel.getLockedBalance();
                }
                updateLiveDataRegistration(6, viewModelLockedBalance);


                if (viewModelLockedBalance != null) {
                    // read viewModel.getLockedBalance().getValue()
                    viewModelLockedBalanceGetValue = viewModelLockedBalance.getValue();
                }
            }

            // The poster and tasker markers come from two separate LiveData values, so both icons
            // may be shown or both hidden at once; null counts as false and hides the icon.
            if ((dirtyFlags & 0x60100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUserTypeTasker()
                    viewModelIsUserTypeTasker = viewModel.isUserTypeTasker();
                }
                // Uses id 8 rather than 7 because id 7 belongs to isErrorShown, which is
                // registered in the error block further down.
                updateLiveDataRegistration(8, viewModelIsUserTypeTasker);


                if (viewModelIsUserTypeTasker != null) {
                    // read viewModel.isUserTypeTasker().getValue()
                    viewModelIsUserTypeTaskerGetValue = viewModelIsUserTypeTasker.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserTypeTasker().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypeTaskerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserTypeTaskerGetValue);
                if((dirtyFlags & 0x60100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypeTaskerGetValue) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserTypeTasker().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypeTaskerGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypeTaskerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Local id 9 and bit 0x200. This block feeds only the service-categories list and its
            // title; it has no view-more link to update.
            if ((dirtyFlags & 0x60200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getServiceCategoriesModels()
                    viewModelServiceCategoriesModels = viewModel.getServiceCategoriesModels();
                }
                updateLiveDataRegistration(9, viewModelServiceCategoriesModels);


                if (viewModelServiceCategoriesModels != null) {
                    // read viewModel.getServiceCategoriesModels().getValue()
                    viewModelServiceCategoriesModelsGetValue = viewModelServiceCategoriesModels.getValue();
                }


                if (viewModelServiceCategoriesModelsGetValue != null) {
                    // read viewModel.getServiceCategoriesModels().getValue().isEmpty()
                    viewModelServiceCategoriesModelsGetValueIsEmpty = viewModelServiceCategoriesModelsGetValue.isEmpty();
                }
                if((dirtyFlags & 0x60200L) != 0) {
                    if(viewModelServiceCategoriesModelsGetValueIsEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read viewModel.getServiceCategoriesModels().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelServiceCategoriesModelsGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelServiceCategoriesModelsGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Local id 10 and bit 0x400. The value becomes the tvRewardsPoints text and needs no
            // branch.
            if ((dirtyFlags & 0x60400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPoints()
                    viewModelPoints = viewModel.getPoints();
                }
                updateLiveDataRegistration(10, viewModelPoints);


                if (viewModelPoints != null) {
                    // read viewModel.getPoints().getValue()
                    viewModelPointsGetValue = viewModelPoints.getValue();
                }
            }

            // Local id 11 and bit 0x800. Example: true gives VISIBLE for ivUserPoster, and false
            // or null gives GONE.
            if ((dirtyFlags & 0x60800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUserTypePoster()
                    viewModelIsUserTypePoster = viewModel.isUserTypePoster();
                }
                updateLiveDataRegistration(11, viewModelIsUserTypePoster);


                if (viewModelIsUserTypePoster != null) {
                    // read viewModel.isUserTypePoster().getValue()
                    viewModelIsUserTypePosterGetValue = viewModelIsUserTypePoster.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserTypePoster().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypePosterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserTypePosterGetValue);
                if((dirtyFlags & 0x60800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypePosterGetValue) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserTypePoster().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypePosterGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypePosterGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x61000 is bit 0x1000 plus the view-model and full-refresh bits. The value read
            // here becomes the tvWallet text.
            if ((dirtyFlags & 0x61000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTotalBalance()
                    viewModelTotalBalance = viewModel.getTotalBalance();
                }
                updateLiveDataRegistration(12, viewModelTotalBalance);


                if (viewModelTotalBalance != null) {
                    // read viewModel.getTotalBalance().getValue()
                    viewModelTotalBalanceGetValue = viewModelTotalBalance.getValue();
                }
            }

            // Local id 13 and bit 0x2000. An empty task list hides the jobs list, its title and
            // its view-more link.
            if ((dirtyFlags & 0x62000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTaskModels()
                    viewModelTaskModels = viewModel.getTaskModels();
                }
                updateLiveDataRegistration(13, viewModelTaskModels);


                if (viewModelTaskModels != null) {
                    // read viewModel.getTaskModels().getValue()
                    viewModelTaskModelsGetValue = viewModelTaskModels.getValue();
                }


                if (viewModelTaskModelsGetValue != null) {
                    // read viewModel.getTaskModels().getValue().isEmpty()
                    viewModelTaskModelsGetValueIsEmpty = viewModelTaskModelsGetValue.isEmpty();
                }
                if((dirtyFlags & 0x62000L) != 0) {
                    if(viewModelTaskModelsGetValueIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.getTaskModels().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelTaskModelsGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelTaskModelsGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Local id 14 and bit 0x4000. safeUnbox makes a null value false, so the slider stays
            // GONE until the LiveData holds true.
            if ((dirtyFlags & 0x64000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHaveBanners()
                    viewModelIsHaveBanners = viewModel.isHaveBanners();
                }
                updateLiveDataRegistration(14, viewModelIsHaveBanners);


                if (viewModelIsHaveBanners != null) {
                    // read viewModel.isHaveBanners().getValue()
                    viewModelIsHaveBannersGetValue = viewModelIsHaveBanners.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHaveBanners().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsHaveBannersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHaveBannersGetValue);
                if((dirtyFlags & 0x64000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsHaveBannersGetValue) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHaveBanners().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsHaveBannersGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsHaveBannersGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Local id 15 and bit 0x8000. The taskers section follows whether getUserModels holds
            // an empty list.
            if ((dirtyFlags & 0x68000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserModels()
                    viewModelUserModels = viewModel.getUserModels();
                }
                updateLiveDataRegistration(15, viewModelUserModels);


                if (viewModelUserModels != null) {
                    // read viewModel.getUserModels().getValue()
                    viewModelUserModelsGetValue = viewModelUserModels.getValue();
                }


                if (viewModelUserModelsGetValue != null) {
                    // read viewModel.getUserModels().getValue().isEmpty()
                    viewModelUserModelsGetValueIsEmpty = viewModelUserModelsGetValue.isEmpty();
                }
                if((dirtyFlags & 0x68000L) != 0) {
                    if(viewModelUserModelsGetValueIsEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.getUserModels().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelUserModelsGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelUserModelsGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // the error state is only read while nothing is loading
        if ((dirtyFlags & 0x4010000000L) != 0) {

                // Reached only when the local copy carries the not-loading bits set in the loading
                // block. While isLoadingShown is true, isErrorShown is neither read nor registered
                // in this pass.
                if (viewModel != null) {
                    // read viewModel.isErrorShown()
                    viewModelIsErrorShown = viewModel.isErrorShown();
                }
                // Registered under local id 7, so its changes set bit 0x80 and send the next pass
                // back through the loading block first.
                updateLiveDataRegistration(7, viewModelIsErrorShown);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorShown().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShown != null ? viewModelIsErrorShown.getValue() : null);
            // The negated error value is needed only for the content result. Its bit 0x4000000000
            // is always set together with 0x10000000 on the not-loading branch, so both reads
            // happen in the same passes.
            if ((dirtyFlags & 0x4000000000L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorShown().getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue;
            }
        }

        // Combines the two states: errorShownWhileNotLoading is true only when not loading and the
        // error is set, and contentShownWhileNotLoading only when not loading and no error.
        // Example: loading false with error true shows layoutError and hides the content. Loading
        // true hides both, whatever the error says, leaving only the shimmer.
        if ((dirtyFlags & 0x60081L) != 0) {

                // read !isLoadingShown ? isErrorShown : false
                errorShownWhileNotLoading = ((notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValue) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue) : (false));
                // read !isLoadingShown ? !isErrorShown : false
                contentShownWhileNotLoading = ((notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValue) ? (notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue) : (false));
            // The branch bits record the error result: 0x400000000000 when the error layout will
            // show and 0x200000000000 otherwise.
            if((dirtyFlags & 0x60081L) != 0) {
                if(errorShownWhileNotLoading) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            // The branch bits record the content result: 0x40000000000 when the content will show
            // and 0x20000000000 otherwise.
            if((dirtyFlags & 0x60081L) != 0) {
                if(contentShownWhileNotLoading) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }


                // In the write phase layoutError takes the first value, while mboundView3 and
                // nestedScrollViewFragmentHome both take the second, so these two always share one
                // visibility.
                errorShownWhileNotLoadingViewVISIBLEViewGONE = ((errorShownWhileNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                contentShownWhileNotLoadingViewVISIBLEViewGONE = ((contentShownWhileNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {

            // Listeners are attached only on a full refresh (bit 0x40000), which the constructor
            // sets through invalidateAll. Each relay calls back into this binding, which reads
            // mActivity on every tap, so nothing needs reattaching when the fragment or the view
            // model changes.
            this.btnSeeAllServicesFragmentHome.setOnClickListener(mCallback34);
            this.ivMessagesFragmentHome.setOnClickListener(mCallback25);
            this.ivNotificationFragmentHome.setOnClickListener(mCallback26);
            this.ivSearchFragmentHome.setOnClickListener(mCallback27);
            this.tvRewardsPoints.setOnClickListener(mCallback29);
            this.tvViewMoreJobsFragmentHome.setOnClickListener(mCallback30);
            this.tvViewMorePortfolioFragmentHome.setOnClickListener(mCallback32);
            this.tvViewMoreServicesFragmentHome.setOnClickListener(mCallback33);
            this.tvViewMoreTaskersFragmentHome.setOnClickListener(mCallback31);
            this.tvWallet.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            // Visibility decided by isUserTypePoster: VISIBLE only when it holds true.
            this.ivUserPoster.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypePosterGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // Visibility decided by isUserTypeTasker: VISIBLE only when it holds true.
            this.ivUserTasker.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserTypeTaskerGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60081L) != 0) {

            // Error and content are written in the same guarded block, so they never show results
            // from different passes.
            this.layoutError.setVisibility(errorShownWhileNotLoadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(contentShownWhileNotLoadingViewVISIBLEViewGONE);
            this.nestedScrollViewFragmentHome.setVisibility(contentShownWhileNotLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // The category list and its title share one value, so both vanish when the list is
            // empty. The adapter below is set independently of this visibility.
            this.rcCategoryFragmentHome.setVisibility(viewModelCategoryModelsGetValueIsEmptyViewGONEViewVISIBLE);
            this.tvCategoryTitleFragmentHome.setVisibility(viewModelCategoryModelsGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60000L) != 0) {

            // Each RecyclerView gets the adapter object the view model returns. With a null view
            // model all six receive null.
            this.rcCategoryFragmentHome.setAdapter(viewModelRcCategoryAdapter);
            this.rcJobsFragmentHome.setAdapter(viewModelRcTasksAdapter);
            this.rcPortfolioFragmentHome.setAdapter(viewModelRcPortfolioAdapter);
            this.rcServiceCategoriesFragmentHome.setAdapter(viewModelRcServiceCategoriesAdapter);
            this.rcServicesFragmentHome.setAdapter(viewModelRcServiceAdapter);
            this.rcTaskersFragmentHome.setAdapter(viewModelRcUsersAdapter);
        }

        if ((dirtyFlags & 0x62000L) != 0) {

            // The jobs list, its title and its view-more link share the value computed from
            // getTaskModels.
            this.rcJobsFragmentHome.setVisibility(viewModelTaskModelsGetValueIsEmptyViewGONEViewVISIBLE);
            this.tvJobsTitleFragmentHome.setVisibility(viewModelTaskModelsGetValueIsEmptyViewGONEViewVISIBLE);
            this.tvViewMoreJobsFragmentHome.setVisibility(viewModelTaskModelsGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // The portfolio list, its title and its view-more link share the value computed from
            // getPortfolioModels.
            this.rcPortfolioFragmentHome.setVisibility(viewModelPortfolioModelsGetValueIsEmptyViewGONEViewVISIBLE);
            this.tvPortfolioTitleFragmentHome.setVisibility(viewModelPortfolioModelsGetValueIsEmptyViewGONEViewVISIBLE);
            this.tvViewMorePortfolioFragmentHome.setVisibility(viewModelPortfolioModelsGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // Only the service-categories list and its title follow this value.
            this.rcServiceCategoriesFragmentHome.setVisibility(viewModelServiceCategoriesModelsGetValueIsEmptyViewGONEViewVISIBLE);
            this.tvServiceCategoriesTitleFragmentHome.setVisibility(viewModelServiceCategoriesModelsGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // The services list, its title and its view-more link share the value computed from
            // getServiceModels.
            this.rcServicesFragmentHome.setVisibility(viewModelServiceModelsGetValueIsEmptyViewGONEViewVISIBLE);
            this.tvServicesTitleFragmentHome.setVisibility(viewModelServiceModelsGetValueIsEmptyViewGONEViewVISIBLE);
            this.tvViewMoreServicesFragmentHome.setVisibility(viewModelServiceModelsGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // The taskers section is driven by getUserModels, while its adapter comes from
            // getRcUsersAdapter.
            this.rcTaskersFragmentHome.setVisibility(viewModelUserModelsGetValueIsEmptyViewGONEViewVISIBLE);
            this.tvTaskersTitleFragmentHome.setVisibility(viewModelUserModelsGetValueIsEmptyViewGONEViewVISIBLE);
            this.tvViewMoreTaskersFragmentHome.setVisibility(viewModelUserModelsGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // The shimmer layout follows the loading value directly: VISIBLE while loading, GONE
            // otherwise.
            this.shimmerFrameLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingShownGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // The banner slider is shown only when isHaveBanners holds true.
            this.sliderViewBannerFragmentHome.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsHaveBannersGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and leaves
            // the view alone when they match, so repeated passes with the same balance do not
            // reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockedBalance, viewModelLockedBalanceGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // tvRewardsPoints shows the points text and is also a click target with source id 5,
            // which calls openInviteFriend.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardsPoints, viewModelPointsGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // Text and visibility come from the same read of getUnSeenMessage, so the badge text
            // and whether it is shown always agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnSeenMessageFragmentHome, viewModelUnSeenMessageGetValue);
            this.tvUnSeenMessageFragmentHome.setVisibility(viewModelUnSeenMessageGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // Text and visibility come from the same read of getUnSeenNotification, so the badge
            // text and whether it is shown always agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnSeenNotificationFragmentHome, viewModelUnSeenNotificationGetValue);
            this.tvUnSeenNotificationFragmentHome.setVisibility(viewModelUnSeenNotificationGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // tvWallet shows the total balance and is also the click target with source id 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWallet, viewModelTotalBalanceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.quatano.matloob.ui.activities.home.HomeFragment activity = mActivity;



        // Each case first checks that a fragment has been set; if mActivity is null the tap is
        // ignored without error. The source ids are those given to the relays in the constructor.
        switch(sourceId) {


            // Id 1 comes from ivMessagesFragmentHome through mCallback25.
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openDiscussionsPage();
                }
                break;
            }


            // Id 2 comes from ivNotificationFragmentHome through mCallback26.
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openNotificationsPage();
                }
                break;
            }


            // Id 3 comes from ivSearchFragmentHome through mCallback27.
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openSearch();
                }
                break;
            }


            // Id 4 comes from tvWallet through mCallback28.
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openPaymentHistoryPage();
                }
                break;
            }


            // Id 5 comes from tvRewardsPoints through mCallback29.
            case 5: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openInviteFriend();
                }
                break;
            }


            // Id 6 comes from tvViewMoreJobsFragmentHome through mCallback30.
            case 6: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openViewAllOfJobs();
                }
                break;
            }


            // Id 7 comes from tvViewMoreTaskersFragmentHome through mCallback31.
            case 7: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openViewAllOfTaskers();
                }
                break;
            }


            // Id 8 comes from tvViewMorePortfolioFragmentHome through mCallback32.
            case 8: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openViewAllOfPortfolios();
                }
                break;
            }


            // Id 9 comes from tvViewMoreServicesFragmentHome through mCallback33.
            case 9: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openViewAllOfServices();
                }
                break;
            }


            // Id 10 comes from btnSeeAllServicesFragmentHome through mCallback34 and leads to the
            // same fragment call as id 9.
            case 10: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openViewAllOfServices();
                }
                break;
            }
        }
    }
}
