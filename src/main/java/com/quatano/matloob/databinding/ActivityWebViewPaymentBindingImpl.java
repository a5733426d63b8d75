/*
 * Concrete binding for the web view payment layout. mapBindings fills a three-slot array (root,
 * WebView, ProgressBar), and the private constructor hands those slots to the superclass.
 * setVariable routes variable ids 1 and 4 to setActivity and setViewModel. Both setters only store
 * the reference, so setting either one schedules no rebind. With no expressions bound,
 * executeBindings just clears the dirty flag that invalidateAll sets.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsViewModel;
import com.quatano.matloob.ui.activities.payment.chargeWallet.WebViewPaymentActivity;

public class ActivityWebViewPaymentBindingImpl extends ActivityWebViewPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is cast to WebView and slot 2 to ProgressBar in the private constructor, so these
    // numbers must match those casts.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.webViewPaymentActivity, 1);
    sViewsWithIds.put(R.id.progress_web_view, 2);
  }

  // views
  @NonNull

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityWebViewPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots hold the root plus the two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityWebViewPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets it to
      // zero.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1: activity, 4: viewModel
    if (1 == variableId) {
      setActivity((WebViewPaymentActivity) variable);
    } else if (4 == variableId) {
      setViewModel((PaymentStatusDetailsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int index, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setActivity(@Nullable WebViewPaymentActivity Activity) {
    // Only stores the reference; nothing is marked dirty and requestRebind is not called, so the
    // views are unchanged.
    this.mActivity = Activity;
  }

  @Override
  public void setViewModel(@Nullable PaymentStatusDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
