/*
 * Declares the abstract binding for the following screen layout. It exposes the search field, the
 * content layout, the error view and the list as final fields, and keeps a bindable
 * FollowingViewModel that the concrete subclass stores through setViewModel. The inflate overloads
 * inflate R.layout.fragment_following through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view already inflated from that layout. The short forms fill in DataBindingUtil's default
 * component before delegating, and setViewModel is meant to follow creation so the views receive
 * data.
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
import com.quatano.matloob.ui.activities.followers.FollowingViewModel;

import views.customedittext.TajawalRegularEditText;

public abstract class FragmentFollowingBinding extends ViewDataBinding {
  @NonNull
  public final TajawalRegularEditText editTextSearchFragmentFollowing;

  @NonNull
  public final ConstraintLayout layoutContentSearchFragmentFollowing;

  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView rcFollowingFragment;

  @Bindable
  protected FollowingViewModel mViewModel;

  /**
   * The views are handed over already located in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass registers.
   */
  protected FragmentFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajawalRegularEditText editTextSearchFragmentFollowing,
      ConstraintLayout layoutContentSearchFragmentFollowing, View layoutError,
      RecyclerView rcFollowingFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearchFragmentFollowing = editTextSearchFragmentFollowing;
    this.layoutContentSearchFragmentFollowing = layoutContentSearchFragmentFollowing;
    this.layoutError = layoutError;
    this.rcFollowingFragment = rcFollowingFragment;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and requests a rebind; writing
   * mViewModel directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable FollowingViewModel viewModel);

  @Nullable
  public FollowingViewModel getViewModel() {
    // Null until a view model is set, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation.
    return (FragmentFollowingBinding)ViewDataBinding.<FragmentFollowingBinding>inflateInternal(inflater, R.layout.fragment_following, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach flag, so placing the returned root view in a container
    // is left to the caller.
    return (FragmentFollowingBinding)ViewDataBinding.<FragmentFollowingBinding>inflateInternal(inflater, R.layout.fragment_following, null, false, component);
  }

  public static FragmentFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because ViewDataBinding's bind is asked for R.layout.fragment_following
    // and returns the binding for that layout.
    return (FragmentFollowingBinding)bind(component, view, R.layout.fragment_following);
  }
}
