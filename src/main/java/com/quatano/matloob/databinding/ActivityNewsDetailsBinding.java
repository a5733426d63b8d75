/*
 * Holds typed references to five views of the news details layout, namely an icon, a title
 * container, a toolbar view and two bold text views, and offers static factories that either
 * inflate that layout or attach a binding to a view already inflated from it.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;

/**
 * Abstract, and exposes no variables of its own; instances come from inflate or bind, which return
 * the binding for R.layout.activity_news_details.
 */
public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewsIconActivityNewsDetails;

  @NonNull
  public final ConstraintLayout layoutContentTitle;

  @NonNull
  public final View toolbarActivityNewsDetails;

  @NonNull
  public final TajawalBoldTextView tvDetailsActivityNewsDetails;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityNewDetails;

  /**
   * _localFieldCount is the number of observable slots passed to the base class; the view
   * arguments are stored once and never reassigned.
   */
  protected ActivityNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewsIconActivityNewsDetails, ConstraintLayout layoutContentTitle,
      View toolbarActivityNewsDetails, TajawalBoldTextView tvDetailsActivityNewsDetails,
      TajawalBoldTextView tvTitleActivityNewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsIconActivityNewsDetails = ivNewsIconActivityNewsDetails;
    this.layoutContentTitle = layoutContentTitle;
    this.toolbarActivityNewsDetails = toolbarActivityNewsDetails;
    this.tvDetailsActivityNewsDetails = tvDetailsActivityNewsDetails;
    this.tvTitleActivityNewDetails = tvTitleActivityNewDetails;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_news_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_news_details, null, false, component);
  }

  public static ActivityNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of an activity_news_details layout.
   */
  @Deprecated
  public static ActivityNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsDetailsBinding)bind(component, view, R.layout.activity_news_details);
  }
}
