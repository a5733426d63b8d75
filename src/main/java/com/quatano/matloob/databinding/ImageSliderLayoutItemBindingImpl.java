/*
 * Binds one slider page. It maps the inflated tree into a two-slot array, hands the ImageView to
 * the base class and keeps the FrameLayout root. There are no variables and no observed fields, so
 * setVariable does nothing with its value, onFieldChange reports no change, and executeBindings
 * only clears the dirty flags. The constructor ends with invalidateAll, which sets the flags to
 * 0x1 and requests a rebind. Until that pass runs, hasPendingBindings reports true.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ImageSliderLayoutItemBindingImpl extends ImageSliderLayoutItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and slot 1 the only view with an id.
    sViewsWithIds.put(R.id.imageFullScreen, 1);
  }

  /**
   * Every bit is set at first. Any nonzero value counts as pending until executeBindings writes 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ImageSliderLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ImageSliderLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because nothing is observed, so onFieldChange never has a slot to
    // handle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // mapBindings finds views by their tags. Clearing the root's tag afterwards frees it, and
    // setRootTag then links the root view back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns true for any id without storing the value.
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
