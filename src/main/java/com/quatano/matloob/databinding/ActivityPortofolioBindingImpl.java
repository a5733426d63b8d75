/*
 * Binds the portfolio screen's views to a PortfolioViewModel. The constructor places the inflated
 * layout's views into a nine-slot array and passes them to the superclass. Setters, LiveData
 * callbacks and invalidateAll each record a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then uses them to decide whether to re-read
 * the view model's error-state LiveData, which switches between the error layout and the list, and
 * its adapter, which goes on the RecyclerView. Apart from its initializer, every write to
 * mDirtyFlags happens inside synchronized(this), so a setter running during a binding pass cannot
 * lose a bit.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class ActivityPortofolioBindingImpl extends ActivityPortofolioBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array, filling slots 2 to 8; slot 0 (the root)
     * and slot 1 (the RecyclerView) are not listed here, and those are the two views whose tags
     * the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 2);
        sViewsWithIds.put(R.id.layoutContentToolbar, 3);
        sViewsWithIds.put(R.id.ivBackActivityPortfolio, 4);
        sViewsWithIds.put(R.id.ivAddPortofolioActivityPortfolio, 5);
        sViewsWithIds.put(R.id.tvTitleActivityPortfolio, 6);
        sViewsWithIds.put(R.id.ivCoverActivityPortfolio, 7);
        sViewsWithIds.put(R.id.ivUserProfileActivityPortfolio, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPortofolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots mapBindings fills, matching indices 0 to 8 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPortofolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the isErrorShown LiveData
        // registered in executeBindings; each cast index must agree with the slot numbers in
        // sViewsWithIds, so changing that map means changing these indices too.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (views.customtextview.TajawalBoldTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcPortfolioActivityPortfolio.setTag(null);
        setRootTag(root);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh-everything bit: it falls inside both the 0xd and 0xc masks
                // tested in executeBindings, so the next pass refreshes both visibility and the
                // adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 and 4 return false, telling the caller this binding has no such
        // variable.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.portfolio.PortfolioActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.portfolio.PortfolioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.portfolio.PortfolioActivity Activity) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mActivity, so nothing on screen changes.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.portfolio.PortfolioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model; it lies inside both masks, so the rebind re-reads the
            // error LiveData and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; any other slot falls through and returns false, so no
                // rebind follows.
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        // Only fieldId 0, the LiveData's own value change, sets bit 0x1; returning true lets the
        // base class schedule a rebind.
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsErrorShown = null;
        int viewModelIsErrorShownViewVISIBLEViewGONE = 0;
        com.quatano.matloob.ui.activities.portfolio.PortfolioViewModel viewModel = mViewModel;
        int viewModelIsErrorShownViewGONEViewVISIBLE = 0;
        com.quatano.matloob.ui.activities.portfolio.adapter.RecyclePortfolioAdapter viewModelRcPortfolioAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown1 = null;

        // 0xd is 0x1 | 0x4 | 0x8: an error-state change, a new view model, or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isErrorShown()
                    viewModelIsErrorShown1 = viewModel.isErrorShown();
                }
                // Registered even when the LiveData is null, so a replaced or cleared view model
                // stops driving this binding through its old LiveData.
                updateLiveDataRegistration(0, viewModelIsErrorShown1);


                if (viewModelIsErrorShown1 != null) {
                    // read viewModel.isErrorShown().getValue()
                    viewModelIsErrorShown = viewModelIsErrorShown1.getValue();
                }


                // read safeUnbox(viewModel.isErrorShown().getValue())
                viewModelIsErrorShown = viewModelIsErrorShown != null ? viewModelIsErrorShown.booleanValue() : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsErrorShown) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: a value of true gives layoutError VISIBLE and the list GONE; false or null
            // gives the reverse, so exactly one of the two is shown.
            viewModelIsErrorShownViewVISIBLEViewGONE = ((viewModelIsErrorShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelIsErrorShownViewGONEViewVISIBLE = ((viewModelIsErrorShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // 0xc is 0x4 | 0x8: the adapter is re-read only for a new view model or a full
            // invalidate, not when only the error LiveData changed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRcPortfolioAdapter()
                        viewModelRcPortfolioAdapter = viewModel.getRcPortfolioAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutError.setVisibility(viewModelIsErrorShownViewVISIBLEViewGONE);
            this.rcPortfolioActivityPortfolio.setVisibility(viewModelIsErrorShownViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model the adapter is null, which detaches any adapter the list had
            // before.
            this.rcPortfolioActivityPortfolio.setAdapter(viewModelRcPortfolioAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
