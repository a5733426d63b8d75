/*
 * Binds the item_rc_follower layout by collecting its seven identified views in one tree walk and
 * passing them, reordered, to the parent constructor. A dirty-flag word guarded by synchronized
 * blocks tracks whether bindings are pending. invalidateAll sets it, hasPendingBindings tests it,
 * and executeBindings clears it without writing to any view. Setting the user model only stores
 * the reference.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.UserInformation;
import com.makeramen.roundedimageview.RoundedImageView;

import views.customtextview.TajawalMediumTextView;
import views.customtextview.TajawalRegularTextView;

public class ItemRcFollowerBindingImpl extends ItemRcFollowerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives each child id a slot from 1 to 7. Slot 0 is the root, so mapBindings needs an array of
    // 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivUserImageItemFollower, 1);
    sViewsWithIds.put(R.id.ivUserOnline, 2);
    sViewsWithIds.put(R.id.tvUserNameItemFollower, 3);
    sViewsWithIds.put(R.id.ivUserVerified, 4);
    sViewsWithIds.put(R.id.ratingBarItemFollower, 5);
    sViewsWithIds.put(R.id.tvTagLineItemFollower, 6);
    sViewsWithIds.put(R.id.btnFollowerItemFollower, 7);
  }

  /**
   * Begins with all bits set, and the constructor's invalidateAll then replaces that with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final ConstraintLayout boundRootView;

  public ItemRcFollowerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemRcFollowerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order. For example, slot 7 (the follow button) comes first
    // and slot 3 (the name) comes last. The 0 declares no observable fields.
    super(bindingComponent, root, 0
        , (TajawalRegularTextView) bindings[7]
        , (RoundedImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (RatingBar) bindings[5]
        , (TajawalMediumTextView) bindings[6]
        , (TajawalRegularTextView) bindings[3]
        );
    this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the root's tag, then setRootTag stores this binding on the root so it can be
    // recovered from the view.
    this.boundRootView.setTag(null);
    setRootTag(root);
    // Raises the dirty flag and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings sets the flags
        // back to 0.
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
    // 3 is the generated id of the userModel variable
    if (3 == variableId) {
      // Throws ClassCastException if the value is not a UserInformation. Unknown ids fall to the
      // else branch, and the method returns false.
      setUserModel((com.quatano.matloob.data.model.UserInformation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserModel(@Nullable UserInformation UserModel) {
    // Stores the model only. It requests no rebind and marks nothing dirty, so the views are
    // unchanged.
    this.mUserModel = UserModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
