/*
 * Binds the item_rc_personal_skills layout by finding its title and remove views in one tree walk.
 * A synchronized dirty-flag word records pending bindings: invalidateAll sets it and
 * executeBindings clears it. Nothing is written to the views, and there are no variables to hold.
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

public class ItemRcPersonalSkillsBindingImpl extends ItemRcPersonalSkillsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The title takes slot 1 and the remove icon takes slot 2, with slot 0 for the root, giving
    // the array size 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSkillTitleItemSkills, 1);
    sViewsWithIds.put(R.id.ivRemoveItemSkills, 2);
  }

  /**
   * All bits set at first, then narrowed to 0x1 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final ConstraintLayout boundRootView;

  public ItemRcPersonalSkillsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRcPersonalSkillsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (the remove icon) is passed before slot 1 to match the parent's parameter order. The
    // 0 means no observable fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TajawalBoldTextView) bindings[1]
        );
    this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root tag, then stores this binding on the root through setRootTag.
    this.boundRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag bit. It stays set until executeBindings runs, and while set
        // hasPendingBindings returns true.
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
    // Returns true for every id and stores nothing, so any variable passed here is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags only, so a rebind pass ends with no pending bindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
