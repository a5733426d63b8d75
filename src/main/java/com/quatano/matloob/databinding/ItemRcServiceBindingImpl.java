/*
 * Concrete binding for the service item layout. mapBindings fills eleven slots, with the root at 0
 * and ten id-bearing views at 1 to 10, and the private constructor hands them to
 * ItemRcServiceBinding in its parameter order. Unlike the other item bindings, it accepts one
 * variable: setVariable routes id 3 to setUserModel, which stores the value in mUserModel. No
 * expression reads that variable and no field is observed, so executeBindings only clears the
 * dirty flag set by invalidateAll.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalLightTextView;
import views.customtextview.TajawalRegularTextView;

public class ItemRcServiceBindingImpl extends ItemRcServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these 10 ids plus the root give the 11 passed to mapBindings.
    sViewsWithIds.put(R.id.layoutContentService, 1);
    // Each slot number here must match the index cast in the private constructor; slot 1 is the
    // content layout and slot 2 the service image.
    sViewsWithIds.put(R.id.ivImageItemServiceAdapter, 2);
    sViewsWithIds.put(R.id.tvServiceStatusItemServiceAdapter, 3);
    sViewsWithIds.put(R.id.tvServiceNameItemServiceAdapter, 4);
    sViewsWithIds.put(R.id.tvServiceDetailsItemServiceAdapter, 5);
    sViewsWithIds.put(R.id.tvLocationItemServiceAdapter, 6);
    sViewsWithIds.put(R.id.tvPriceItemServiceAdapter, 7);
    // Slot 8 is a ConstraintLayout and slots 9 and 10 are image views, matching the casts passed
    // to the base constructor.
    sViewsWithIds.put(R.id.layoutContentMenuIcons, 8);
    sViewsWithIds.put(R.id.ivMenuItemServiceAdapter, 9);
    sViewsWithIds.put(R.id.ivMultiPackagesItemServiceAdapter, 10);
  }

  /**
   * Every bit is set at first. Any nonzero value counts as pending until executeBindings writes 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRcServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the highest slot plus one (10 + 1), because mapBindings stores each view at the index
    // of its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemRcServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // In order: slots 2, 9 and 10 as image views, then 8, 1 and 0 as layouts with 0 the root, then
    // 6, 7, 5, 4 and 3 as text views. The two TajawalBoldTextView slots 7 and 4 and the two
    // TajawalRegularTextView slots 5 and 3 could be swapped without a compile error.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TajawalLightTextView) bindings[6]
        , (TajawalBoldTextView) bindings[7]
        , (TajawalRegularTextView) bindings[5]
        , (TajawalBoldTextView) bindings[4]
        , (TajawalRegularTextView) bindings[3]
        );
    // The root is reached through the base field layoutRootItem, filled from slot 0 just above, so
    // there is no separate mboundView0.
    this.layoutRootItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Other item bindings use 0x1 here. Any nonzero value makes hasPendingBindings true, and
      // executeBindings clears the flag whatever bit is set.
      mDirtyFlags = 0x2L;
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
    // Only id 3 is accepted. A value of another type makes the cast throw ClassCastException,
    // while null passes through and is stored.
    if (3 == variableId) {
      setUserModel((com.quatano.matloob.data.model.UserInformation) variable);
    }
    else {
      // Returning false tells the caller that no variable with that id exists here.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserModel(@Nullable com.quatano.matloob.data.model.UserInformation UserModel) {
    // No expression reads userModel, so storing it is all there is to do.
    this.mUserModel = UserModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so this never asks for a rebind.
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
