/*
 * Implements the all-service-requests fragment binding. It observes the view model's isErrorShown
 * LiveData to switch between the error view and the list, and it takes the list's adapter from the
 * view model. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind: 0x1 for
 * the error value, 0x2 for the view model and 0x4 for a full refresh. executeBindings then swaps
 * the bits out under the lock and applies only the work those bits select.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RecycleRequestServiceAdapter;

public class FragmentAllServicesRequestsBindingImpl extends FragmentAllServicesRequestsBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The RecyclerView is found through its binding tag into slot 1, so only layoutError needs an
    // id entry, in slot 2.
    sViewsWithIds.put(R.id.layoutError, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentAllServicesRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAllServicesRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: local slot 0, the isErrorShown LiveData.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcAllServiceRequestsFragment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls in both the 0x7 and 0x6 masks, so a full refresh recomputes visibility and the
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
      setViewModel((com.quatano.matloob.ui.fragments.myTasks.AllServicesRequestsViewModel) variable);
    }
    else {
      // Unknown ids return false so the caller can tell the variable was not applied.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quatano.matloob.ui.fragments.myTasks.AllServicesRequestsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 sits in both masks, so replacing the view model refreshes the adapter and
      // re-registers the LiveData observer.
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
        // Bit 0x1 is in 0x7 but not 0x6, so only the visibility step reruns.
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
      // Read and reset under the lock so that changes made during the pass schedule a new pass
      // rather than vanish.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsErrorShownGetValue = null;
    com.quatano.matloob.ui.fragments.myTasks.AllServicesRequestsViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
    RecycleRequestServiceAdapter androidxRecyclerViewWidgetRecyclerViewAdapterViewModelRcAllServicesRequestsAdapter = null;
    int viewModelIsErrorShownViewVISIBLEViewGONE = 0;
    int viewModelIsErrorShownViewVISIBLEViewGONE1 = 0;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.isErrorShown
          viewModelIsErrorShown = viewModel.isErrorShown();
        }
        // Moves local field 0 to the current LiveData, or unregisters it when null; observation
        // needs a lifecycle owner on the binding.
        updateLiveDataRegistration(0, viewModelIsErrorShown);


        // With no view model, no LiveData or a null value, safeUnbox yields false, so the list
        // shows and the error view hides.
        if (viewModelIsErrorShown != null) {
          // read viewModel.isErrorShown.getValue()
          viewModelIsErrorShownGetValue = viewModelIsErrorShown.getValue();
        }


        // read safeUnbox(viewModel.isErrorShown.getValue())
        boolean viewModelIsErrorShownGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue);
        // The 0x8 to 0x40 bits only record, in the local copy, which conditional branch ran;
        // nothing after this reads them.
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

        // The adapter is read only when the view model changed or everything was invalidated, not
        // on a LiveData tick.
        if ((dirtyFlags & 0x6L) != 0) {

              if (viewModel != null) {
                // read viewModel.rcAllServicesRequestsAdapter
                androidxRecyclerViewWidgetRecyclerViewAdapterViewModelRcAllServicesRequestsAdapter = viewModel.getRcAllServicesRequestsAdapter();
              }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Despite the names, the suffixed value (VISIBLE when true) drives layoutError and the
      // unsuffixed one (GONE when true) drives the list. Example: true shows the error and hides
      // the list; false or null does the reverse.
      this.layoutError.setVisibility(viewModelIsErrorShownViewVISIBLEViewGONE1);
      this.rcAllServiceRequestsFragment.setVisibility(viewModelIsErrorShownViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null adapter, as with a null view model, removes the list's current adapter.
      this.rcAllServiceRequestsFragment.setAdapter(androidxRecyclerViewWidgetRecyclerViewAdapterViewModelRcAllServicesRequestsAdapter);
    }
  }
}
