/*
 * Exposes the two views of the item_package_title_adapter layout as public final fields and offers
 * static factories that inflate that layout or attach to one already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_package_title_adapter, so the library, not this class, picks the concrete
 * subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent() and then
 * take the same path as the deprecated forms. The fields are filled once by the subclass
 * constructor, so callers reach the root and the title without findViewById.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;

/**
 * Base binding for item_package_title_adapter: one package tab whose root background marks the
 * selection.
 */
public abstract class ItemPackageTitleAdapterBinding extends ViewDataBinding {
  /**
   * Root of the item, filled by the subclass from slot 0 of its bindings array, so changes made
   * here affect the whole item.
   */
  @NonNull
  public final ConstraintLayout layoutRootItem;

  @NonNull
  public final TajawalBoldTextView tvPackageTitleItemAdapter;

  /**
   * Only subclasses call this, passing views they have already resolved; _localFieldCount is how
   * many observable fields the binding will watch, and ItemPackageTitleAdapterBindingImpl passes
   * 0.
   */
  protected ItemPackageTitleAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRootItem, TajawalBoldTextView tvPackageTitleItemAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRootItem = layoutRootItem;
    this.tvPackageTitleItemAdapter = tvPackageTitleItemAdapter;
  }

  @NonNull
  public static ItemPackageTitleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageTitleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params to the new view, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemPackageTitleAdapterBinding>inflateInternal(inflater, R.layout.item_package_title_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageTitleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageTitleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemPackageTitleAdapterBinding>inflateInternal(inflater, R.layout.item_package_title_adapter, null, false, component);
  }

  public static ItemPackageTitleAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageTitleAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_package_title_adapter layout.
    return (ItemPackageTitleAdapterBinding)bind(component, view, R.layout.item_package_title_adapter);
  }
}
