/*
 * Keeps a fragment's error layout and sent-services list in step with a RequestServicesViewModel.
 * Bit 0x1 is set when the watched LiveData's value changes, 0x2 when a view model is set, and 0x4
 * by invalidateAll. Each executeBindings pass swaps the bits out under the lock and rebinds from
 * them. Any bit rewrites both visibilities; only 0x2 or 0x4 re-reads and sets the list's adapter.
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
 * Binds the error layout and the list to viewModel.isErrorShownSentService, shown one at a
 * time. It also binds the list's adapter to viewModel.getRcSentServicesAdapter().
 */
public class FragmentSentServiceBindingImpl extends FragmentSentServiceBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // layoutError is located by its id into bindings slot 2, beside the root in slot 0 and the
    // list in slot 1, so mapBindings gets 3 slots.
    sViewsWithIds.put(R.id.layoutError, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Every bit is set at first; the constructor's invalidateAll overwrites this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentSentServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSentServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 observes the isErrorShownSentService LiveData.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Removes the tags mapping relied on to find these views.
    this.rcSentServiceFragment.setTag(null);
    setRootTag(root);
    // Runs a first pass before any view model is set; the flag is then null, so the error stays
    // hidden, the list visible and its adapter null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits; 0x4 passes both the 0x7 and 0x6 tests, so all views are
      // rebound.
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
      // 0x2 has the next pass fetch the LiveData and the adapter again from the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsErrorShownSentService((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsErrorShownSentService(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShownSentService,
      int fieldId) {
    // 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
        // A value change refreshes visibility only. The adapter is reread on 0x6.
        mDirtyFlags |= 0x1L;
      }
      // true asks for a rebind; any other field id is ignored.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying then zeroing under the lock means a change during this pass sets new bits for a
      // later pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsErrorShownSentServiceGetValue = null;
    int viewModelIsErrorShownSentServiceViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShownSentService = null;
    RecycleRequestServiceAdapter viewModelRcSentServicesAdapter = null;
    int viewModelIsErrorShownSentServiceViewGONEViewVISIBLE = 0;
    com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RequestServicesViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.isErrorShownSentService
          viewModelIsErrorShownSentService = viewModel.isErrorShownSentService();
        }
        // Points the slot 0 observer at the current LiveData; a null view model or LiveData leaves
        // nothing observed.
        updateLiveDataRegistration(0, viewModelIsErrorShownSentService);

        if (viewModelIsErrorShownSentService != null) {
          // read viewModel.isErrorShownSentService.getValue()
          viewModelIsErrorShownSentServiceGetValue = viewModelIsErrorShownSentService.getValue();
        }

        // A null value unboxes to false.
        boolean viewModelIsErrorShownSentServiceGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownSentServiceGetValue);

        // A true flag shows the error layout and hides the list; false or null shows the list and
        // hides the error.
        viewModelIsErrorShownSentServiceViewVISIBLEViewGONE = ((viewModelIsErrorShownSentServiceGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        viewModelIsErrorShownSentServiceViewGONEViewVISIBLE = ((viewModelIsErrorShownSentServiceGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        if ((dirtyFlags & 0x6L) != 0) {

              if (viewModel != null) {
                // read viewModel.rcSentServicesAdapter
                viewModelRcSentServicesAdapter = viewModel.getRcSentServicesAdapter();
              }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.layoutError.setVisibility(viewModelIsErrorShownSentServiceViewVISIBLEViewGONE);
      this.rcSentServiceFragment.setVisibility(viewModelIsErrorShownSentServiceViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // For dirtyFlags 0x1, 0x1 & 0x6 is 0, so this is skipped and the list keeps its adapter;
      // after setViewModel (0x2) it is set, even to null.
      this.rcSentServiceFragment.setAdapter(viewModelRcSentServicesAdapter);
    }
  }
}
