/*
 * Holds typed references to the views of the add-personal-skills screen and links that layout to a
 * SkillsViewModel and an AddPersonalSkillsActivity for binding expressions. Its inflate overloads,
 * with and without an explicit component, reach ViewDataBinding.inflateInternal with
 * R.layout.activity_add_personal_skills. The bind overloads attach to a view that already exists.
 * View fields are final and set once in the constructor, while the two @Bindable fields change
 * only through the abstract setters.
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
import com.quatano.matloob.ui.activities.personalSkills.AddPersonalSkillsActivity;
import com.quatano.matloob.ui.activities.personalSkills.SkillsViewModel;

import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityAddPersonalSkillsBinding extends ViewDataBinding {

  @Bindable
  protected SkillsViewModel mViewModel;

  @Bindable
  protected AddPersonalSkillsActivity mActivity;

  @NonNull
  public final TajawalRegularEditText editTextActivityAddPersonalSkills;

  @NonNull
  public final ImageView ivBackActivityAddPersonalSkills;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView rcSkillsActivityAddPersonalSkills;

  @NonNull
  public final TajawalRegularTextView tvDoneActivityAddPersonalSkills;

  @NonNull
  public final TajawalBoldTextView tvTitleActivityAddPersonalSkills;

  /**
   * The view arguments must arrive in the same order as the fields. Two of them are the same
   * custom text-view type, so swapping those would still compile.
   */
  protected ActivityAddPersonalSkillsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalRegularEditText editTextActivityAddPersonalSkills,
      ImageView ivBackActivityAddPersonalSkills, ConstraintLayout layoutContentToolbar,
      View layoutError, RecyclerView rcSkillsActivityAddPersonalSkills,
      TajawalRegularTextView tvDoneActivityAddPersonalSkills,
      TajawalBoldTextView tvTitleActivityAddPersonalSkills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextActivityAddPersonalSkills = editTextActivityAddPersonalSkills;
    this.ivBackActivityAddPersonalSkills = ivBackActivityAddPersonalSkills;
    this.layoutContentToolbar = layoutContentToolbar;
    this.layoutError = layoutError;
    this.rcSkillsActivityAddPersonalSkills = rcSkillsActivityAddPersonalSkills;
    this.tvDoneActivityAddPersonalSkills = tvDoneActivityAddPersonalSkills;
    this.tvTitleActivityAddPersonalSkills = tvTitleActivityAddPersonalSkills;
  }

  public abstract void setViewModel(@Nullable SkillsViewModel viewModel);

  /**
   * Returns the stored model with no binding work; it is null before any model is set.
   */
  @Nullable
  public SkillsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AddPersonalSkillsActivity activity);

  @Nullable
  public AddPersonalSkillsActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates without a parent, using DataBindingUtil's default component, which is null unless the
   * app has set one.
   */
  @NonNull
  public static ActivityAddPersonalSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPersonalSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<ActivityAddPersonalSkillsBinding>inflateInternal(inflater, R.layout.activity_add_personal_skills, null, false, component);
  }

  @NonNull
  public static ActivityAddPersonalSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPersonalSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPersonalSkillsBinding>inflateInternal(inflater, R.layout.activity_add_personal_skills, root, attachToRoot, component);
  }

  public static ActivityAddPersonalSkillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPersonalSkillsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityAddPersonalSkillsBinding)bind(component, view, R.layout.activity_add_personal_skills);
  }
}
