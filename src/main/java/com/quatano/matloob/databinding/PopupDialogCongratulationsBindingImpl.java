/*
 * Collects the six id'd views of the congratulations dialog and its ConstraintLayout root with
 * mapBindings over seven slots. It passes the six views to the base constructor in that
 * constructor's order. There is no variable or observed field. invalidateAll marks a pass pending,
 * and executeBindings only clears mDirtyFlags, so the views keep whatever values callers set.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public class PopupDialogCongratulationsBindingImpl extends PopupDialogCongratulationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these 6 ids plus the root give the 7 passed to mapBindings.
    sViewsWithIds.put(R.id.viewHeader, 1);
    sViewsWithIds.put(R.id.ivLogoPopupDialogCongratulations, 2);
    sViewsWithIds.put(R.id.tvTitlePopupDialogCongratulations, 3);
    sViewsWithIds.put(R.id.tvPaymentSelectedPopupDialogCongratulations, 4);
    sViewsWithIds.put(R.id.tvMessagePopupDialogCongratulations, 5);
    sViewsWithIds.put(R.id.btnOkPopupDialogCongratulations, 6);
  }

  /**
   * Every bit is set at first. Any nonzero value counts as pending until executeBindings writes 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public PopupDialogCongratulationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 7 is the highest slot, 6, plus one, which the indexing in the private
    // constructor depends on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PopupDialogCongratulationsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The OK view in slot 6 is passed first and the header in slot 1 last, following the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (TajawalRegularTextView) bindings[6]
        , (ImageView) bindings[2]
        , (TajawalRegularTextView) bindings[5]
        , (TajawalBoldTextView) bindings[4]
        , (TajawalBoldTextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the plain tag mapping used on the root; setRootTag then records the binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and requests a rebind, so a pass is pending right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Accepts any id and ignores the value; the result is always true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions, so a pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
