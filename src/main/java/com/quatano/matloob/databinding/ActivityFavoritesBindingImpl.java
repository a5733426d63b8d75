/*
 * Binds the favorites screen layout to a FavoritesActivity and a FavoritesViewModel: a back icon
 * closes the activity, and the view switches between an error view and the favorites list. Setters
 * and LiveData change reports OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, then updates only the views whose inputs changed. The view
 * model's isErrorShown LiveData is the single observed field; it is registered under local id 0,
 * so its changes come back through onFieldChange. Back-icon clicks go through a callback object
 * that calls into this class, which reads the current activity at click time.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.BR;
import com.quatano.matloob.R;

/**
 * Implements the abstract favorites binding and receives click callbacks by source id. Only source
 * id 1 exists here, for the back icon.
 */
public class ActivityFavoritesBindingImpl extends ActivityFavoritesBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so this stays null and is passed to mapBindings as null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 0 to 3 are filled from views tagged by the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 4);
        sViewsWithIds.put(R.id.layoutContentToolbar, 5);
        sViewsWithIds.put(R.id.tvTitleActivityFavorites, 6);
        sViewsWithIds.put(R.id.radioGroupFavoriteTabs, 7);
        sViewsWithIds.put(R.id.radioButtonTasks, 8);
        sViewsWithIds.put(R.id.radioButtonPortfolios, 9);
        sViewsWithIds.put(R.id.radioButtonServices, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container at slot 2. It is held only so its lookup tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills an array of 11 entries, which is the
     * highest slot used (10) plus one.
     */
    public ActivityFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each typed view to the superclass in its declared order. The cast indices must match
     * the slots in sViewsWithIds and the layout tags, or a ClassCastException follows.
     */
    private ActivityFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData tracked under local
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (views.customtextview.TajawalBoldTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the views, once the views are held in
        // fields.
        this.ivBackActivityFavorites.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rcFavoriteActivityFavorites.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the listener and the
        // visibilities are applied even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Resets mDirtyFlags to just the full-refresh bit 0x8, replacing the all-ones start value. 0x8
     * also falls inside the 0xd mask, so a full refresh both attaches the click listener and
     * recomputes the visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, between a change and the next executeBindings.
     */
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
     * Dispatches by variable id: 1 sets the activity and 4 sets the view model, the same ids these
     * setters pass to notifyPropertyChanged. Any other id returns false, so a caller can tell the
     * variable is not in this layout. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setActivity((com.quatano.matloob.ui.activities.favorites.FavoritesActivity) variable);
            }
            else if (4 == variableId) {
                setViewModel((com.quatano.matloob.ui.activities.favorites.FavoritesViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the activity and sets bit 0x2. That bit is outside both masks tested in
     * executeBindings, so no view changes. The new activity still takes effect because the click
     * handler reads mActivity when a click happens.
     */
    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.favorites.FavoritesActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x4, which is inside the 0xd mask, so the next bind
     * re-reads isErrorShown and re-registers its observer. For example, flags 0x4 give 0x4 & 0xd =
     * 4, so the visibilities update, while 0x4 & 0x8 = 0 leaves the listener as it is.
     */
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.favorites.FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Local id 0 is the isErrorShown LiveData registered in executeBindings. Returning true tells
     * the base class to rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with BR._all sets bit 0x1 and asks for a rebind. Other field ids are
     * ignored and return false.
     */
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock first. A change that arrives while views are
     * being updated then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.favorites.FavoritesActivity activity = mActivity;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue = false;
        int viewModelIsErrorShownViewVISIBLEViewGONE = 0;
        com.quatano.matloob.ui.activities.favorites.FavoritesViewModel viewModel = mViewModel;
        int viewModelIsErrorShownViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
        java.lang.Boolean viewModelIsErrorShownGetValue = null;

        // Mask 0xd covers the LiveData bit (0x1), the view model bit (0x4) and the full-refresh
        // bit (0x8). These are the only bits that need the error flag recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, the LiveData reference stays null.
                if (viewModel != null) {
                    // read viewModel.isErrorShown
                    viewModelIsErrorShown = viewModel.isErrorShown();
                }
                // Registers an observer on the current LiveData under local id 0, replacing any
                // earlier one. Passing null drops the observation, so a cleared view model stops
                // driving this binding.
                updateLiveDataRegistration(0, viewModelIsErrorShown);


                // safeUnbox below turns a null Boolean into false. A missing view model, a null
                // LiveData or an unset value therefore all count as no error.
                if (viewModelIsErrorShown != null) {
                    // read viewModel.isErrorShown.getValue()
                    viewModelIsErrorShownGetValue = viewModelIsErrorShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorShown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorShown.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsErrorShownViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorShown.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsErrorShownViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full refresh, since mCallback7 is assigned once
            // in the constructor.
            this.ivBackActivityFavorites.setOnClickListener(mCallback7);
        }
        // The error view and the list get opposite visibilities. An error value of true makes the
        // error view VISIBLE and the list GONE; false or null gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutError.setVisibility(viewModelIsErrorShownViewVISIBLEViewGONE);
            this.rcFavoriteActivityFavorites.setVisibility(viewModelIsErrorShownViewVISIBLEViewGONE1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.favorites.FavoritesActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read once into a local, so the null check and the finish call see the same
        // object even if setActivity runs in between.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Closes the screen. A click before any activity is set does nothing.
            activity.finish();
        }
    }
}
