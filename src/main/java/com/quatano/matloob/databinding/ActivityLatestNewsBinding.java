/*
 * Binding for the activity_latest_news layout: it holds the two views and offers static inflate
 * and bind methods. Each overload without a component fetches DataBindingUtil's default component
 * and passes it on, and the deprecated overloads hand the layout id to ViewDataBinding, which
 * inflates or binds the view and returns the concrete binding. The class is abstract, so instances
 * come only from these methods.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

/**
 * Base binding for activity_latest_news: the news list and the error layout shown when there is
 * nothing to list.
 */
public abstract class ActivityLatestNewsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView recycleNewsActivityLatestNews;

  /**
   * Protected: the concrete binding calls it with the root and the views it found.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityLatestNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutError, RecyclerView recycleNewsActivityLatestNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.recycleNewsActivityLatestNews = recycleNewsActivityLatestNews;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_latest_news and returns the binding that ViewDataBinding builds
    // for it.
    return ViewDataBinding.<ActivityLatestNewsBinding>inflateInternal(inflater, R.layout.activity_latest_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout parameters are not applied.
   */
  @NonNull
  public static ActivityLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which makes the result a detached view with no parent.
    return ViewDataBinding.<ActivityLatestNewsBinding>inflateInternal(inflater, R.layout.activity_latest_news, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating a new one, using the default component.
   */
  public static ActivityLatestNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLatestNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_latest_news layout.
    return (ActivityLatestNewsBinding)bind(component, view, R.layout.activity_latest_news);
  }
}
