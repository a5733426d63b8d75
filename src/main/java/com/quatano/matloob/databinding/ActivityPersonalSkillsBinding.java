/*
 * Declares the abstract binding for the personal skills layout: final references to its toolbar
 * images, title, error view and skills list, plus bindable slots for the screen's activity and
 * SkillsViewModel. The concrete subclass implements both setters and binds values into the views.
 * Callers get an instance from inflate or bind, and each overload without a component argument
 * forwards to its deprecated Object-typed twin using DataBindingUtil's default component.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.personalSkills.PersonalSkillsActivity;
import com.quatano.matloob.ui.activities.personalSkills.SkillsViewModel;

import views.customtextview.TajawalBoldTextView;

/**
 * Instances come only from the static factories below, which resolve the concrete subclass for
 * R.layout.activity_personal_skills.
 */
public abstract class ActivityPersonalSkillsBinding extends ViewDataBinding {
  /**
   * Every view field is final, declared non-null and assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivAddSkillActivityPersonalSkills;

  @NonNull
  public final ImageView ivBackActivityPersonalSkills;

  @NonNull
  public final ImageView ivCoverActivityPersonalSkills;

  @NonNull
  public final ImageView ivUserProfileActivityPersonalSkills;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  /**
   * Typed as plain View, so only the View API is available here without a cast.
   */
  @NonNull
  public final View layoutError;

  /**
   * The binding exposes the list view only; setting its adapter and layout manager is up to the
   * caller.
   */
  @NonNull
  public final RecyclerView rcSkillsActivityPersonalSkills;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityPersonalSkills;

  /**
   * Protected so the subclass can read it when binding; it stays null until setActivity is called.
   */
  @Bindable
  protected PersonalSkillsActivity mActivity;

  @Bindable
  protected SkillsViewModel mViewModel;

  /**
   * The subclass passes the views it has already located and the number of observable slots the
   * base class should track.
   */
  protected ActivityPersonalSkillsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddSkillActivityPersonalSkills,
      ImageView ivBackActivityPersonalSkills, ImageView ivCoverActivityPersonalSkills,
      ImageView ivUserProfileActivityPersonalSkills, ConstraintLayout layoutContentToolbar,
      View layoutError, RecyclerView rcSkillsActivityPersonalSkills,
      TajawalBoldTextView tvTitleActivityPersonalSkills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddSkillActivityPersonalSkills = ivAddSkillActivityPersonalSkills;
    this.ivBackActivityPersonalSkills = ivBackActivityPersonalSkills;
    this.ivCoverActivityPersonalSkills = ivCoverActivityPersonalSkills;
    this.ivUserProfileActivityPersonalSkills = ivUserProfileActivityPersonalSkills;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutError = layoutError;
    this.rcSkillsActivityPersonalSkills = rcSkillsActivityPersonalSkills;
    this.tvTitleActivityPersonalSkills = tvTitleActivityPersonalSkills;
  }

  /**
   * Implementations store the view model and request a rebind so its values reach the views.
   */
  public abstract void setViewModel(@Nullable SkillsViewModel viewModel);

  @Nullable
  public SkillsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable PersonalSkillsActivity activity);

  /**
   * Returns the activity last passed to setActivity, or null if none was set.
   */
  @Nullable
  public PersonalSkillsActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPersonalSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalSkillsBinding>inflateInternal(inflater, R.layout.activity_personal_skills, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root view are not
   * applied.
   */
  @NonNull
  public static ActivityPersonalSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalSkillsBinding>inflateInternal(inflater, R.layout.activity_personal_skills, null, false, component);
  }

  /**
   * For a view already inflated from activity_personal_skills.
   */
  public static ActivityPersonalSkillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPersonalSkillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_personal_skills; a view from another layout
    // yields a different binding type and the cast fails.
    return (ActivityPersonalSkillsBinding)bind(component, view, R.layout.activity_personal_skills);
  }
}
