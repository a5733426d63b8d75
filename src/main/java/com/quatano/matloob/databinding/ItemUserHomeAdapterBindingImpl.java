/*
 * Looks up the ten id'd views of the user card plus its ConstraintLayout root through mapBindings.
 * It passes them to the base constructor in that constructor's order and accepts userModel through
 * setVariable or setUserModel. No expression reads userModel, so setting it neither marks anything
 * dirty nor requests a rebind. Only invalidateAll does that, and executeBindings just clears
 * mDirtyFlags.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatano.matloob.R;

import views.customtextview.TajawalMediumTextView;
import views.customtextview.TajawalRegularTextView;

public class ItemUserHomeAdapterBindingImpl extends ItemUserHomeAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these 10 ids plus the root give the 11 passed to mapBindings.
    sViewsWithIds.put(R.id.ivUserImageItemUserHomeAdapter, 1);
    sViewsWithIds.put(R.id.ivUserOnline, 2);
    sViewsWithIds.put(R.id.tvUserNameItemUserHomeAdapter, 3);
    sViewsWithIds.put(R.id.ivUserVerified, 4);
    sViewsWithIds.put(R.id.tvTagLineItemUserHomeAdapter, 5);
    sViewsWithIds.put(R.id.tvFavoriteItemUserHomeAdapter, 6);
    sViewsWithIds.put(R.id.tvAddressTitleItemUserHomeAdapter, 7);
    sViewsWithIds.put(R.id.tvAddressItemUserHomeAdapter, 8);
    sViewsWithIds.put(R.id.tvMemberSinceTitleItemUserHomeAdapter, 9);
    sViewsWithIds.put(R.id.tvMemberSinceItemUserHomeAdapter, 10);
  }

  /**
   * Every bit is set at first. Any nonzero value counts as pending until executeBindings writes 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemUserHomeAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 11 must cover every slot number in sViewsWithIds, since the private constructor
    // indexes the array up to slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemUserHomeAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds, while the arguments follow the base constructor. So slot 3, the
    // user name, is the last argument, and slot 5, the tag line, is the second to last.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TajawalRegularTextView) bindings[8]
        , (TajawalRegularTextView) bindings[7]
        , (TajawalRegularTextView) bindings[6]
        , (TajawalRegularTextView) bindings[10]
        , (TajawalRegularTextView) bindings[9]
        , (TajawalMediumTextView) bindings[5]
        , (TajawalRegularTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapping; setRootTag then ties this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks a pass as pending. hasPendingBindings does not look at which bit
      // is set, so 0x2 behaves like the 0x1 used by the other bindings.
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
    // Only id 3 is routed to setUserModel. The cast throws ClassCastException for a value that is
    // not a UserInformation, while null passes through and clears the model.
    if (3 == variableId) {
      setUserModel((com.quatano.matloob.data.model.UserInformation) variable);
    }
    else {
      // Other ids are not handled, and the caller learns this from the false result.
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
    // With zero local fields nothing is observed, so no change can lead to a rebind.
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
