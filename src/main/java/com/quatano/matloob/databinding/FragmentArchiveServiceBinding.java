/*
 * Declares the binding type for the fragment_archive_service layout. It holds the error view and
 * the RecyclerView as final fields and a FollowingViewModel that the generated subclass applies
 * through setViewModel. The static inflate and bind methods without a component argument supply
 * DataBindingUtil's default component to their deprecated overloads. Those overloads pass the
 * layout id to ViewDataBinding, which creates the matching implementation.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.followers.FollowingViewModel;

public abstract class FragmentArchiveServiceBinding extends ViewDataBinding {

  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView rcArchiveServiceFragment;

  /**
   * Set only by the subclass's setViewModel; null until then, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected FollowingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; both
   * views come in already found in the layout.
   */
  protected FragmentArchiveServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutError, RecyclerView rcArchiveServiceFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.rcArchiveServiceFragment = rcArchiveServiceFragment;
  }

  public abstract void setViewModel(@Nullable FollowingViewModel viewModel);

  @Nullable
  public FollowingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArchiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentArchiveServiceBinding>inflateInternal(inflater, R.layout.fragment_archive_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentArchiveServiceBinding>inflateInternal(inflater, R.layout.fragment_archive_service, null, false, component);
  }

  public static FragmentArchiveServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchiveServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_archive_service layout for this cast to hold.
    return (FragmentArchiveServiceBinding)bind(component, view, R.layout.fragment_archive_service);
  }
}
