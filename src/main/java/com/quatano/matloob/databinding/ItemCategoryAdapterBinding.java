/*
 * Holds the category image and name views of one category list item and creates the binding,
 * either by inflating R.layout.item_category_adapter or by binding an existing view. The
 * three-argument inflate and the inflater-only inflate forward to their component-taking overloads
 * with DataBindingUtil.getDefaultComponent(), and those overloads call
 * ViewDataBinding.inflateInternal. The binding declares no variables, so callers fill
 * ivCategoryImage and tvCategoryName themselves.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for item_category_adapter: a category image with its name below.
 */
public abstract class ItemCategoryAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategoryImage;

  /**
   * A TajawalRegularTextView, so the name shows in that view's own typeface instead of a plain
   * TextView's.
   */
  @NonNull
  public final TajawalRegularTextView tvCategoryName;

  /**
   * Both views arrive already looked up from the mapped array. _localFieldCount is 0 here, since
   * no LiveData is watched.
   */
  protected ItemCategoryAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCategoryImage, TajawalRegularTextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static ItemCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which suits adapters that add the
    // row view themselves.
    return ViewDataBinding.<ItemCategoryAdapterBinding>inflateInternal(inflater, R.layout.item_category_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item's root gets no layout params from a container.
    return ViewDataBinding.<ItemCategoryAdapterBinding>inflateInternal(inflater, R.layout.item_category_adapter, null, false, component);
  }

  public static ItemCategoryAdapterBinding bind(@NonNull View view) {
    // Uses the default component, then casts the generic binding to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_category_adapter layout.
    return (ItemCategoryAdapterBinding)bind(component, view, R.layout.item_category_adapter);
  }
}
