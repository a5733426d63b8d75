/*
 * Binds an AllPortfoliosViewModel and an AllPortfoliosActivity to the portfolio list screen. The
 * error view and the RecyclerView get opposite visibilities from the view model's isErrorShown
 * LiveData, the RecyclerView gets the view model's adapter, and the back image finishes the
 * activity. Setters and the LiveData observer only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.generated.callback.OnClickListener;
import com.quatano.matloob.ui.activities.home.adapters.RecyclePortfolioHomeAdapter;

public class ActivityAllPortfoliosBindingImpl extends ActivityAllPortfoliosBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id are mapped to their slot in the bindings array; slots 0 to 2
        // (root, back image, list) are not listed because they are found by their tags and have
        // expressions bound to them.
        sViewsWithIds.put(R.id.layoutError, 3);
        sViewsWithIds.put(R.id.layoutContentToolbar, 4);
        sViewsWithIds.put(R.id.ivSearchActivityAllService, 5);
        sViewsWithIds.put(R.id.tvTitleActivityAllService, 6);
        sViewsWithIds.put(R.id.fabScrollUpAllPortfolio, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback39;

    public ActivityAllPortfoliosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 8 slots, the root plus seven
        // views, which the private constructor casts into the fields; a view of another type would
        // throw ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAllPortfoliosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (views.customtextview.TajawalBoldTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these three views.
        this.ivBackActivityAllService.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcActivityAllServices.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // Runs after mCallback39 is assigned, because the first binding pass installs that
        // listener on the back image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x8 alone is enough, since every update block in
                // executeBindings tests a mask that includes it (0x8, 0xd or 0xc).
                mDirtyFlags = 0x8L;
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
        // Returning false for any other id lets a caller tell that this layout declares no such
        // variable; a value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        // 1: activity, 4: viewModel
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.portfolio.allPortfolios.AllPortfoliosActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.portfolio.allPortfolios.AllPortfoliosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.portfolio.allPortfolios.AllPortfoliosActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings: the click callback reads mActivity at
            // click time, so a new activity takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.portfolio.allPortfolios.AllPortfoliosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xc, so a new view model refreshes the
            // visibilities, the LiveData registration and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isErrorShown LiveData registered in executeBindings; it is
                // the only observed field, matching the count of 1 passed to the base constructor.
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        // Field id 0 means the whole value changed; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.portfolio.allPortfolios.AllPortfoliosActivity activity = mActivity;
        int viewModelIsErrorShownViewGoneViewVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
        java.lang.Boolean viewModelIsErrorShownGetValue = null;
        com.quatano.matloob.ui.activities.portfolio.allPortfolios.AllPortfoliosViewModel viewModel = mViewModel;
        int viewModelIsErrorShownViewVisibleViewGone = 0;
        RecyclePortfolioHomeAdapter viewModelRcAllPortfoliosAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue = false;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isErrorShown()
                    viewModelIsErrorShown = viewModel.isErrorShown();
                }
                // Moves the observer to the current LiveData, or drops it when the view model or
                // its LiveData is null, so an old view model's LiveData no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, viewModelIsErrorShown);


                if (viewModelIsErrorShown != null) {
                    // read viewModel.isErrorShown().getValue()
                    viewModelIsErrorShownGetValue = viewModelIsErrorShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorShown().getValue())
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


            // safeUnbox turns a null Boolean into false, so with no view model or no value yet the
            // error view is GONE and the list VISIBLE; with true the two swap, hiding the list and
            // showing layoutError.
            viewModelIsErrorShownViewGoneViewVisible = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue)?(android.view.View.GONE):(android.view.View.VISIBLE);
            viewModelIsErrorShownViewVisibleViewGone = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue)?(android.view.View.VISIBLE):(android.view.View.GONE);

            // The adapter is read only when the view model itself changed or on a full pass (mask
            // 0xc), not when only isErrorShown fires.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRcAllPortfoliosAdapter()
                    viewModelRcAllPortfoliosAdapter = viewModel.getRcAllPortfoliosAdapter();
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBackActivityAllService.setOnClickListener(mCallback39);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutError.setVisibility(viewModelIsErrorShownViewVisibleViewGone);
            this.rcActivityAllServices.setVisibility(viewModelIsErrorShownViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model this sets a null adapter, so the list shows nothing.
            this.rcActivityAllServices.setAdapter(viewModelRcAllPortfoliosAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.portfolio.allPortfolios.AllPortfoliosActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is copied into a local first so the null check and the finish call see the
        // same object; sourceId is ignored because 1 is the only callback id.
        activityJavaLangObjectNull = (activity != null);
        if (activityJavaLangObjectNull) {




            activity.finish();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll reduces it to 0x8 before the
     * first pass; bits 0x10 to 0x80 appear only in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorShown()
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isErrorShown()?View.GONE:View.VISIBLE
        flag 5 (0x20L): viewModel.isErrorShown()?View.GONE:View.VISIBLE
        flag 6 (0x40L): viewModel.isErrorShown()?View.VISIBLE:View.GONE
        flag 7 (0x80L): viewModel.isErrorShown()?View.VISIBLE:View.GONE
    flag mapping end*/
}
