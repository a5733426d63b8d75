/*
 * Exposes the single full-screen ImageView of one slider page, along with static factories that
 * create or attach the binding. The inflate overloads build the view tree from
 * R.layout.image_slider_layout_item through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that is already inflated. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Since the binding holds no variables, callers set the
 * picture on imageFullScreen directly.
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

/**
 * Base binding for image_slider_layout_item, one page of the full-screen image slider.
 */
public abstract class ImageSliderLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFullScreen;

  /**
   * The ImageView comes in already found by the subclass. ImageSliderLayoutItemBindingImpl passes
   * 0 local fields because nothing is observed.
   */
  protected ImageSliderLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFullScreen = imageFullScreen;
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. With false, root only lends layout
    // params.
    return ViewDataBinding.<ImageSliderLayoutItemBinding>inflateInternal(inflater, R.layout.image_slider_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the page's root gets no container layout params.
    return ViewDataBinding.<ImageSliderLayoutItemBinding>inflateInternal(inflater, R.layout.image_slider_layout_item, null, false, component);
  }

  public static ImageSliderLayoutItemBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSliderLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated image_slider_layout_item layout.
    return (ImageSliderLayoutItemBinding)bind(component, view, R.layout.image_slider_layout_item);
  }
}
