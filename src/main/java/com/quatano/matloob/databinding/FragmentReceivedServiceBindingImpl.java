/*
 * Keeps a fragment's error layout and sent-less received-services list in step with a
 * RequestServicesViewModel. Three dirty bits drive each rebind: 0x1 when the watched LiveData's
 * value changes, 0x2 when a view model is set, and 0x4 from invalidateAll. executeBindings takes
 * and clears the bits under the lock. It then rewrites both visibilities on any bit, and the
 * list's adapter only on 0x2 or 0x4.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RecycleRequestServiceAdapter;

/**
 * Binds the error layout and the list to viewModel.isErrorShownReceivedService, shown one at a
 * time. It also binds the list's adapter to viewModel.getRcReceivedServicesAdapter().
 */
public class FragmentReceivedServiceBindingImpl extends FragmentReceivedServiceBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // layoutError is found by its id and lands in bindings slot 2; the root is slot 0 and the list
    // slot 1, which gives the 3 slots passed to mapBindings.
    sViewsWithIds.put(R.id.layoutError, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 0x4 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentReceivedServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentReceivedServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 observes the isErrorShownReceivedService LiveData.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapping used to find the root and the list.
    this.mboundView0.setTag(null);
    this.rcReceivedServiceFragment.setTag(null);
    setRootTag(root);
    // Forces a first pass even with no view model: the flag then reads as null, so the error is
    // hidden, the list shown and its adapter null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so pending bits are replaced; 0x4 still falls in both the 0x7 and
      // 0x6 masks, so every view is rebound.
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
      setViewModel((com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RequestServicesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RequestServicesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 makes the next pass re-read both the LiveData and the adapter from the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsErrorShownReceivedService((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsErrorShownReceivedService(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShownReceivedService,
      int fieldId) {
    // 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
        // A value change refreshes visibility only. The adapter is reread on 0x6.
        mDirtyFlags |= 0x1L;
      }
      // Returning true marks the binding dirty so a rebind is scheduled; other ids change nothing.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock lets changes that arrive during this pass set
      // fresh bits for the next one.
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsErrorShownReceivedServiceGetValue = null;
    int viewModelIsErrorShownReceivedServiceViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShownReceivedService = null;
    RecycleRequestServiceAdapter viewModelRcReceivedServicesAdapter = null;
    int viewModelIsErrorShownReceivedServiceViewGONEViewVISIBLE = 0;
    com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RequestServicesViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.isErrorShownReceivedService
          viewModelIsErrorShownReceivedService = viewModel.isErrorShownReceivedService();
        }
        // Moves the slot 0 observer to the current LiveData, or drops it when the view model or
        // its LiveData is null.
        updateLiveDataRegistration(0, viewModelIsErrorShownReceivedService);

        if (viewModelIsErrorShownReceivedService != null) {
          // read viewModel.isErrorShownReceivedService.getValue()
          viewModelIsErrorShownReceivedServiceGetValue = viewModelIsErrorShownReceivedService.getValue();
        }

        // safeUnbox turns a null value into false.
        boolean viewModelIsErrorShownReceivedServiceGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownReceivedServiceGetValue);

        // For true the error layout is VISIBLE and the list GONE; false or null gives the reverse.
        viewModelIsErrorShownReceivedServiceViewVISIBLEViewGONE = ((viewModelIsErrorShownReceivedServiceGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        viewModelIsErrorShownReceivedServiceViewGONEViewVISIBLE = ((viewModelIsErrorShownReceivedServiceGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        if ((dirtyFlags & 0x6L) != 0) {

              if (viewModel != null) {
                // read viewModel.rcReceivedServicesAdapter
                viewModelRcReceivedServicesAdapter = viewModel.getRcReceivedServicesAdapter();
              }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.layoutError.setVisibility(viewModelIsErrorShownReceivedServiceViewVISIBLEViewGONE);
      this.rcReceivedServiceFragment.setVisibility(viewModelIsErrorShownReceivedServiceViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With dirtyFlags 0x1 the 0x6 test fails, so the list keeps its adapter; setting a view
      // model (0x2) reads and sets it, even when null.
      this.rcReceivedServiceFragment.setAdapter(viewModelRcReceivedServicesAdapter);
    }
  }
}
