/*
 * Gives typed access to the check box in item_rc_add_skills through static inflate and bind
 * factories. All of them reach the library's inflateInternal or bind with
 * R.layout.item_rc_add_skills, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() first. The root view is not exposed as a field. The
 * subclass reaches it only through its own private field.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

/**
 * Base binding for item_rc_add_skills: one skill as a check box.
 */
public abstract class ItemRcAddSkillsBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array and never reassigned.
   */
  @NonNull
  public final CheckBox checkboxItemSkills;

  /**
   * _localFieldCount is 0 when called from ItemRcAddSkillsBindingImpl, so no observable fields are
   * tracked.
   */
  protected ItemRcAddSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxItemSkills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxItemSkills = checkboxItemSkills;
  }

  @NonNull
  public static ItemRcAddSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcAddSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root and the binding still refers to the
    // inflated layout's own root.
    return ViewDataBinding.<ItemRcAddSkillsBinding>inflateInternal(inflater, R.layout.item_rc_add_skills, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcAddSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcAddSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<ItemRcAddSkillsBinding>inflateInternal(inflater, R.layout.item_rc_add_skills, null, false, component);
  }

  /**
   * Uses the default component, which is whatever DataBindingUtil currently holds and may be null.
   */
  public static ItemRcAddSkillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcAddSkillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_rc_add_skills layout.
    return (ItemRcAddSkillsBinding)bind(component, view, R.layout.item_rc_add_skills);
  }
}
