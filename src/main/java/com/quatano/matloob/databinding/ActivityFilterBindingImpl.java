/*
 * Binds the filter screen's layout to a FilterActivity and a FilterViewModel. The constructor
 * finds 42 views. Setters and LiveData callbacks set bits in mDirtyFlags, and executeBindings
 * later reads and clears those bits to push only the changed values into the views. Bits 0x1 to
 * 0x400 stand for the eleven observed LiveData fields (local ids 0 to 10), 0x800 for the activity,
 * 0x1000 for the view model and 0x2000 for a full invalidation. The view model supplies texts,
 * prices, visibility flags, two text watchers and both list adapters, while the activity supplies
 * only the two price watchers. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

/**
 * Keeps the one view the base class doesn't expose, rootLayout, plus the dirty-flag word; every
 * other view reference is handed to ActivityFilterBinding through the super constructor.
 */
public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    /**
     * Null, so mapBindings looks for no included layouts when it walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, each mapped to its slot in the
        // bindings array (17 to 41); slots 0 to 16 are not listed here and are found by
        // mapBindings through the tags on bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentToolbar, 17);
        sViewsWithIds.put(R.id.ivBackActivityFilter, 18);
        sViewsWithIds.put(R.id.tvFilterActivityFilter, 19);
        sViewsWithIds.put(R.id.tvClearActivityFilter, 20);
        sViewsWithIds.put(R.id.tvSortByTitleActivityFilter, 21);
        sViewsWithIds.put(R.id.layoutContentSortByEvaluation, 22);
        sViewsWithIds.put(R.id.tvSortByEvaluationTitle, 23);
        sViewsWithIds.put(R.id.radioGroupSortByEvaluation, 24);
        sViewsWithIds.put(R.id.radioButtonRates, 25);
        sViewsWithIds.put(R.id.radioButtonFollowers, 26);
        sViewsWithIds.put(R.id.radioButtonTasks, 27);
        sViewsWithIds.put(R.id.radioButtonViews, 28);
        sViewsWithIds.put(R.id.HideLayoutIsCollectionTypePortfolio, 29);
        sViewsWithIds.put(R.id.layoutContentCategoryAndSkills, 30);
        sViewsWithIds.put(R.id.tvCategoryTitleActivityFilter, 31);
        sViewsWithIds.put(R.id.tvSkillsTitleActivityFilter, 32);
        sViewsWithIds.put(R.id.tvDistanceTitleActivityFilter, 33);
        sViewsWithIds.put(R.id.ivCurrentLocationActivityFilter, 34);
        sViewsWithIds.put(R.id.tvStartDistance, 35);
        sViewsWithIds.put(R.id.tvEndDistance, 36);
        sViewsWithIds.put(R.id.rangeBarDistanceActivityFilter, 37);
        sViewsWithIds.put(R.id.tvPriceTitleActivityFilter, 38);
        sViewsWithIds.put(R.id.tvPriceValueActivityFilter, 39);
        sViewsWithIds.put(R.id.rangeBarPriceActivityFilter, 40);
        sViewsWithIds.put(R.id.btnSearchActivityFilter, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root and returns an array of 42 slots, which the private constructor hands
     * on; the count must exceed the highest slot index used, 41.
     */
    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 11 tells the base class how many local observable slots (0 to 10) onFieldChange
     * serves; each cast below must match the view type found at that slot, or a ClassCastException
     * is thrown when the binding is built.
     */
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (views.customtextview.TajawalBoldTextView) bindings[41]
            , (views.customedittext.TajawalRegularEditText) bindings[3]
            , (views.customtextview.TajawalRegularTextView) bindings[11]
            , (views.customedittext.TajawalRegularEditText) bindings[14]
            , (views.customedittext.TajawalRegularEditText) bindings[13]
            , (views.customedittext.TajawalRegularEditText) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[24]
            , (com.appyvet.materialrangebar.RangeBar) bindings[37]
            , (com.appyvet.materialrangebar.RangeBar) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (views.customtextview.TajawalBoldTextView) bindings[31]
            , (views.customtextview.TajawalRegularTextView) bindings[20]
            , (views.customtextview.TajawalBoldTextView) bindings[33]
            , (views.customtextview.TajawalRegularTextView) bindings[36]
            , (views.customtextview.TajawalRegularTextView) bindings[19]
            , (views.customtextview.TajawalBoldTextView) bindings[38]
            , (views.customtextview.TajawalRegularTextView) bindings[39]
            , (views.customtextview.TajawalBoldTextView) bindings[32]
            , (views.customtextview.TajawalBoldTextView) bindings[23]
            , (views.customtextview.TajawalBoldTextView) bindings[21]
            , (views.customtextview.TajawalRegularTextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate bound views, so later
        // getTag calls on these views return null rather than those markers.
        this.editTextCategoryActivityFilter.setTag(null);
        this.editTextDistanceActivityFilter.setTag(null);
        this.editTextMaxPriceActivityFilter.setTag(null);
        this.editTextMinPriceActivityFilter.setTag(null);
        this.editTextSkillsActivityFilter.setTag(null);
        this.layoutContentCategory.setTag(null);
        this.layoutContentDistanceActivityFilter.setTag(null);
        this.layoutContentPriceActivityFilter.setTag(null);
        this.layoutContentSkills.setTag(null);
        // Slot 0 is the root ConstraintLayout itself, kept here because the base constructor
        // receives no typed reference to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButtonAllActivityFilter.setTag(null);
        this.radioButtonLocalActivityFilter.setTag(null);
        this.radioButtonRemoteActivityFilter.setTag(null);
        this.radioGroupDistanceActivityFilter.setTag(null);
        this.rcCategoriesActivityFilter.setTag(null);
        this.rcSkillsActivityFilter.setTag(null);
        this.tvTypeSelectedActivitySearch.setTag(null);
        // setRootTag links root to this binding so it can be fetched again from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x2000 alone suffices because every mask tested in
        // executeBindings contains it, except 0x10000000, which is derived inside the pass.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules a pass that runs executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings zeroes the word at its start, so this turns
        // false once a pass begins unless a new change arrives.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the two handled ids; any other id returns false so the caller can
        // tell the variable doesn't belong to this layout.
        boolean variableSet = true;
        // 1: activity, 4: viewModel
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setActivity((com.quatano.matloob.ui.activities.search.FilterActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.search.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.search.FilterActivity Activity) {
        // Bit 0x800 makes the next pass fetch both price watchers from this activity; a null
        // activity leaves them null for that pass.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners observing this binding as an Observable before a pass is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.search.FilterViewModel ViewModel) {
        // Every per-field mask includes 0x1000, so a new view model makes the next pass re-read
        // every LiveData, re-register its observers and fetch the watchers and adapters again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each case must keep the same number as that registration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCountryIndonesia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxPrice((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSkillsListShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCategoryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTypeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMinPrice((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentAddressLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsTypeUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSkillName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsCategoryListShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsRemote((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    /**
     * A LiveData observer always reports fieldId 0, the whole-value change; bit 0x1 is the country
     * flag that drives the three radio buttons and the distance radio group.
     */
    private boolean onChangeViewModelIsCountryIndonesia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCountryIndonesia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 schedules only the maximum-price text refresh.
     */
    private boolean onChangeViewModelMaxPrice(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMaxPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 schedules only the skills list visibility update.
     */
    private boolean onChangeViewModelIsSkillsListShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSkillsListShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 schedules only the category edit-text refresh.
     */
    private boolean onChangeViewModelCategoryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 schedules only the type label refresh.
     */
    private boolean onChangeViewModelTypeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 schedules only the minimum-price text refresh.
     */
    private boolean onChangeViewModelMinPrice(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMinPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 schedules the distance edit text, which shows the current address.
     */
    private boolean onChangeViewModelCurrentAddressLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentAddressLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the category, price and skills panels, and also the distance radio group
     * through the combined mask 0x3081.
     */
    private boolean onChangeViewModelIsTypeUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTypeUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 schedules only the skills edit-text refresh.
     */
    private boolean onChangeViewModelSkillName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSkillName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 schedules only the categories list visibility update.
     */
    private boolean onChangeViewModelIsCategoryListShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCategoryListShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 schedules only the distance panel visibility update.
     */
    private boolean onChangeViewModelIsRemote(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRemote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands mid-pass sets fresh bits
        // and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps the whole pass on one activity and view model even if a
        // setter swaps them meanwhile.
        com.quatano.matloob.ui.activities.search.FilterActivity activity = mActivity;
        com.quatano.matloob.ui.activities.search.FilterViewModel viewModel = mViewModel;
        android.text.TextWatcher maxPriceTextWatcher = null;
        android.text.TextWatcher minPriceTextWatcher = null;
        android.text.TextWatcher viewModelSkillNameTextWatcher = null;
        android.text.TextWatcher viewModelCategoryNameTextWatcher = null;
        com.quatano.matloob.ui.activities.search.RecycleSkillsInFilterAdapter viewModelRcSkillsAdapter = null;
        com.quatano.matloob.ui.activities.services.addAndUpdate.RecycleCategoryAdapter viewModelRcCategoryAdapter = null;
        // Declared outside the blocks below because the country branch may reuse the LiveData and
        // its boxed value later in the pass.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTypeUser1 = null;
        java.lang.Boolean viewModelIsTypeUserValue = null;
        boolean viewModelIsTypeUser = false;
        boolean viewModelCountryIndonesia = false;
        boolean viewModelNotCountryIndonesia = false;
        boolean viewModelIsIndonesia = false;
        java.lang.CharSequence viewModelMaxPriceValue = null;
        java.lang.CharSequence minPriceValue = null;
        java.lang.String viewModelCategoryNameValue = null;
        java.lang.String viewModelTypeTextValue = null;
        java.lang.String viewModelCurrentAddressLocationValue = null;
        java.lang.String viewModelSkillNameValue = null;
        int viewModelIsSkillsListShownVISIBLEGONE = 0;
        int viewModelIsCategoryListShownVISIBLEGONE = 0;
        int viewModelIsRemoteGONEVISIBLE = 0;
        int viewModelIsTypeUserGONEVISIBLE = 0;
        int viewModelIsTypeUserVISIBLEGONE = 0;
        int radioGroupDistanceVisibility = 0;

        // 0x2800 is the activity bit or a full invalidation.
        if ((dirtyFlags & 0x2800L) != 0 && activity != null) {
            maxPriceTextWatcher = activity.getMaxPriceTextWatcher();
            minPriceTextWatcher = activity.getMinPriceTextWatcher();
        }
        // 0x37ff covers any field bit, the view-model bit and the full bit, but not the activity
        // bit; without one of them no LiveData is read and every value below keeps its default.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // The mask also holds the isTypeUser bit 0x80, so the country is read again whenever
            // isTypeUser changes, because the distance group depends on both.
            if ((dirtyFlags & 0x3081L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCountryIndonesia1 = null;

                    if (viewModel != null) {
                        viewModelIsCountryIndonesia1 = viewModel.isCountryIndonesia();
                    }
                    // Moves the slot-0 observer onto this LiveData, or drops it when null; a
                    // LiveData is observed only once a lifecycle owner has been set on the
                    // binding.
                    updateLiveDataRegistration(0, viewModelIsCountryIndonesia1);

                    // safeUnbox turns a null LiveData or a null value into false, so a missing
                    // view model reads the same as a non-Indonesia country.
                    boolean countryIndonesia = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCountryIndonesia1 != null ? viewModelIsCountryIndonesia1.getValue() : null);
                // These high bits are set only in the local copy and never reach mDirtyFlags; of
                // all the bits set inside this pass, only 0x10000000 is tested later.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(countryIndonesia) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3001L) != 0) {
                    viewModelNotCountryIndonesia = !countryIndonesia;
                    viewModelCountryIndonesia = countryIndonesia;
                }

                    // Holds the negation of the country flag; when it is false, bit 0x10000000 is
                    // set and isTypeUser is read again below.
                    viewModelIsIndonesia = !countryIndonesia;
                if ((dirtyFlags & 0x3081L) != 0) {
                    if(viewModelIsIndonesia) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMaxPrice = null;

                    // A null view model or LiveData leaves the value null, which setText below
                    // applies as empty text.
                    if (viewModel != null) {
                        viewModelMaxPrice = viewModel.getMaxPrice();
                    }
                    updateLiveDataRegistration(1, viewModelMaxPrice);


                    if (viewModelMaxPrice != null) {
                        viewModelMaxPriceValue = viewModelMaxPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSkillsListShown1 = null;

                    if (viewModel != null) {
                        viewModelIsSkillsListShown1 = viewModel.isSkillsListShown();
                    }
                    updateLiveDataRegistration(2, viewModelIsSkillsListShown1);

                    // Example: true gives View.VISIBLE for the skills list; false or null gives
                    // View.GONE.
                    boolean viewModelIsSkillsListShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSkillsListShown1 != null ? viewModelIsSkillsListShown1.getValue() : null);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelIsSkillsListShown) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    viewModelIsSkillsListShownVISIBLEGONE = ((viewModelIsSkillsListShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategoryName = null;

                    if (viewModel != null) {
                        // Same null rule as the prices: no LiveData means a null category text.
                        viewModelCategoryName = viewModel.getCategoryName();
                    }
                    updateLiveDataRegistration(3, viewModelCategoryName);


                    if (viewModelCategoryName != null) {
                        viewModelCategoryNameValue = viewModelCategoryName.getValue();
                    }
            }
            // Watchers and adapters are fetched only on a new view model or a full pass, never on
            // LiveData changes, so replacing them inside the view model takes effect only after
            // setViewModel is called again.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        viewModelSkillNameTextWatcher = viewModel.getSkillNameTextWatcher();
                        viewModelRcSkillsAdapter = viewModel.getRcSkillsAdapter();
                        viewModelRcCategoryAdapter = viewModel.getRcCategoryAdapter();
                        viewModelCategoryNameTextWatcher = viewModel.getCategoryNameTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeText = null;

                    if (viewModel != null) {
                        viewModelTypeText = viewModel.getTypeText();
                    }
                    updateLiveDataRegistration(4, viewModelTypeText);


                    if (viewModelTypeText != null) {
                        viewModelTypeTextValue = viewModelTypeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMinPrice = null;

                    if (viewModel != null) {
                        viewModelMinPrice = viewModel.getMinPrice();
                    }
                    updateLiveDataRegistration(5, viewModelMinPrice);


                    if (viewModelMinPrice != null) {
                        minPriceValue = viewModelMinPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentAddressLocation = null;

                    if (viewModel != null) {
                        viewModelCurrentAddressLocation = viewModel.getCurrentAddressLocation();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentAddressLocation);


                    if (viewModelCurrentAddressLocation != null) {
                        viewModelCurrentAddressLocationValue = viewModelCurrentAddressLocation.getValue();
                    }
            }
            // The boxed value is kept apart from the unboxed flag so the country branch below can
            // fall back on it.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        viewModelIsTypeUser1 = viewModel.isTypeUser();
                    }
                    updateLiveDataRegistration(7, viewModelIsTypeUser1);


                    if (viewModelIsTypeUser1 != null) {
                        viewModelIsTypeUserValue = viewModelIsTypeUser1.getValue();
                    }

                    // safeUnbox maps a null value to false.
                    viewModelIsTypeUser = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTypeUserValue);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelIsTypeUser) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // Example: isTypeUser true hides the category and price panels and shows the
                    // skills panel; false does the reverse.
                    viewModelIsTypeUserVISIBLEGONE = ((viewModelIsTypeUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    viewModelIsTypeUserGONEVISIBLE = ((viewModelIsTypeUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSkillName = null;

                    if (viewModel != null) {
                        viewModelSkillName = viewModel.getSkillName();
                    }
                    updateLiveDataRegistration(8, viewModelSkillName);


                    if (viewModelSkillName != null) {
                        viewModelSkillNameValue = viewModelSkillName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCategoryListShown1 = null;

                    if (viewModel != null) {
                        viewModelIsCategoryListShown1 = viewModel.isCategoryListShown();
                    }
                    updateLiveDataRegistration(9, viewModelIsCategoryListShown1);

                    boolean viewModelIsCategoryListShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCategoryListShown1 != null ? viewModelIsCategoryListShown1.getValue() : null);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelIsCategoryListShown) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    viewModelIsCategoryListShownVISIBLEGONE = ((viewModelIsCategoryListShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRemote1 = null;

                    if (viewModel != null) {
                        viewModelIsRemote1 = viewModel.isRemote();
                    }
                    updateLiveDataRegistration(10, viewModelIsRemote1);

                    // A null value counts as not remote.
                    boolean viewModelIsRemote = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRemote1 != null ? viewModelIsRemote1.getValue() : null);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelIsRemote) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // isRemote true hides the distance panel; false or null shows it.
                    viewModelIsRemoteGONEVISIBLE = ((viewModelIsRemote) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // isTypeUser is only needed for the distance group when the country is Indonesia
        if ((dirtyFlags & 0x10000000L) != 0) {

                // Runs only when the country is Indonesia; it re-fetches and re-registers slot 7
                // so that a pass triggered by the country alone, where the 0x3080 block was
                // skipped, still sees the current isTypeUser.
                if (viewModel != null) {
                    viewModelIsTypeUser1 = viewModel.isTypeUser();
                }
                updateLiveDataRegistration(7, viewModelIsTypeUser1);

                // With a null LiveData this falls back to the boxed value read earlier in the
                // pass, giving false when both are null.
                viewModelIsTypeUser = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTypeUser1 != null ? viewModelIsTypeUser1.getValue() : viewModelIsTypeUserValue);
            if((dirtyFlags & 0x3080L) != 0) {
                if(viewModelIsTypeUser) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Trace: a non-Indonesia country forces isTypeUser to true, so the distance radio group is
        // GONE; with Indonesia, isTypeUser false gives VISIBLE and true gives GONE.
        if ((dirtyFlags & 0x3081L) != 0) {
                if (viewModelIsIndonesia) {
                        viewModelIsTypeUser = true;
                }
            if((dirtyFlags & 0x3081L) != 0) {
                if(viewModelIsTypeUser) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                radioGroupDistanceVisibility = ((viewModelIsTypeUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each view update below runs only when a bit of its mask is set, so one LiveData change
        // touches no unrelated view; TextViewBindingAdapter.setText also skips text whose content
        // is unchanged.
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCategoryActivityFilter, viewModelCategoryNameValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // These four run only on a new view model or a full pass; a null view model passes
            // null watchers and null adapters.
            this.editTextCategoryActivityFilter.addTextChangedListener(viewModelCategoryNameTextWatcher);
            this.editTextSkillsActivityFilter.addTextChangedListener(viewModelSkillNameTextWatcher);
            // setAdapter replaces any earlier adapter on each list, so a null adapter empties the
            // list view.
            this.rcCategoriesActivityFilter.setAdapter(viewModelRcCategoryAdapter);
            this.rcSkillsActivityFilter.setAdapter(viewModelRcSkillsAdapter);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The distance field shows the current address text rather than a number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDistanceActivityFilter, viewModelCurrentAddressLocationValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextMaxPriceActivityFilter, viewModelMaxPriceValue);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // Price watchers come from the activity, not the view model, so they follow the
            // activity bit 0x800 or a full pass.
            this.editTextMaxPriceActivityFilter.addTextChangedListener(maxPriceTextWatcher);
            this.editTextMinPriceActivityFilter.addTextChangedListener(minPriceTextWatcher);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextMinPriceActivityFilter, minPriceValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSkillsActivityFilter, viewModelSkillNameValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Category and price share the inverted flag, while skills uses the direct one, so
            // exactly one of the two groups is shown for a given isTypeUser.
            this.layoutContentCategory.setVisibility(viewModelIsTypeUserGONEVISIBLE);
            this.layoutContentPriceActivityFilter.setVisibility(viewModelIsTypeUserGONEVISIBLE);
            this.layoutContentSkills.setVisibility(viewModelIsTypeUserVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.layoutContentDistanceActivityFilter.setVisibility(viewModelIsRemoteGONEVISIBLE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Example: country Indonesia checks the all button, leaves remote unchecked and makes
            // all three buttons clickable; any other country checks remote and makes all three
            // unclickable, so the choice can't be changed. CompoundButtonBindingAdapter.setChecked
            // acts only when the state differs, and the local button's checked state is never set
            // here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonAllActivityFilter, viewModelCountryIndonesia);
            this.radioButtonAllActivityFilter.setClickable(viewModelCountryIndonesia);
            this.radioButtonLocalActivityFilter.setClickable(viewModelCountryIndonesia);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRemoteActivityFilter, viewModelNotCountryIndonesia);
            this.radioButtonRemoteActivityFilter.setClickable(viewModelCountryIndonesia);
        }
        if ((dirtyFlags & 0x3081L) != 0) {

            // Uses the value derived from both the country and isTypeUser, which is why its mask
            // 0x3081 covers both bits.
            this.radioGroupDistanceActivityFilter.setVisibility(radioGroupDistanceVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Shown only while the view model reports the category list as shown; null counts as
            // hidden.
            this.rcCategoriesActivityFilter.setVisibility(viewModelIsCategoryListShownVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Same rule for the skills list, driven by bit 0x4.
            this.rcSkillsActivityFilter.setVisibility(viewModelIsSkillsListShownVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The label shows the view model's type text; a null value blanks it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeSelectedActivitySearch, viewModelTypeTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
