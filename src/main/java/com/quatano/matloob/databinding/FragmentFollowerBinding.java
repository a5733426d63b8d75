/*
 * Declares the abstract binding for the follower screen layout. It holds final references to the
 * search field, the content layout, the error view and the list, plus the bindable view model that
 * a concrete subclass stores through setViewModel. The static inflate overloads build a binding by
 * inflating R.layout.fragment_follower through ViewDataBinding.inflateInternal. The bind overloads
 * attach a binding to a view already inflated from that layout. The shorter overloads supply
 * DataBindingUtil's default component and delegate to the longer ones, so callers usually inflate
 * or bind first and then call setViewModel.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.followers.FollowerViewModel;

import views.customedittext.TajawalRegularEditText;

public abstract class FragmentFollowerBinding extends ViewDataBinding {
  @NonNull
  public final TajawalRegularEditText editTextSearchFragmentFollower;

  @NonNull
  public final ConstraintLayout layoutContentSearchFragmentFollower;

  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView rcFollowingFragment;

  @Bindable
  protected FollowerViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields. The view
   * arguments come already resolved from the inflated hierarchy, so the final fields below are
   * assigned once here and never change.
   */
  protected FragmentFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularEditText editTextSearchFragmentFollower,
      ConstraintLayout layoutContentSearchFragmentFollower, View layoutError,
      RecyclerView rcFollowingFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearchFragmentFollower = editTextSearchFragmentFollower;
    this.layoutContentSearchFragmentFollower = layoutContentSearchFragmentFollower;
    this.layoutError = layoutError;
    this.rcFollowingFragment = rcFollowingFragment;
  }

  /**
   * The subclass implements this so that storing the view model also marks the views for a rebind;
   * assigning mViewModel directly would skip that.
   */
  public abstract void setViewModel(@Nullable FollowerViewModel viewModel);

  @Nullable
  public FollowerViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFollowerBinding)ViewDataBinding.<FragmentFollowerBinding>inflateInternal(inflater, R.layout.fragment_follower, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFollowerBinding)ViewDataBinding.<FragmentFollowerBinding>inflateInternal(inflater, R.layout.fragment_follower, null, false, component);
  }

  public static FragmentFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast holds because that
    // call yields a binding created for R.layout.fragment_follower.
    return (FragmentFollowerBinding)bind(component, view, R.layout.fragment_follower);
  }
}
