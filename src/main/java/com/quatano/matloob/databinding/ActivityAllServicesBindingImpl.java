/*
 * Binds the all-services screen to its activity and view model, including an observed LiveData
 * that switches between an error layout and the list. isErrorShown is registered in observable
 * slot 0; when it changes, onFieldChange sets bit 0x1 and a rebind follows. executeBindings reads
 * the boolean, shows layoutError and hides the RecyclerView when it is true, and does the reverse
 * otherwise. It also sets the adapter from the view model and, on a full refresh, the back
 * listener, whose click finishes the activity when one is set.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.BR;
import com.quatano.matloob.R;
import com.quatano.matloob.generated.callback.OnClickListener;

public class ActivityAllServicesBindingImpl extends ActivityAllServicesBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutError, 3);
    sViewsWithIds.put(R.id.layoutContentToolbar, 4);
    sViewsWithIds.put(R.id.ivSearchActivityAllService, 5);
    sViewsWithIds.put(R.id.tvTitleActivityAllService, 6);
    sViewsWithIds.put(R.id.fabScrollUpAllServices, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback68;

  public ActivityAllServicesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots cover indexes 0 through 7, the highest index listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAllServicesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the slot that executeBindings uses for the isErrorShown
    // LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (views.customtextview.TajawalBoldTextView) bindings[6]
        );
    this.ivBackActivityAllService.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcActivityAllServices.setTag(null);
    setRootTag(root);
    // listeners
    mCallback68 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit and lies inside the masks 0xf, 0xd, 0xc and 0x8, so every
        // branch runs.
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
    boolean variableSet = true;
    // variable ids: 1 = activity, 4 = viewModel
    if (1 == variableId) {
      setActivity((com.quatano.matloob.ui.activities.services.allServices.AllServicesActivity) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.quatano.matloob.ui.activities.services.allServices.AllServicesViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(
      @Nullable com.quatano.matloob.ui.activities.services.allServices.AllServicesActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        // 0x2 only enters the outer 0xf test and no inner mask, so a new activity changes no view.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(
      @Nullable com.quatano.matloob.ui.activities.services.allServices.AllServicesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 lies in both 0xd and 0xc, so error visibility and the adapter are both recomputed.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsErrorShown(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
    // Only a BR._all notification marks bit 0x1 and returns true. Any other field id returns false
    // and causes no rebind.
    if (fieldId == BR._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.quatano.matloob.ui.activities.services.allServices.AllServicesActivity activity = mActivity;
    int viewModelIsErrorShownViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
    int viewModelIsErrorShownViewGONEViewVISIBLE = 0;
    com.quatano.matloob.ui.activities.services.allServices.AllServicesViewModel viewModel = mViewModel;
    com.quatano.matloob.ui.activities.services.RecycleServiceAdapter viewModelRcAllServicesAdapter = null;
    boolean viewModelIsErrorShownViewModel = false;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is the LiveData change 0x1, the view model 0x4, or the full refresh 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isErrorShown
                    viewModelIsErrorShown = viewModel.isErrorShown();
                }
            // Runs on every pass through this branch, even with a null value, so slot 0 always
            // tracks the current view model's LiveData in place of any earlier one.
            updateLiveDataRegistration(0, viewModelIsErrorShown);


            // safeUnbox turns a null value into false. So a missing or unset LiveData gives
            // layoutError GONE and the list VISIBLE.
            if (viewModelIsErrorShown != null) {
                // read viewModel.isErrorShown.getValue()
                viewModelIsErrorShownViewModel = ViewDataBinding.safeUnbox(viewModelIsErrorShown.getValue());
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsErrorShownViewModel) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // For example, true gives VISIBLE here and GONE on the next line, so the error layout
            // shows and the list hides.
            viewModelIsErrorShownViewVISIBLEViewGONE = ((viewModelIsErrorShownViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelIsErrorShownViewGONEViewVISIBLE = ((viewModelIsErrorShownViewModel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is the view model 0x4 or the full refresh 0x8; a LiveData change alone does not
        // reset the adapter.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.rcAllServicesAdapter
                    viewModelRcAllServicesAdapter = viewModel.getRcAllServicesAdapter();
                }
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.ivBackActivityAllService.setOnClickListener(mCallback68);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Both visibilities are set in the same step, so exactly one of the two views is shown.
      this.layoutError.setVisibility(viewModelIsErrorShownViewVISIBLEViewGONE);
      this.rcActivityAllServices.setVisibility(viewModelIsErrorShownViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.rcActivityAllServices.setAdapter(viewModelRcAllServicesAdapter);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
    // localize variables for thread safety
    // activity
    com.quatano.matloob.ui.activities.services.allServices.AllServicesActivity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;

    // Clicks with no activity set do nothing.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      activity.finish();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isErrorShown
      flag 1 (0x2L): activity
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.isErrorShown == true ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.isErrorShown == true ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.isErrorShown == true ? View.GONE : View.VISIBLE
      flag 7 (0x80L): viewModel.isErrorShown == true ? View.GONE : View.VISIBLE
  flag mapping end*/
}
