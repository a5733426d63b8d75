/*
 * Binds the search-users layout to a SearchUsersViewModel. It maps thirteen views and observes
 * three LiveData values from the view model: the loading flag, the search keyword and the error
 * flag. Each change sets a bit in mDirtyFlags (0x1 loading, 0x2 keyword, 0x4 error, 0x10 new view
 * model, 0x20 full invalidation) and requests a rebind. executeBindings later takes those bits and
 * updates only the views whose masks they match. The loading flag gates the rest: while loading,
 * the content layout, the list and the error view are all hidden, and the error LiveData is read
 * only once loading is false.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ActivitySearchUsersBindingImpl extends ActivitySearchUsersBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array for views that are referenced but not
        // bound. Slots 0 to 3 (root, search field, content layout, list) are absent because those
        // views are reached through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 4);
        sViewsWithIds.put(R.id.layoutContentToolbar, 5);
        sViewsWithIds.put(R.id.ivBackActivitySearchUsers, 6);
        sViewsWithIds.put(R.id.tvTitleActivitySearchUsers, 7);
        sViewsWithIds.put(R.id.layoutContentSearchAndSort, 8);
        sViewsWithIds.put(R.id.ivSortActivitySearchUsers, 9);
        sViewsWithIds.put(R.id.radioGroupBtnsTypes, 10);
        sViewsWithIds.put(R.id.radioButtonTypeSkills, 11);
        sViewsWithIds.put(R.id.radioButtonTypeUserName, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each view index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (views.customedittext.TajawalRegularEditText) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
                , (android.widget.RadioGroup) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (views.customtextview.TajawalBoldTextView) bindings[7]
                );
        // Once mapping has located the bound views, their binding tags are cleared so the view
        // tags are free for other use.
        this.editTextSearchActivitySearchUsers.setTag(null);
        this.layoutContentData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcUsersActivitySearchUsers.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial all-ones value instead of ORing into it. 0x20 alone
                // matches every mask executeBindings tests (0x37, 0x35, 0x31, 0x30, 0x32), so this
                // single bit forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings runs, because that is the only place the flags are
        // cleared.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 selects the activity and id 4 the view model. Any other id returns false
        // so the caller knows it was not handled, and a value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.profile.search.SearchUsersActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.profile.search.SearchUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.profile.search.SearchUsersActivity Activity) {
        // Stored without a dirty bit or a rebind, because executeBindings never reads the
        // activity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.profile.search.SearchUsersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 matches the masks for the adapter, the watcher, the keyword and both flags, so
            // the next pass re-reads every view-model value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 loading, 1
        // keyword, 2 error. Returning true tells the base class a rebind is needed, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingShown, int fieldId) {
        // fieldId 0 means the observed value itself changed. Any other id is ignored and returns
        // false, so no rebind is requested; the keyword and error handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being updated then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.profile.search.SearchUsersViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingShownGetNot = false;
        int viewModelIsLoadingShownViewVISIBLEViewGONE = 0;
        java.lang.String viewModelKeywordGet = null;
        com.quatano.matloob.ui.profile.search.RecycleFindUserAdapter viewModelRcUsersAdapter = null;
        android.text.TextWatcher viewModelKeywordTextWatcher = null;
        boolean dataViewModelIsErrorShownPrimitive = false;
        boolean viewModelIsErrorShownGetNot = false;
        int rcUsersVisibility = 0;
        int layoutErrorVisibility = 0;

        // 0x37 covers every source-side change: loading, keyword, error, a new view model or a
        // full invalidation.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                // read viewModel.isLoadingShown
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingShown = viewModel != null ? viewModel.isLoadingShown() : null;
                // Registering slot 0 routes later changes of this LiveData through onFieldChange,
                // and passing null when there is no view model drops the earlier observation.
                // safeUnbox on the next line turns a null LiveData or a null value into false, so
                // a missing flag counts as not loading.
                updateLiveDataRegistration(0, viewModelIsLoadingShown);
                // read !safeUnbox(viewModel.isLoadingShown.getValue())
                viewModelIsLoadingShownGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingShown != null ? viewModelIsLoadingShown.getValue() : null);
                // Records the loading outcome in the high bits: 0x200 when not loading, 0x100 when
                // loading.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelIsLoadingShownGetNot) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x35L) != 0) {
                    // 0x800 and 0x2000 are set only when not loading, and they are the bits the
                    // 0x2800 test below needs before it reads the error flag.
                    if (viewModelIsLoadingShownGetNot) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // content is shown while not loading
                viewModelIsLoadingShownViewVISIBLEViewGONE = ((dirtyFlags & 0x31L) != 0 && !viewModelIsLoadingShownGetNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if ((dirtyFlags & 0x30L) != 0) {
                // A null view model leaves the adapter and watcher null, which passes a null
                // adapter to the list below.
                if (viewModel != null) {
                    // read viewModel.rcUsersAdapter
                    viewModelRcUsersAdapter = viewModel.getRcUsersAdapter();
                    // read viewModel.keywordTextWatcher
                    viewModelKeywordTextWatcher = viewModel.getKeywordTextWatcher();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.keyword
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = viewModel != null ? viewModel.getKeyword() : null;
                // Slot 1 ties keyword changes to the search field. A null view model or null
                // LiveData leaves the text null.
                updateLiveDataRegistration(1, viewModelKeyword);
                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGet = viewModelKeyword.getValue();
                }
            }
        }
        // Runs only when loading is false (0x800 or 0x2000 set). While loading, the error value is
        // neither read nor re-registered.
        if ((dirtyFlags & 0x2800L) != 0) {
            // read viewModel.isErrorShown
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = viewModel != null ? viewModel.isErrorShown() : null;
            updateLiveDataRegistration(2, viewModelIsErrorShown);
            // read safeUnbox(viewModel.isErrorShown.getValue())
            dataViewModelIsErrorShownPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShown != null ? viewModelIsErrorShown.getValue() : null);
            if ((dirtyFlags & 0x800L) != 0) {
                // True only when not loading and there is no error, which is the one case that
                // shows the list.
                viewModelIsErrorShownGetNot = !dataViewModelIsErrorShownPrimitive;
            }
        }

        if ((dirtyFlags & 0x35L) != 0) {
            // while loading, neither the list nor the error is shown
            if (!viewModelIsLoadingShownGetNot) {
                // Forcing both to false while loading makes both views GONE, whatever the error
                // LiveData holds.
                viewModelIsErrorShownGetNot = false;
                dataViewModelIsErrorShownPrimitive = false;
            }
            if (viewModelIsErrorShownGetNot) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if (dataViewModelIsErrorShownPrimitive) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Worked cases: while loading, list GONE and error GONE. When not loading with error
            // true, list GONE and error VISIBLE. When not loading with error false or null, list
            // VISIBLE and error GONE.
            rcUsersVisibility = viewModelIsErrorShownGetNot ? android.view.View.VISIBLE : android.view.View.GONE;
            layoutErrorVisibility = dataViewModelIsErrorShownPrimitive ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // TextViewBindingAdapter.setText leaves the field untouched when the new text
                // equals the current text, so an unchanged keyword causes no setText call.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSearchActivitySearchUsers, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Runs only for a new view model or a full invalidation (0x30). It attaches that
                // view model's watcher and adapter, or a null adapter when there is no view model.
                this.editTextSearchActivitySearchUsers.addTextChangedListener(viewModelKeywordTextWatcher);
                this.rcUsersActivitySearchUsers.setAdapter(viewModelRcUsersAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // When only the error flag changed (0x4), the content value above was computed
                // without its branch bits and came out as VISIBLE, so this 0x31 test keeps it from
                // being applied.
                this.layoutContentData.setVisibility(viewModelIsLoadingShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x35L) != 0) {
                // The 0x35 mask includes the error bit 0x4, so an error change alone updates these
                // two views without touching the content layout.
                this.layoutError.setVisibility(layoutErrorVisibility);
                this.rcUsersActivitySearchUsers.setVisibility(rcUsersVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
