/*
 * Binds a FollowerViewModel to the follower layout views using dirty bits. Setting the view model,
 * or a change in either observed LiveData (keyword, isErrorShown), sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. The keyword drives the search field's text, and the adapter and text
 * watcher are read straight from the view model. isErrorShown switches between the error view and
 * the list. mDirtyFlags is read and written under the instance lock, so marking a change and the
 * snapshot taken in executeBindings do not interleave.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class FragmentFollowerBindingImpl extends FragmentFollowerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots: the error view goes to slot 3 and the content
        // layout to slot 4. Slots 0 to 2 (root, search field, list) are filled by mapBindings from
        // the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 3);
        sViewsWithIds.put(R.id.layoutContentSearchFragmentFollower, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Remembers the watcher last added to the search field, so the next rebind can remove it
     * before adding the new one; without this, each view model change would leave an extra
     * listener attached.
     */
    @Nullable
    private android.text.TextWatcher mBoundSearchTextWatcher;

    public FragmentFollowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching indexes 0 to 4 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFollowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: slot 0 for keyword and slot 1 for isErrorShown, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (views.customedittext.TajawalRegularEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags that mapping used to find these views, leaving the views untagged.
        this.editTextSearchFragmentFollower.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcFollowingFragment.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a catch-all bit contained in every mask executeBindings checks (0xc, 0xd,
                // 0xe), so all three groups of views rebind.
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
        // Any other id returns false, which tells the caller that this layout does not declare
        // that variable.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.followers.FollowerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.followers.FollowerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside 0xc, 0xd and 0xe. The adapter, watcher, keyword text and visibility
            // are therefore all re-read, and observation moves to the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for keyword and 1 for
        // isErrorShown. Other slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        // fieldId 0 reports a change of the LiveData value, and returning true makes the base
        // class schedule a rebind. Only bit 0x1 is set: 0x1 & 0xd is nonzero, but 0x1 & 0xc and
        // 0x1 & 0xe are zero, so only the search text is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        // Bit 0x2 matches only mask 0xe, so a change here recomputes just the two visibilities.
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
        // The snapshot and the clear happen under one lock, so a bit set by a change that arrives
        // during this pass survives for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsErrorShownViewVISIBLEViewGONE = 0;
        java.lang.String viewModelKeywordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        int viewModelIsErrorShownViewGONEViewVISIBLE = 0;
        com.quatano.matloob.ui.activities.followers.RecycleFollowerListAdapter viewModelRcFollowerAdapter = null;
        com.quatano.matloob.ui.activities.followers.FollowerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
        java.lang.Boolean viewModelIsErrorShownValue = null;
        android.text.TextWatcher viewModelSearchTextWatcher = null;
        boolean viewModelIsErrorShownValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rcFollowerAdapter
                        viewModelRcFollowerAdapter = viewModel.getRcFollowerAdapter();
                        // read viewModel.searchTextWatcher
                        viewModelSearchTextWatcher = viewModel.getSearchTextWatcher();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.getKeyword();
                    }
                    // Called even when viewModelKeyword is null, so clearing or replacing the view
                    // model also drops or moves the observer on slot 0.
                    updateLiveDataRegistration(0, viewModelKeyword);

                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.getValue()
                        viewModelKeywordGetValue = viewModelKeyword.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorShown
                        viewModelIsErrorShown = viewModel.isErrorShown();
                    }
                    updateLiveDataRegistration(1, viewModelIsErrorShown);


                    // With no view model, no LiveData, or a null value, safeUnbox gives false,
                    // leaving the error view GONE and the list VISIBLE. A true value gives the
                    // error view VISIBLE and the list GONE.
                    if (viewModelIsErrorShown != null) {
                        // read viewModel.isErrorShown.getValue()
                        viewModelIsErrorShownValue = viewModelIsErrorShown.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorShown.getValue())
                    viewModelIsErrorShownValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsErrorShownValueBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorShown.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsErrorShownViewVISIBLEViewGONE = ((viewModelIsErrorShownValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorShown.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsErrorShownViewGONEViewVISIBLE = ((viewModelIsErrorShownValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the content already matches, so
            // re-sending the current text does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSearchFragmentFollower, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Removes the old watcher first so that at most one view model watcher stays attached.
            // A null watcher from the new view model leaves none attached by this binding.
            if (mBoundSearchTextWatcher != null) {
                this.editTextSearchFragmentFollower.removeTextChangedListener(mBoundSearchTextWatcher);
            }
            if (viewModelSearchTextWatcher != null) {
                this.editTextSearchFragmentFollower.addTextChangedListener(viewModelSearchTextWatcher);
            }
            mBoundSearchTextWatcher = viewModelSearchTextWatcher;
            // With no view model the adapter is null, which detaches any previous adapter from the
            // list.
            this.rcFollowingFragment.setAdapter(viewModelRcFollowerAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both visibilities come from one boolean, so exactly one of the two views is shown.
            this.layoutError.setVisibility(viewModelIsErrorShownViewVISIBLEViewGONE);
            this.rcFollowingFragment.setVisibility(viewModelIsErrorShownViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel.isErrorShown
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4 and 6 (0x10L, 0x40L): viewModel.isErrorShown.getValue() is false
        flags 5 and 7 (0x20L, 0x80L): viewModel.isErrorShown.getValue() is true
    flag mapping end*/
}
