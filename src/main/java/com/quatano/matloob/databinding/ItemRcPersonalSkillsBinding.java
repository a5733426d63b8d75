/*
 * Gives typed access to the item_rc_personal_skills layout, which holds a bold skill title and an
 * image for removing the skill. There is no data variable, so the binding is only a holder for
 * these two views. The inflate overloads create the layout and the bind overloads wrap an existing
 * one, and both delegate to ViewDataBinding with the same layout id.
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

public abstract class ItemRcPersonalSkillsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoveItemSkills;

  @NonNull
  public final TajawalBoldTextView tvSkillTitleItemSkills;

  /**
   * The two views arrive already located by the subclass. _localFieldCount is forwarded to the
   * base class as the number of observed fields.
   */
  protected ItemRcPersonalSkillsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRemoveItemSkills,
      TajawalBoldTextView tvSkillTitleItemSkills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoveItemSkills = ivRemoveItemSkills;
    this.tvSkillTitleItemSkills = tvSkillTitleItemSkills;
  }

  /**
   * Uses DataBindingUtil's default component. A false attachToRoot leaves the inflated view
   * outside root, which only supplies layout parameters.
   */
  @NonNull
  public static ItemRcPersonalSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcPersonalSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_rc_personal_skills and returns the binding registered for it.
    return ViewDataBinding.<ItemRcPersonalSkillsBinding>inflateInternal(inflater, R.layout.item_rc_personal_skills, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the root starts detached.
   */
  @NonNull
  public static ItemRcPersonalSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcPersonalSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRcPersonalSkillsBinding>inflateInternal(inflater, R.layout.item_rc_personal_skills, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_rc_personal_skills layout.
   */
  public static ItemRcPersonalSkillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcPersonalSkillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when that layout id maps to this binding type.
    return (ItemRcPersonalSkillsBinding)bind(component, view, R.layout.item_rc_personal_skills);
  }
}
