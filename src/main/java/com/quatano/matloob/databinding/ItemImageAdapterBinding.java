/*
 * Names the image item's four child views as final fields and supplies static factories for the
 * item_image_adapter layout. The two non-deprecated inflate overloads and bind(View) each add the
 * default component and call through to a deprecated overload. Every path therefore ends in
 * inflateInternal or bind with the same layout id. The object returned is the concrete binding the
 * library creates for that id, and the caller reads the views straight from its fields.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

/**
 * Base binding for item_image_adapter: an attached image with a remove icon and an upload progress
 * overlay.
 */
public abstract class ItemImageAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageItemImageAdapter;

  @NonNull
  public final ImageView ivRemoveItemImageAdapter;

  @NonNull
  public final ProgressBar progressBarItemImageAdapter;

  @NonNull
  public final TextView tvBgOpacityItemImageAdapter;

  /**
   * Stores the four views given by the subclass; nothing is looked up or checked here.
   */
  protected ItemImageAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageItemImageAdapter, ImageView ivRemoveItemImageAdapter,
      ProgressBar progressBarItemImageAdapter, TextView tvBgOpacityItemImageAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageItemImageAdapter = ivImageItemImageAdapter;
    this.ivRemoveItemImageAdapter = ivRemoveItemImageAdapter;
    this.progressBarItemImageAdapter = progressBarItemImageAdapter;
    this.tvBgOpacityItemImageAdapter = tvBgOpacityItemImageAdapter;
  }

  @NonNull
  public static ItemImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, supplies layout params; attachToRoot decides whether the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageAdapterBinding>inflateInternal(inflater, R.layout.item_image_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false to the four-argument form.
    return ViewDataBinding.<ItemImageAdapterBinding>inflateInternal(inflater, R.layout.item_image_adapter, null, false, component);
  }

  public static ItemImageAdapterBinding bind(@NonNull View view) {
    // The default component is looked up at each call, not cached here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_image_adapter layout.
    return (ItemImageAdapterBinding)bind(component, view, R.layout.item_image_adapter);
  }
}
