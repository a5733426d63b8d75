/*
 * Binds the item_rc_personal_skills_in_profile layout, where the root view is itself the
 * skill-name text view. The constructor wraps that root and tags it with this binding, then sets
 * the dirty flag. executeBindings later clears the flag without changing the text.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import views.customtextview.TajawalRegularTextView;

public class ItemRcPersonalSkillsInProfileBindingImpl extends ItemRcPersonalSkillsInProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because the layout has no identified child views. The only view is the root, which
    // mapBindings places in slot 0.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRcPersonalSkillsInProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array of 1 is enough, since the root is the only view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemRcPersonalSkillsInProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root itself is cast to the text view, so the view field and the root are the same
    // object.
    super(bindingComponent, root, 0
        , (TajawalRegularTextView) bindings[0]
        );
    // Removes the root's tag before setRootTag stores this binding on the same view.
    this.tvSkillNameItemPersonalSkills.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single flag bit, kept set until executeBindings runs.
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
    // Accepts every id and keeps nothing, because the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags without touching the text, so pending bindings end here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
