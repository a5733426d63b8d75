/*
 * Concrete binding for the main screen, with no variables and no expressions. The public
 * constructor collects the root and four views found by id into a five-slot array, and the private
 * constructor casts them into the base fields. The dirty flag only records whether a pass is
 * pending. executeBindings clears it and changes no view.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quatano.matloob.R;

import views.customtextview.TajawalRegularTextView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these 4 ids plus the root give the 5 passed to mapBindings.
    sViewsWithIds.put(R.id.main_toolbar_home, 1);
    sViewsWithIds.put(R.id.tabsActivityMain, 2);
    sViewsWithIds.put(R.id.fabCategoriesActivityMain, 3);
    sViewsWithIds.put(R.id.tvTabTitleActivityMain, 4);
  }

  /**
   * Every bit is set at first. Any nonzero value counts as pending until executeBindings writes 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // If a view with one of these ids is absent, its slot stays null, and the private constructor
    // then passes null to the base.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order (fab, toolbar, tabs, title), so the slots are
    // passed as 3, 1, 2, 4 rather than in ascending order.
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[3]
        , (View) bindings[1]
        , (TabLayout) bindings[2]
        , (TajawalRegularTextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view after the root's plain tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any call resets the flags to a single bit. Which bit does not matter, since
      // executeBindings tests no mask.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading under the same lock as the writes in invalidateAll and executeBindings gives a
      // consistent value across threads.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no declared variables, every id is reported as set and nothing is kept.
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
