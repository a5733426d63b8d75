/*
 * Binds the fragment_other_service layout to a ServicesViewModel: it switches between an error
 * view and a service list, and gives the list its adapter. setViewModel and the observed error
 * LiveData only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and recomputes both visibilities from the LiveData value. It replaces
 * the adapter only when the model itself changed or everything was invalidated, and it always
 * gives the two views opposite visibilities.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class FragmentOtherServiceBindingImpl extends FragmentOtherServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the error view is found by id, at slot 2. The root at slot 0 and the RecyclerView
        // at slot 1 are located by their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.layoutError, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtherServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOtherServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the error-flag LiveData, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcActivatedServiceFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks 0x7 and 0x6, so the first pass sets both
                // visibilities and the adapter.
                mDirtyFlags = 0x4L;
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
     * Id 4 sets the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.services.ServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.services.ServicesViewModel ViewModel) {
        // Bit 0x2 is in both masks, so a new model refreshes the visibilities, the LiveData
        // registration and the adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorShownOtherService((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A value change of the LiveData arrives with fieldId 0 and sets bit 0x1. That bit is in mask
     * 0x7 but not in 0x6, so the visibilities update while the adapter is left as it is.
     */
    private boolean onChangeViewModelIsErrorShownOtherService(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShownOtherService, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsErrorShownOtherService3ViewGoneViewVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShownOtherService = null;
        int viewModelIsErrorShownOtherService1ViewVisibleViewGone = 0;
        com.quatano.matloob.ui.activities.services.ServicesViewModel viewModel = mViewModel;
        com.quatano.matloob.ui.activities.services.RecycleServiceAdapter viewModelRcOtherServiceAdapter = null;
        java.lang.Boolean viewModelIsErrorShownOtherServiceGetValue = null;
        boolean viewModelIsErrorShownOtherServiceGetValueIsTrue = false;

        // 0x7 covers every bit that can be set. Inside this block the adapter is read only when a
        // bit of 0x6 (model changed or full invalidation) is set; otherwise it stays null and is
        // not applied below.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel != null ? viewModel.getRcOtherServiceAdapter() : null
                viewModelRcOtherServiceAdapter = ((dirtyFlags & 0x6L) != 0) ? ((viewModel != null) ? viewModel.getRcOtherServiceAdapter() : null) : null;
                // read viewModel.isErrorShownOtherService()
                viewModelIsErrorShownOtherService = (viewModel != null) ? viewModel.isErrorShownOtherService() : null;

                // Keeps slot 0 observing the current model's LiveData. A null model passes null,
                // which stops the observation.
                updateLiveDataRegistration(0, viewModelIsErrorShownOtherService);


                // read viewModel.isErrorShownOtherService().getValue()
                viewModelIsErrorShownOtherServiceGetValue = (viewModelIsErrorShownOtherService != null) ? viewModelIsErrorShownOtherService.getValue() : null;


                // read safeUnbox(viewModel.isErrorShownOtherService().getValue())
                viewModelIsErrorShownOtherServiceGetValueIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownOtherServiceGetValue);
            // Notes in the local flags which pair of branch bits from the flag mapping applies:
            // 0x10 and 0x40 for true, 0x8 and 0x20 otherwise.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsErrorShownOtherServiceGetValueIsTrue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // safeUnbox turns a null model or a null value into false. For true, the error view is
            // VISIBLE and the list is GONE; for false or null, the list is VISIBLE and the error
            // view is GONE.
            if(viewModelIsErrorShownOtherServiceGetValueIsTrue) {
                    viewModelIsErrorShownOtherService3ViewGoneViewVisible = android.view.View.GONE;
                    viewModelIsErrorShownOtherService1ViewVisibleViewGone = android.view.View.VISIBLE;
            }
            else {
                    viewModelIsErrorShownOtherService3ViewGoneViewVisible = android.view.View.VISIBLE;
                    viewModelIsErrorShownOtherService1ViewVisibleViewGone = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.layoutError.setVisibility(viewModelIsErrorShownOtherService1ViewVisibleViewGone);
            this.rcActivatedServiceFragment.setVisibility(viewModelIsErrorShownOtherService3ViewGoneViewVisible);
        }
        // The adapter is set only under 0x6, so a toggle of the error flag alone does not replace
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rcActivatedServiceFragment.setAdapter(viewModelRcOtherServiceAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorShownOtherService
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isErrorShownOtherService.getValue() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.isErrorShownOtherService.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isErrorShownOtherService.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isErrorShownOtherService.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
