/*
 * Binds the item_rc_find_user layout by locating its eleven identified child views in one tree
 * walk and handing them to the parent constructor. It keeps a dirty-flag word under a lock.
 * invalidateAll raises the flag, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view. userModel is the only variable it accepts, and it stores the model
 * without observing it.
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

import views.customtextview.TajawalRegularTextView;

public class ItemRcFindUserBindingImpl extends ItemRcFindUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is reserved
    // for the root, so the 11 ids use slots 1 to 11 and the array needs 12 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivUserImageItemFindUser, 1);
    sViewsWithIds.put(R.id.ivUserOnline, 2);
    sViewsWithIds.put(R.id.tvUserNameItemFindUser, 3);
    sViewsWithIds.put(R.id.ivUserVerified, 4);
    sViewsWithIds.put(R.id.ratingBarItemFindUser, 5);
    sViewsWithIds.put(R.id.tvTagItemFindUser, 6);
    sViewsWithIds.put(R.id.btnFollowerItemFindUser, 7);
    sViewsWithIds.put(R.id.tvFollowingItemFindUser, 8);
    sViewsWithIds.put(R.id.tvFollowerItemFindUser, 9);
    sViewsWithIds.put(R.id.tvTasksItemFindUser, 10);
    sViewsWithIds.put(R.id.tvViewsItemFindUser, 11);
  }

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll immediately narrows it
   * to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final ConstraintLayout boundRootView;

  public ItemRcFindUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 12 passed here is the root plus the 11 identified views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemRcFindUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders the slots into the parent's parameter order. For example, the follow button is in
    // slot 7 but is the first view argument. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (TajawalRegularTextView) bindings[7]
        , (RoundedImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (RatingBar) bindings[5]
        , (TajawalRegularTextView) bindings[9]
        , (TajawalRegularTextView) bindings[8]
        , (TajawalRegularTextView) bindings[6]
        , (TajawalRegularTextView) bindings[10]
        , (TajawalRegularTextView) bindings[3]
        , (TajawalRegularTextView) bindings[11]
        );
    this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag and then tags the root with this binding, so the binding can be found
    // again from that view.
    this.boundRootView.setTag(null);
    setRootTag(root);
    // Marks bindings as pending and schedules a rebind, which leads to one executeBindings call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
        // flags to 0.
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
      // A value that is not a UserInformation throws ClassCastException here. Any other id is left
      // unhandled, and the method returns false for it.
      setUserModel((com.quatano.matloob.data.model.UserInformation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserModel(@Nullable UserInformation UserModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, so the views keep
    // their current content.
    this.mUserModel = UserModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered there is nothing to react to, so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
