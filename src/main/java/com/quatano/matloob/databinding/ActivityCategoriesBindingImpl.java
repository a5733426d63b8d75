/*
 * Drives the categories screen from its activity and view model. setActivity and setViewModel
 * store their values, set a dirty bit and request a rebind, and the two LiveData values
 * isLoadingShown and isErrorShown report changes through onFieldChange into further dirty bits.
 * executeBindings takes and clears those bits under the lock. It reads the loading flag first and
 * the error flag only when not loading, then sets the visibility of the shimmer, the error layout
 * and the list, installs the view model's adapter and attaches the back-button listener. A back
 * click reaches _internalCallbackOnClick, which finishes the stored activity if one is set.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ActivityCategoriesBindingImpl extends ActivityCategoriesBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar, error layout, toolbar content and title are found by id, in slots 4 to
        // 7. Slots 0 to 3 (root, back icon, shimmer, list) have no entry here; the constructor
        // clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityCategories, 4);
        sViewsWithIds.put(R.id.layoutError, 5);
        sViewsWithIds.put(R.id.layoutContentToolbar, 6);
        sViewsWithIds.put(R.id.tvTitleActivityCategories, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public ActivityCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes isLoadingShown and slot 1 observes isErrorShown, the
        // same indices used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (views.customtextview.TajawalBoldTextView) bindings[7]
            );
        this.ivBackActivityCategories.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcPortfolioActivityCategories.setTag(null);
        this.shimmerFrameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback10 exists because the 0x10 bit set here is what makes the first
        // executeBindings attach that listener to the back icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies in every mask executeBindings tests except
                // 0x500, so every view is set again on the next pass.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 4 to setViewModel, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.categories.CategoriesActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.categories.CategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.categories.CategoriesActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new activity triggers no view updates.
            // The activity is only read when the back icon is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.categories.CategoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls within the 0x1b, 0x19 and 0x18 masks. A new view model therefore re-reads
            // both LiveData values, re-registers their observers and replaces the list adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the loading
        // LiveData, 1 for the error LiveData. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingShown, int fieldId) {
        // Only fieldId 0 sets the loading bit 0x1 and returns true. Any other id leaves the flags
        // unchanged and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        // Same rule for the error LiveData, using bit 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingShownGetValue = null;
        com.quatano.matloob.ui.activities.categories.CategoriesActivity activity = mActivity;
        boolean viewModelIsLoadingShownBoolean = false;
        com.quatano.matloob.ui.activities.categories.CategoriesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
        int viewModelIsLoadingShownVrecyclercategoriesVgone = 0;
        java.lang.Boolean viewModelIsErrorShownGetValue = null;
        int viewModelIsLoadingShownVshimmerplaceholderVgone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingShown = null;
        boolean viewModelIsErrorShownBoolean = false;
        boolean viewModelIsLoadingShownGetValueInvViewModelIsLoadingShownBoolean = false;
        int viewModelIsLoadingShownVshimmerplaceholderVvisible = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelRcCategoryAdapter = null;
        boolean viewModelIsErrorShownBooleanInvViewModelIsErrorShownBoolean = false;

        // Mask 0x1b covers a loading change, an error change, a new view model and a full refresh.
        // With no view model, slot 0 is re-registered with null, which drops any earlier observer,
        // and safeUnbox turns the missing value into false.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                viewModelIsLoadingShown = viewModel.isLoadingShown();
            }
            updateLiveDataRegistration(0, viewModelIsLoadingShown);
            if (viewModelIsLoadingShown != null) {
                viewModelIsLoadingShownGetValue = viewModelIsLoadingShown.getValue();
            }
            viewModelIsLoadingShownBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingShownGetValue);
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= viewModelIsLoadingShownBoolean ? 0x4000L : 0x2000L;
            }
            viewModelIsLoadingShownGetValueInvViewModelIsLoadingShownBoolean = !viewModelIsLoadingShownBoolean;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModelIsLoadingShownGetValueInvViewModelIsLoadingShownBoolean) {
                    // When not loading, 0x400 joins 0x100 so that the 0x500 block below reads and
                    // observes the error LiveData. While loading only 0x80 and 0x200 are set, and
                    // the error value is neither read nor re-registered.
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
            }
            // the shimmer placeholder is shown only while loading
            if ((dirtyFlags & 0x19L) != 0) {
                viewModelIsLoadingShownVshimmerplaceholderVvisible = viewModelIsLoadingShownBoolean ? View.VISIBLE : View.GONE;
            }
            // The adapter is fetched only for a new view model or a full refresh. With no view
            // model it stays null, and setAdapter then leaves the list without an adapter.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelRcCategoryAdapter = viewModel.getRcCategoryAdapter();
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            if (viewModel != null) {
                viewModelIsErrorShown = viewModel.isErrorShown();
            }
            updateLiveDataRegistration(1, viewModelIsErrorShown);
            if (viewModelIsErrorShown != null) {
                viewModelIsErrorShownGetValue = viewModelIsErrorShown.getValue();
            }
            // A null error value unboxes to false. The inverse is computed only when 0x400 marks
            // that loading has finished.
            viewModelIsErrorShownBoolean = ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue);
            if ((dirtyFlags & 0x400L) != 0) {
                viewModelIsErrorShownBooleanInvViewModelIsErrorShownBoolean = !viewModelIsErrorShownBoolean;
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // error layout and list are only considered once loading has finished
            if (!viewModelIsLoadingShownGetValueInvViewModelIsLoadingShownBoolean) {
                viewModelIsErrorShownBoolean = false;
                viewModelIsErrorShownBooleanInvViewModelIsErrorShownBoolean = false;
            }
            dirtyFlags |= viewModelIsErrorShownBoolean ? 0x40L : 0x20L;
            dirtyFlags |= viewModelIsErrorShownBooleanInvViewModelIsErrorShownBoolean ? 0x1000L : 0x800L;
            // Example: loading false and error true gives layoutError VISIBLE and the list GONE.
            // Loading false and error false gives the reverse. Loading true forces both booleans
            // false, so both views are GONE and only the shimmer is VISIBLE. The first variable
            // holds the error layout's visibility, the second the list's.
            viewModelIsLoadingShownVrecyclercategoriesVgone = viewModelIsErrorShownBoolean ? View.VISIBLE : View.GONE;
            viewModelIsLoadingShownVshimmerplaceholderVgone = viewModelIsErrorShownBooleanInvViewModelIsErrorShownBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.layoutError.setVisibility(viewModelIsLoadingShownVrecyclercategoriesVgone);
            this.rcPortfolioActivityCategories.setVisibility(viewModelIsLoadingShownVshimmerplaceholderVgone);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh attaches the back listener, because the listener does not depend
            // on any variable.
            this.ivBackActivityCategories.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rcPortfolioActivityCategories.setAdapter(viewModelRcCategoryAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The 0x19 mask leaves out 0x2, so an error change alone does not touch the shimmer.
            this.shimmerFrameLayout.setVisibility(viewModelIsLoadingShownVshimmerplaceholderVvisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked because mCallback10, with source id 1, is the only click
        // callback this binding creates. With no activity set, the click does nothing.
        com.quatano.matloob.ui.activities.categories.CategoriesActivity activity = mActivity;
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll writes 0x10. Bits from 0x20
     * upward only ever appear in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingShown
        flag 1 (0x2L): viewModel.isErrorShown
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag mapping end*/
}
