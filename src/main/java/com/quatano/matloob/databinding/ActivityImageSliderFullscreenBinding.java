/*
 * Gives typed access to the full-screen image slider layout: a SliderView, a back ImageView, and
 * one bound variable, the ImageSliderFullScreenActivity. Each inflate and bind variant passes
 * R.layout.activity_image_slider_fullscreen to ViewDataBinding. A subclass implements setActivity
 * and applies the binding. Unlike the other screens, this layout binds no view model.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.profile.ImageSliderFullScreenActivity;
import com.smarteist.autoimageslider.SliderView;

public abstract class ActivityImageSliderFullscreenBinding extends ViewDataBinding {
  /**
   * Slider view from the autoimageslider library; nothing here sets which images it shows.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView ivBackActivityPortfolio;

  /**
   * Read by getActivity and changed through setActivity.
   */
  @Bindable
  protected ImageSliderFullScreenActivity mActivity;

  /**
   * Views arrive already located, slider first and back icon second.
   */
  protected ActivityImageSliderFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SliderView imageSlider, ImageView ivBackActivityPortfolio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.ivBackActivityPortfolio = ivBackActivityPortfolio;
  }

  public abstract void setActivity(@Nullable ImageSliderFullScreenActivity activity);

  @Nullable
  public ImageSliderFullScreenActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityImageSliderFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageSliderFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSliderFullscreenBinding>inflateInternal(inflater, R.layout.activity_image_slider_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageSliderFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageSliderFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSliderFullscreenBinding>inflateInternal(inflater, R.layout.activity_image_slider_fullscreen, null, false, component);
  }

  public static ActivityImageSliderFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSliderFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is created; the cast holds only for views of this
    // layout.
    return (ActivityImageSliderFullscreenBinding)bind(component, view, R.layout.activity_image_slider_fullscreen);
  }
}
