/*
 * Wraps the single tag label of item_rc_tags in a typed field and provides static factories for
 * inflating or binding that layout. All of them route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_rc_tags. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The label is set once by the subclass constructor and is
 * the only view exposed.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for item_rc_tags: one tag label.
 */
public abstract class ItemRcTagsBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of ItemRcTagsBindingImpl's bindings array.
   */
  @NonNull
  public final TajawalRegularTextView tvTagTitleItemAdapter;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ItemRcTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularTextView tvTagTitleItemAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagTitleItemAdapter = tvTagTitleItemAdapter;
  }

  @NonNull
  public static ItemRcTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the view to root; false only uses root for layout params.
    return ViewDataBinding.<ItemRcTagsBinding>inflateInternal(inflater, R.layout.item_rc_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemRcTagsBinding>inflateInternal(inflater, R.layout.item_rc_tags, null, false, component);
  }

  /**
   * The default component may be null, and is passed on as it is.
   */
  public static ItemRcTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_rc_tags layout.
    return (ItemRcTagsBinding)bind(component, view, R.layout.item_rc_tags);
  }
}
