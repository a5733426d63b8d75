/*
 * Links the notification settings row's two views into the binding and afterwards records only
 * whether a rebind is pending. mapBindings fills three slots: the root at 0, the title at 1 and
 * the switch at 2. The private constructor reorders these into the parent's parameters. The one
 * dirty flag is set by invalidateAll, reported by hasPendingBindings and zeroed by
 * executeBindings, each under synchronized(this).
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalRegularTextView;

public class ItemNotifictionSettingsAdapterBindingImpl extends ItemNotifictionSettingsAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these 2 ids plus the root give the 3 passed to mapBindings.
    sViewsWithIds.put(R.id.tvTitleItemNotificationSettingsAdapter, 1);
    sViewsWithIds.put(R.id.switchItemNotificationSettingsAdapter, 2);
  }

  /**
   * Every bit is set at first. Any nonzero value counts as pending until executeBindings writes 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemNotifictionSettingsAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemNotifictionSettingsAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] is the switch by its sViewsWithIds entry and goes first, and bindings[1], the
    // title, goes second. A view of another type at an id throws ClassCastException.
    super(bindingComponent, root, 0
        , (SwitchCompat) bindings[2]
        , (TajawalRegularTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // mapBindings already used the root's tag, so it is cleared before setRootTag stores this
    // binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value; the constructor's call brings it to 0x1 before the
      // first pass.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
