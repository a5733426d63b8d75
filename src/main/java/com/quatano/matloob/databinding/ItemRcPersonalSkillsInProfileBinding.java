/*
 * Gives typed access to the item_rc_personal_skills_in_profile layout, whose only bound view is a
 * regular-style text view for a skill name. The inflate overloads create the layout, the bind
 * overloads wrap an existing root, and all of them go through ViewDataBinding with that layout id.
 * No model variable is declared.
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

public abstract class ItemRcPersonalSkillsInProfileBinding extends ViewDataBinding {
  @NonNull
  public final TajawalRegularTextView tvSkillNameItemPersonalSkills;

  /**
   * Receives the single text view located by the subclass. _localFieldCount is passed on as the
   * count of observed fields.
   */
  protected ItemRcPersonalSkillsInProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajawalRegularTextView tvSkillNameItemPersonalSkills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSkillNameItemPersonalSkills = tvSkillNameItemPersonalSkills;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only contributes
   * layout parameters.
   */
  @NonNull
  public static ItemRcPersonalSkillsInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcPersonalSkillsInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_rc_personal_skills_in_profile and returns the binding registered for
    // that layout.
    return ViewDataBinding.<ItemRcPersonalSkillsInProfileBinding>inflateInternal(inflater, R.layout.item_rc_personal_skills_in_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the text view starts detached.
   */
  @NonNull
  public static ItemRcPersonalSkillsInProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcPersonalSkillsInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRcPersonalSkillsInProfileBinding>inflateInternal(inflater, R.layout.item_rc_personal_skills_in_profile, null, false, component);
  }

  /**
   * Expects the root of an inflated item_rc_personal_skills_in_profile layout.
   */
  public static ItemRcPersonalSkillsInProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcPersonalSkillsInProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when that layout id resolves to this type.
    return (ItemRcPersonalSkillsInProfileBinding)bind(component, view, R.layout.item_rc_personal_skills_in_profile);
  }
}
