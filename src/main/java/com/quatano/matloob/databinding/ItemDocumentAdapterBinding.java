/*
 * Declares the document row's four child views as final fields and gives static ways to inflate or
 * bind the item_document_adapter layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding.inflateInternal or to bind. The data binding library builds the concrete
 * object for that id. Its constructor supplies the views already found, and this constructor only
 * stores them.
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

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Base binding for item_document_adapter: one document type with its icon, name, description and
 * review status.
 */
public abstract class ItemDocumentAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDocumentIconItemDocumentAdapter;

  @NonNull
  public final TajawalRegularTextView tvDocumentDescriptionItemDocumentAdapter;

  @NonNull
  public final TajawalRegularTextView tvDocumentStatusItemDocumentAdapter;

  @NonNull
  public final TajawalBoldTextView tvDocumentTitleItemDocumentAdapter;

  /**
   * Views arrive already looked up and cast; _localFieldCount is how many observed fields the
   * subclass tracks.
   */
  protected ItemDocumentAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDocumentIconItemDocumentAdapter,
      TajawalRegularTextView tvDocumentDescriptionItemDocumentAdapter,
      TajawalRegularTextView tvDocumentStatusItemDocumentAdapter,
      TajawalBoldTextView tvDocumentTitleItemDocumentAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDocumentIconItemDocumentAdapter = ivDocumentIconItemDocumentAdapter;
    this.tvDocumentDescriptionItemDocumentAdapter = tvDocumentDescriptionItemDocumentAdapter;
    this.tvDocumentStatusItemDocumentAdapter = tvDocumentStatusItemDocumentAdapter;
    this.tvDocumentTitleItemDocumentAdapter = tvDocumentTitleItemDocumentAdapter;
  }

  @NonNull
  public static ItemDocumentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater still uses root to build the
    // row's layout params but does not add the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentAdapterBinding>inflateInternal(inflater, R.layout.item_document_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no params are built from the root's layout_ attributes, and the row is
    // left unattached.
    return ViewDataBinding.<ItemDocumentAdapterBinding>inflateInternal(inflater, R.layout.item_document_adapter, null, false, component);
  }

  public static ItemDocumentAdapterBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component, as the inflate pair does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_document_adapter layout.
    return (ItemDocumentAdapterBinding)bind(component, view, R.layout.item_document_adapter);
  }
}
