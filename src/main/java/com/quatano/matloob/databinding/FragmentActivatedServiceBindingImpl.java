/*
 * Implements the activated-services fragment binding. It watches the view model's error LiveData:
 * a true value shows the error view and hides the list, and any other value does the reverse. It
 * also sets the list's adapter from the view model. Changes set bits in mDirtyFlags and request a
 * rebind: 0x1 for a new LiveData value, 0x2 for a replaced view model and 0x4 for a full refresh.
 * executeBindings later takes and clears those bits under the lock and runs only the steps they
 * cover.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.services.RecycleServiceAdapter;

public class FragmentActivatedServiceBindingImpl extends FragmentActivatedServiceBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only layoutError needs an id entry; the RecyclerView carries a binding expression, so
    // mapping finds it by its binding tag and puts it in slot 1.
    sViewsWithIds.put(R.id.layoutError, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentActivatedServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentActivatedServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0, the error LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag left on the list once mapping has found it.
    this.rcActivatedServiceFragment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both the 0x7 and 0x6 masks, so a full refresh recomputes visibility and
      // the adapter.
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
      setViewModel((com.quatano.matloob.ui.activities.services.ServicesViewModel) variable);
    }
    else {
      // Any id other than the viewModel one is rejected, so the caller learns the variable was not
      // taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quatano.matloob.ui.activities.services.ServicesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies in both masks, so a new view model also refreshes the adapter and moves the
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
        return onChangeViewModelIsErrorShownActivatedService((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsErrorShownActivatedService(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShownActivatedService,
      int fieldId) {
    // 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 lies in 0x7 but not in 0x6, so a new error value updates visibility without
        // resetting the adapter.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsErrorShownActivatedServiceGetValue = null;
    int viewModelIsErrorShownActivatedServiceViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShownActivatedService = null;
    RecycleServiceAdapter androidxRecyclerViewWidgetRecyclerViewAdapterViewModelRcActivatedServiceAdapter = null;
    int viewModelIsErrorShownActivatedServiceViewVISIBLEViewGONE1 = 0;
    com.quatano.matloob.ui.activities.services.ServicesViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.isErrorShownActivatedService
          viewModelIsErrorShownActivatedService = viewModel.isErrorShownActivatedService();
        }
        // Points local field 0 at the current LiveData and drops any observer on a previous one;
        // with null it only unregisters. Updates reach onFieldChange only while the binding has a
        // lifecycle owner.
        updateLiveDataRegistration(0, viewModelIsErrorShownActivatedService);


        // A null view model, LiveData or value all unbox to false, which leaves the error view
        // GONE and the list VISIBLE.
        if (viewModelIsErrorShownActivatedService != null) {
          // read viewModel.isErrorShownActivatedService.getValue()
          viewModelIsErrorShownActivatedServiceGetValue = viewModelIsErrorShownActivatedService.getValue();
        }


        // read safeUnbox(viewModel.isErrorShownActivatedService.getValue())
        boolean viewModelIsErrorShownActivatedServiceGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownActivatedServiceGetValue);
        // The 0x8 to 0x40 bits only mark, in the local copy, which branch of the two conditionals
        // was taken; no later check reads them.
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelIsErrorShownActivatedServiceGetValueBoolean) {
              dirtyFlags |= 0x10L;
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
          }
        }


        // read safeUnbox(viewModel.isErrorShownActivatedService.getValue()) ? View.VISIBLE : View.GONE
        viewModelIsErrorShownActivatedServiceViewVISIBLEViewGONE = ((viewModelIsErrorShownActivatedServiceGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read safeUnbox(viewModel.isErrorShownActivatedService.getValue()) ? View.GONE : View.VISIBLE
        viewModelIsErrorShownActivatedServiceViewVISIBLEViewGONE1 = ((viewModelIsErrorShownActivatedServiceGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        // The adapter is fetched only for a view-model change or a full refresh; with a null view
        // model it stays null.
        if ((dirtyFlags & 0x6L) != 0) {

              if (viewModel != null) {
                // read viewModel.rcActivatedServiceAdapter
                androidxRecyclerViewWidgetRecyclerViewAdapterViewModelRcActivatedServiceAdapter = viewModel.getRcActivatedServiceAdapter();
              }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: a value of true gives layoutError VISIBLE and the list GONE; false or null gives
      // the opposite.
      this.layoutError.setVisibility(viewModelIsErrorShownActivatedServiceViewVISIBLEViewGONE);
      this.rcActivatedServiceFragment.setVisibility(viewModelIsErrorShownActivatedServiceViewVISIBLEViewGONE1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null adapter here detaches whatever adapter the list had.
      this.rcActivatedServiceFragment.setAdapter(androidxRecyclerViewWidgetRecyclerViewAdapterViewModelRcActivatedServiceAdapter);
    }
  }
}
