/*
 * Connects the search screen layout to a SearchViewModel and a SearchActivity. It holds typed
 * references to the laid-out views, watches nine observable slots (eight LiveData fields of the
 * view model plus the included header binding), and copies their values into the text and
 * visibility of views. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, rereads the affected
 * view-model values and writes only the views whose bits are set. The back button's click goes
 * through a numbered callback that finishes the activity.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.BR;
import com.quatano.matloob.R;

/**
 * Implementing the Listener interface lets mCallback1 hand clicks back to _internalCallbackOnClick
 * on this instance, so the back button needs no separate listener class.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * Records that binding slot 16 (the coordinator) contains the included
     * collapse_header_of_search layout, whose binding is stored in slot 18; 33 is the total slot
     * count, the same number passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(16, 
            new String[] {"collapse_header_of_search"},
            new int[] {18},
            new int[] {R.layout.collapse_header_of_search});
        // Maps view ids to slots 19 through 32 so mapBindings can place views that carry an id but
        // no binding expression; slots 0 to 17 are located by their binding tags and slot 18 holds
        // the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentToolbar, 19);
        sViewsWithIds.put(R.id.layoutContentSearch, 20);
        sViewsWithIds.put(R.id.viewLineActivitySearch, 21);
        sViewsWithIds.put(R.id.tvTasksTypeActivitySearch, 22);
        sViewsWithIds.put(R.id.tvUsersTypeActivitySearch, 23);
        sViewsWithIds.put(R.id.tvServicesTypeActivitySearch, 24);
        sViewsWithIds.put(R.id.tvPortfolioTypeActivitySearch, 25);
        sViewsWithIds.put(R.id.layoutContentFilterRow1, 26);
        sViewsWithIds.put(R.id.tvCategoryTitle, 27);
        sViewsWithIds.put(R.id.tvSortByTitle, 28);
        sViewsWithIds.put(R.id.fabScrollUpActivitySearch, 29);
        sViewsWithIds.put(R.id.layoutContentError, 30);
        sViewsWithIds.put(R.id.imgErrorIconError, 31);
        sViewsWithIds.put(R.id.tvErrorMsgError, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and the coordinator (slot 16) have no public fields in the base class, so
     * this class keeps its own references; mboundView16 is the view whose visibility follows
     * isErrorShown.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView16;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree under root and fills a 33-element array, which the private
     * constructor then casts into the typed fields.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of local observable slots, matching the ids 0 to 8
        // handled in onFieldChange; the order of the casts must match the base constructor's
        // parameter order, and each array index is the slot that view received from mapBindings.
        super(bindingComponent, root, 9
            , (views.customedittext.TajawalRegularEditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.quatano.matloob.databinding.CollapseHeaderOfSearchBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (views.customtextview.TajawalBoldTextView) bindings[27]
            , (views.customtextview.TajawalRegularTextView) bindings[13]
            , (views.customtextview.TajawalBoldTextView) bindings[10]
            , (views.customtextview.TajawalRegularTextView) bindings[11]
            , (views.customtextview.TajawalRegularTextView) bindings[32]
            , (views.customtextview.TajawalBoldTextView) bindings[8]
            , (views.customtextview.TajawalRegularTextView) bindings[9]
            , (views.customtextview.TajawalRegularTextView) bindings[25]
            , (views.customtextview.TajawalRegularTextView) bindings[24]
            , (views.customtextview.TajawalBoldTextView) bindings[28]
            , (views.customtextview.TajawalRegularTextView) bindings[15]
            , (views.customtextview.TajawalRegularTextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[23]
            , (android.view.View) bindings[21]
            );
        // The tags on these views served only to locate them during mapBindings; after mapping,
        // each view is left with a null tag.
        this.editTextSearchActivitySearch.setTag(null);
        this.ivBackActivitySearch.setTag(null);
        this.ivFilterActivitySearch.setTag(null);
        this.ivResetTypeActivitySearch.setTag(null);
        this.layoutContentCategory.setTag(null);
        this.layoutContentFilterSelected.setTag(null);
        // Registers the included header binding as a child of this one instead of clearing a tag,
        // since slot 18 holds a binding rather than a view.
        setContainedBinding(this.layoutContentHeaderSlider);
        this.layoutContentSortBy.setTag(null);
        this.layoutContentTypesActivitySearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.rcSearchActivityFavorites.setTag(null);
        this.tvCategoryValue.setTag(null);
        this.tvDistanceTitle.setTag(null);
        this.tvDistanceValue.setTag(null);
        this.tvLocationTitle.setTag(null);
        this.tvLocationValue.setTag(null);
        this.tvSortByValue.setTag(null);
        this.tvTypeSelectedActivitySearch.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass writes every view, including
        // attaching mCallback1 to the back button under the 0x800 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any pending bits, including the all-ones
                // starting value of mDirtyFlags, with 0x800 alone; every mask tested in
                // executeBindings contains 0x800, so this single bit makes all of its blocks run.
                mDirtyFlags = 0x800L;
        }
        // The included header keeps its own dirty bits, so it has to be invalidated separately for
        // a full refresh.
        layoutContentHeaderSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding too, so callers
        // that wait on hasPendingBindings also wait for the header.
        if (layoutContentHeaderSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids 1 and 4 are the same ones setActivity and setViewModel pass to
     * notifyPropertyChanged; returning false tells the caller the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.search.SearchActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x200 bit set here appears in no mask in executeBindings, because the click callback
     * reads mActivity when the click happens; replacing the activity therefore rewrites no views.
     */
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.search.SearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x400 is part of every view-model mask (0xc01, 0xc02, 0xc04 and so on), so a new view model
     * makes each LiveData be read again and re-registered; passing null leaves every read value
     * null.
     */
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The included header observes its own LiveData, so it needs the same lifecycle owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutContentHeaderSlider.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings: 0
     * distance, 1 categoryName, 2 isHaveFilter, 4 locationAddress, 5 keyword, 6 isErrorShown, 7
     * sortByText, 8 type; slot 3 is the header binding. Each handler sets bit 1 shifted left by
     * the slot, for example slot 7 gives 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCategoryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHaveFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutContentHeaderSlider((com.quatano.matloob.databinding.CollapseHeaderOfSearchBinding) object, fieldId);
            case 4 :
                return onChangeViewModelLocationAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSortByText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is scheduled.
        return false;
    }
    /**
     * Only BR._all, which means the whole value changed, marks the bit; returning true tells the
     * base class that a rebind is needed, while any other fieldId is ignored.
     */
    private boolean onChangeViewModelDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategoryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHaveFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHaveFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x8 bit is left out of 0xdf7 and of every mask below it, so a header change alone
     * rewrites no views here; the header rebinds itself through executeBindingsOn at the end of
     * executeBindings.
     */
    private boolean onChangeLayoutContentHeaderSlider(com.quatano.matloob.databinding.CollapseHeaderOfSearchBinding LayoutContentHeaderSlider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortByText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSortByText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes all values first, then writes views in a second phase, and each phase is gated by
     * the same masks so that only views tied to a set bit are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means bits set by another thread while
        // views are being written stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationAddress = null;
        int viewModelSortByTextIsEmptyViewGONEViewVISIBLE = 0;
        android.text.TextWatcher viewModelKeywordTextWatcher = null;
        boolean viewModelSortByTextIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategoryName = null;
        int viewModelTypeIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsErrorShownGetValue = null;
        java.lang.String viewModelSortByTextGetValue = null;
        java.lang.String viewModelLocationAddressGetValue = null;
        int viewModelLocationAddressIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDistanceGetValue = null;
        java.lang.String viewModelTypeGetValue = null;
        // The activity and the view model are read once into locals, so a setter call during this
        // pass cannot mix values from two different objects.
        com.quatano.matloob.ui.activities.search.SearchActivity activity = mActivity;
        int viewModelIsHaveFilterViewVISIBLEViewGONE = 0;
        com.quatano.matloob.ui.activities.search.SearchViewModel viewModel = mViewModel;
        int viewModelTypeIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCategoryNameGetValue = null;
        int viewModelDistanceIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsErrorShownViewGONEViewVISIBLE = 0;
        java.lang.String viewModelKeywordGetValue = null;
        int viewModelCategoryNameIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelDistanceIsEmpty = false;
        boolean viewModelCategoryNameIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHaveFilter = null;
        java.lang.Boolean viewModelIsHaveFilterGetValue = null;
        boolean viewModelLocationAddressIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSortByText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelType = null;
        boolean viewModelTypeIsEmpty = false;

        // 0xdf7 is the OR of the masks below: 0x800 for everything, 0x400 for the view model, and
        // the LiveData bits 0x1, 0x2, 0x4, 0x10, 0x20, 0x40, 0x80 and 0x100; because 0x8 and 0x200
        // are left out, a change to only the header or the activity skips every read.
        if ((dirtyFlags & 0xdf7L) != 0) {


                // Mask 0xc01 is 0x800, 0x400 and distance's 0x1. With a null view model the
                // LiveData and its value stay null, isEmpty becomes false and the views are
                // VISIBLE; a value of "" gives GONE, and any non-empty text gives VISIBLE.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.distance
                            viewModelDistance = viewModel.getDistance();
                        }
                        // Runs even when the LiveData is null, which stops observing whatever slot
                        // 0 held before and starts observing the new object, so later value
                        // changes reach onChangeViewModelDistance.
                        updateLiveDataRegistration(0, viewModelDistance);

                        if (viewModelDistance != null) {
                            // read ViewModel.distance.getValue()
                            viewModelDistanceGetValue = viewModelDistance.getValue();
                        }
                        // read ViewModel.distance.getValue().isEmpty()
                        viewModelDistanceIsEmpty = (viewModelDistanceGetValue) != null ? viewModelDistanceGetValue.isEmpty() : false;
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelDistanceIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read ViewModel.distance.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelDistanceIsEmptyViewGONEViewVISIBLE = ((viewModelDistanceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Same null and empty rule as distance, using slot 1 and bit 0x2; the result
                // drives layoutContentCategory and tvCategoryValue.
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.categoryName
                            viewModelCategoryName = viewModel.getCategoryName();
                        }
                        updateLiveDataRegistration(1, viewModelCategoryName);

                        if (viewModelCategoryName != null) {
                            // read ViewModel.categoryName.getValue()
                            viewModelCategoryNameGetValue = viewModelCategoryName.getValue();
                        }
                        // read ViewModel.categoryName.getValue().isEmpty()
                        viewModelCategoryNameIsEmpty = (viewModelCategoryNameGetValue) != null ? viewModelCategoryNameGetValue.isEmpty() : false;
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelCategoryNameIsEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read ViewModel.categoryName.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelCategoryNameIsEmptyViewGONEViewVISIBLE = ((viewModelCategoryNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides layoutContentFilterSelected and only TRUE shows it.
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isHaveFilter
                            viewModelIsHaveFilter = viewModel.isHaveFilter();
                        }
                        updateLiveDataRegistration(2, viewModelIsHaveFilter);

                        if (viewModelIsHaveFilter != null) {
                            // read ViewModel.isHaveFilter.getValue()
                            viewModelIsHaveFilterGetValue = viewModelIsHaveFilter.getValue();
                        }
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHaveFilterGetValue)) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                        // read ViewModel.isHaveFilter.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsHaveFilterViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHaveFilterGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 4 and bit 0x10, with the same rule: null text counts as non-empty and is
                // VISIBLE, while "" is GONE.
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.locationAddress
                            viewModelLocationAddress = viewModel.getLocationAddress();
                        }
                        updateLiveDataRegistration(4, viewModelLocationAddress);

                        if (viewModelLocationAddress != null) {
                            // read ViewModel.locationAddress.getValue()
                            viewModelLocationAddressGetValue = viewModelLocationAddress.getValue();
                        }
                        // read ViewModel.locationAddress.getValue().isEmpty()
                        viewModelLocationAddressIsEmpty = (viewModelLocationAddressGetValue) != null ? viewModelLocationAddressGetValue.isEmpty() : false;
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelLocationAddressIsEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        // read ViewModel.locationAddress.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelLocationAddressIsEmptyViewGONEViewVISIBLE = ((viewModelLocationAddressIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The keyword is only copied into the edit text and affects no visibility.
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.keyword
                            viewModelKeyword = viewModel.getKeyword();
                        }
                        updateLiveDataRegistration(5, viewModelKeyword);

                        if (viewModelKeyword != null) {
                            // read ViewModel.keyword.getValue()
                            viewModelKeywordGetValue = viewModelKeyword.getValue();
                        }
                }
                // Mask 0xc00 has no LiveData bit, so the text watcher is read only when the view
                // model is replaced or everything is invalidated, never on keyword changes.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.keywordTextWatcher
                            viewModelKeywordTextWatcher = viewModel.getKeywordTextWatcher();
                        }
                }
                // The mapping is inverted compared with isHaveFilter: TRUE hides the views, while
                // null or FALSE shows them.
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isErrorShown
                            viewModelIsErrorShown = viewModel.isErrorShown();
                        }
                        updateLiveDataRegistration(6, viewModelIsErrorShown);

                        if (viewModelIsErrorShown != null) {
                            // read ViewModel.isErrorShown.getValue()
                            viewModelIsErrorShownGetValue = viewModelIsErrorShown.getValue();
                        }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue)) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read ViewModel.isErrorShown.getValue() ? View.GONE : View.VISIBLE
                        viewModelIsErrorShownViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Slot 7 and bit 0x80; empty sort text hides layoutContentSortBy, and null text
                // keeps it VISIBLE.
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.sortByText
                            viewModelSortByText = viewModel.getSortByText();
                        }
                        updateLiveDataRegistration(7, viewModelSortByText);

                        if (viewModelSortByText != null) {
                            // read ViewModel.sortByText.getValue()
                            viewModelSortByTextGetValue = viewModelSortByText.getValue();
                        }
                        // read ViewModel.sortByText.getValue().isEmpty()
                        viewModelSortByTextIsEmpty = (viewModelSortByTextGetValue) != null ? viewModelSortByTextGetValue.isEmpty() : false;
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(viewModelSortByTextIsEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                        // read ViewModel.sortByText.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelSortByTextIsEmptyViewGONEViewVISIBLE = ((viewModelSortByTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Computes two opposite visibilities from one check. For "" the filter, reset and
                // selected-type views go GONE and layoutContentTypesActivitySearch becomes
                // VISIBLE; for a non-empty or null type it is the other way round.
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.type
                            viewModelType = viewModel.getType();
                        }
                        updateLiveDataRegistration(8, viewModelType);

                        if (viewModelType != null) {
                            // read ViewModel.type.getValue()
                            viewModelTypeGetValue = viewModelType.getValue();
                        }
                        // read ViewModel.type.getValue().isEmpty()
                        viewModelTypeIsEmpty = (viewModelTypeGetValue) != null ? viewModelTypeGetValue.isEmpty() : false;
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(viewModelTypeIsEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(viewModelTypeIsEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read ViewModel.type.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelTypeIsEmptyViewGONEViewVISIBLE = ((viewModelTypeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read ViewModel.type.getValue().isEmpty() ? View.VISIBLE : View.GONE
                        viewModelTypeIsEmptyViewVISIBLEViewGONE = ((viewModelTypeIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc20L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so echoing the keyword back while the user types does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSearchActivitySearch, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Runs under 0xc00 only, so the watcher from the current view model is added when that
            // model is set or everything is invalidated.
            this.editTextSearchActivitySearch.addTextChangedListener(viewModelKeywordTextWatcher);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Set only under 0x800, which the constructor's invalidateAll guarantees on the first
            // pass; the listener does not change when the activity does, because the callback
            // looks up mActivity at click time.
            this.ivBackActivitySearch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The filter icon, the reset icon and the selected-type label share one visibility,
            // while the list of types uses the opposite one.
            this.ivFilterActivitySearch.setVisibility(viewModelTypeIsEmptyViewGONEViewVISIBLE);
            this.ivResetTypeActivitySearch.setVisibility(viewModelTypeIsEmptyViewGONEViewVISIBLE);
            this.layoutContentTypesActivitySearch.setVisibility(viewModelTypeIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeSelectedActivitySearch, viewModelTypeGetValue);
            this.tvTypeSelectedActivitySearch.setVisibility(viewModelTypeIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.layoutContentCategory.setVisibility(viewModelCategoryNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryValue, viewModelCategoryNameGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Shows the selected-filter area only when isHaveFilter holds TRUE.
            this.layoutContentFilterSelected.setVisibility(viewModelIsHaveFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.layoutContentSortBy.setVisibility(viewModelSortByTextIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSortByValue, viewModelSortByTextGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // When an error is shown, both the coordinator and the results list are hidden
            // together.
            this.mboundView16.setVisibility(viewModelIsErrorShownViewGONEViewVISIBLE);
            this.rcSearchActivityFavorites.setVisibility(viewModelIsErrorShownViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The distance title and its value share one visibility, so an empty distance removes
            // the whole row.
            this.tvDistanceTitle.setVisibility(viewModelDistanceIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceValue, viewModelDistanceGetValue);
            this.tvDistanceValue.setVisibility(viewModelDistanceIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The location title and value follow the same shared-visibility rule as distance.
            this.tvLocationTitle.setVisibility(viewModelLocationAddressIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationValue, viewModelLocationAddressGetValue);
            this.tvLocationValue.setVisibility(viewModelLocationAddressIsEmptyViewGONEViewVISIBLE);
        }
        // The header binding runs its own pending bindings last, whether or not any of this
        // binding's bits were set.
        executeBindingsOn(layoutContentHeaderSlider);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.search.SearchActivity activity = mActivity;
        // activity != null
        boolean activityFinishJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only callback; when no
        // activity has been set, the click does nothing.
        activityFinishJavaLangObjectNull = (activity) != null;
        if (activityFinishJavaLangObjectNull) {


            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
