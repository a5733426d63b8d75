/*
 * Concrete binding for the banner slider item. mapBindings collects the root FrameLayout into slot
 * 0 and the PhotoView into slot 1, and the private constructor passes the PhotoView up to the
 * superclass. No variables are declared, so a binding pass only clears the single dirty bit that
 * invalidateAll sets.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class BannerSliderAdapterBindingImpl extends BannerSliderAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 1 here must match the index that the private constructor casts to PhotoView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageBannerAdapter, 1);
  }

  // views
  @NonNull

  private final android.widget.FrameLayout mboundView0;

  public BannerSliderAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots hold the root FrameLayout plus the one id'd PhotoView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BannerSliderAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
        );
    // Slot 0 is the layout root, which mapBindings fills without an entry in sViewsWithIds.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The write happens under the lock that hasPendingBindings reads with, then a rebind is
      // requested.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int index, Object variable, int fieldId) {
    return false;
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
