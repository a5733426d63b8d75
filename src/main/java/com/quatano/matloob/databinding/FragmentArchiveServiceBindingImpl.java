/*
 * Implements the archive-service fragment binding. It observes the view model's isErrorShown
 * LiveData to show either the error view or the list, and it sets the list's adapter from the view
 * model's follower adapter. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind: 0x1 for the error value, 0x2 for the view model and 0x4 for a full refresh.
 * executeBindings takes and clears the bits under the lock and runs only the steps they select.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.followers.RecycleFollowerListAdapter;

public class FragmentArchiveServiceBindingImpl extends FragmentArchiveServiceBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only layoutError needs an id entry; the RecyclerView reaches slot 1 through its binding tag.
    sViewsWithIds.put(R.id.layoutError, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentArchiveServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentArchiveServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: local slot 0, holding the isErrorShown LiveData.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcArchiveServiceFragment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both the 0x7 and 0x6 masks, so a full refresh redoes visibility and the
      // adapter.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id of the viewModel variable
    if (4 == variableId) {
      setViewModel((com.quatano.matloob.ui.activities.followers.FollowingViewModel) variable);
    }
    else {
      // Any other id returns false, signalling that the variable was not applied.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quatano.matloob.ui.activities.followers.FollowingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in both masks, so a new view model refreshes the adapter and re-registers the
      // LiveData observer.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsErrorShown(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
    // 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 is in 0x7 but not 0x6, so a new error value changes visibility and leaves the
        // adapter alone.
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
      // Snapshot and reset under the lock; a change made during this pass sets new bits and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsErrorShownGetValue = null;
    com.quatano.matloob.ui.activities.followers.FollowingViewModel viewModel = mViewModel;
    int viewModelIsErrorShownViewVISIBLEViewGONE = 0;
    RecycleFollowerListAdapter androidxRecyclerViewWidgetRecyclerViewAdapterViewModelRcFollowerAdapter = null;
    int viewModelIsErrorShownViewVISIBLEViewGONE1 = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // The adapter is read only for a view-model change or a full refresh; it is fetched before
        // the LiveData, but the two reads are independent.
        if ((dirtyFlags & 0x6L) != 0) {

              if (viewModel != null) {
                // read viewModel.rcFollowerAdapter
                androidxRecyclerViewWidgetRecyclerViewAdapterViewModelRcFollowerAdapter = viewModel.getRcFollowerAdapter();
              }
        }

        if (viewModel != null) {
          // read viewModel.isErrorShown
          viewModelIsErrorShown = viewModel.isErrorShown();
        }
        // Re-points local field 0 at the current LiveData, or unregisters it when null; updates
        // arrive only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, viewModelIsErrorShown);


        // If the view model, the LiveData or its value is null, safeUnbox gives false, so the list
        // shows and the error view hides.
        if (viewModelIsErrorShown != null) {
          // read viewModel.isErrorShown.getValue()
          viewModelIsErrorShownGetValue = viewModelIsErrorShown.getValue();
        }


        // read safeUnbox(viewModel.isErrorShown.getValue())
        boolean viewModelIsErrorShownGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue);
        // The 0x8 to 0x40 bits only note, in the local copy, which conditional branch ran; no
        // later check reads them.
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelIsErrorShownGetValueBoolean) {
              dirtyFlags |= 0x10L;
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
          }
        }


        // read safeUnbox(viewModel.isErrorShown.getValue()) ? View.GONE : View.VISIBLE
        viewModelIsErrorShownViewVISIBLEViewGONE = ((viewModelIsErrorShownGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read safeUnbox(viewModel.isErrorShown.getValue()) ? View.VISIBLE : View.GONE
        viewModelIsErrorShownViewVISIBLEViewGONE1 = ((viewModelIsErrorShownGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The suffixed value (VISIBLE when true) drives layoutError and the unsuffixed one (GONE
      // when true) drives the list. Example: true shows the error and hides the list; false or
      // null does the reverse.
      this.layoutError.setVisibility(viewModelIsErrorShownViewVISIBLEViewGONE1);
      this.rcArchiveServiceFragment.setVisibility(viewModelIsErrorShownViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null view model the adapter is null, which detaches any adapter already on the
      // list.
      this.rcArchiveServiceFragment.setAdapter(androidxRecyclerViewWidgetRecyclerViewAdapterViewModelRcFollowerAdapter);
    }
  }
}
