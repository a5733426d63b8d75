/*
 * Abstract binding for banner_slider_adapter. Its only view field is the PhotoView that displays a
 * banner image, and it declares no bindable variables. Every inflate overload and bind resolves to
 * the banner_slider_adapter layout. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.quatano.matloob.R;

public abstract class BannerSliderAdapterBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imageBannerAdapter;

  /**
   * The PhotoView is passed in already found by the subclass; this constructor only stores it.
   */
  protected BannerSliderAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imageBannerAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBannerAdapter = imageBannerAdapter;
  }

  @NonNull
  public static BannerSliderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerSliderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerSliderAdapterBinding>inflateInternal(inflater, R.layout.banner_slider_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static BannerSliderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerSliderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<BannerSliderAdapterBinding>inflateInternal(inflater, R.layout.banner_slider_adapter, null, false, component);
  }

  public static BannerSliderAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerSliderAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from banner_slider_adapter rather than creating a new
    // one.
    return (BannerSliderAdapterBinding)bind(component, view, R.layout.banner_slider_adapter);
  }
}
