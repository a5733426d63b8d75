/*
 * Declares a typed, final reference to each view of the activity_filter layout, plus two bindable
 * variables that layout expressions can read: a FilterViewModel and a FilterActivity. A concrete
 * subclass hands in the views once through the protected constructor. That subclass also
 * implements the two abstract setters, so it decides how a new value reaches the views. Callers
 * get an instance from the static inflate overloads, which create the layout, or from bind, which
 * wraps a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.materialrangebar.RangeBar;
import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.search.FilterActivity;
import com.quatano.matloob.ui.activities.search.FilterViewModel;

import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

/**
 * Abstract because the setters and the rebinding logic live in a subclass. The views themselves
 * are fixed once the constructor returns.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can read this container directly but cannot replace it. Like
   * every view field here, it is assigned exactly once in the constructor.
   */
  @NonNull
  public final ConstraintLayout HideLayoutIsCollectionTypePortfolio;

  @NonNull
  public final TajawalBoldTextView btnSearchActivityFilter;

  @NonNull
  public final TajawalRegularEditText editTextCategoryActivityFilter;

  @NonNull
  public final TajawalRegularTextView editTextDistanceActivityFilter;

  @NonNull
  public final TajawalRegularEditText editTextMaxPriceActivityFilter;

  @NonNull
  public final TajawalRegularEditText editTextMinPriceActivityFilter;

  @NonNull
  public final TajawalRegularEditText editTextSkillsActivityFilter;

  @NonNull
  public final ImageView ivBackActivityFilter;

  @NonNull
  public final ImageView ivCurrentLocationActivityFilter;

  @NonNull
  public final ConstraintLayout layoutContentCategory;

  @NonNull
  public final ConstraintLayout layoutContentCategoryAndSkills;

  @NonNull
  public final ConstraintLayout layoutContentDistanceActivityFilter;

  @NonNull
  public final ConstraintLayout layoutContentPriceActivityFilter;

  @NonNull
  public final ConstraintLayout layoutContentSkills;

  @NonNull
  public final ConstraintLayout layoutContentSortByEvaluation;

  @NonNull
  public final ConstraintLayout layoutContentToolbar;

  @NonNull
  public final AppCompatRadioButton radioButtonAllActivityFilter;

  /**
   * The followers, rates, tasks and views buttons are typed as plain RadioButton, unlike the three
   * AppCompatRadioButton fields. Only RadioButton methods are available on them without a cast.
   */
  @NonNull
  public final RadioButton radioButtonFollowers;

  @NonNull
  public final AppCompatRadioButton radioButtonLocalActivityFilter;

  @NonNull
  public final RadioButton radioButtonRates;

  @NonNull
  public final AppCompatRadioButton radioButtonRemoteActivityFilter;

  @NonNull
  public final RadioButton radioButtonTasks;

  @NonNull
  public final RadioButton radioButtonViews;

  @NonNull
  public final RadioGroup radioGroupDistanceActivityFilter;

  @NonNull
  public final RadioGroup radioGroupSortByEvaluation;

  /**
   * Both RangeBar widgets are exposed as they are. Nothing in this class sets their ranges or
   * listeners, so whoever holds the binding must configure them.
   */
  @NonNull
  public final RangeBar rangeBarDistanceActivityFilter;

  @NonNull
  public final RangeBar rangeBarPriceActivityFilter;

  /**
   * Neither RecyclerView gets an adapter in this class. The holder of the binding must attach one
   * before either list shows items.
   */
  @NonNull
  public final RecyclerView rcCategoriesActivityFilter;

  @NonNull
  public final RecyclerView rcSkillsActivityFilter;

  @NonNull
  public final TajawalBoldTextView tvCategoryTitleActivityFilter;

  @NonNull
  public final TajawalRegularTextView tvClearActivityFilter;

  @NonNull
  public final TajawalBoldTextView tvDistanceTitleActivityFilter;

  @NonNull
  public final TajawalRegularTextView tvEndDistance;

  @NonNull
  public final TajawalRegularTextView tvFilterActivityFilter;

  @NonNull
  public final TajawalBoldTextView tvPriceTitleActivityFilter;

  @NonNull
  public final TajawalRegularTextView tvPriceValueActivityFilter;

  @NonNull
  public final TajawalBoldTextView tvSkillsTitleActivityFilter;

  @NonNull
  public final TajawalBoldTextView tvSortByEvaluationTitle;

  @NonNull
  public final TajawalBoldTextView tvSortByTitleActivityFilter;

  @NonNull
  public final TajawalRegularTextView tvStartDistance;

  @NonNull
  public final TextView tvTypeSelectedActivitySearch;

  /**
   * Assigned by the subclass's setViewModel and null until then. getViewModel returns whatever is
   * stored without a check.
   */
  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * Same contract as mViewModel: null until the subclass's setActivity stores a value.
   */
  @Bindable
  protected FilterActivity mActivity;

  /**
   * Views must arrive in exactly this parameter order. Many parameters share a type, so swapping
   * two of the same type still compiles but wires the wrong view to a field. _localFieldCount
   * tells the base class how many observable fields the subclass will track.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout HideLayoutIsCollectionTypePortfolio,
      TajawalBoldTextView btnSearchActivityFilter,
      TajawalRegularEditText editTextCategoryActivityFilter,
      TajawalRegularTextView editTextDistanceActivityFilter,
      TajawalRegularEditText editTextMaxPriceActivityFilter,
      TajawalRegularEditText editTextMinPriceActivityFilter,
      TajawalRegularEditText editTextSkillsActivityFilter, ImageView ivBackActivityFilter,
      ImageView ivCurrentLocationActivityFilter, ConstraintLayout layoutContentCategory,
      ConstraintLayout layoutContentCategoryAndSkills,
      ConstraintLayout layoutContentDistanceActivityFilter,
      ConstraintLayout layoutContentPriceActivityFilter,
      ConstraintLayout layoutContentSkills, ConstraintLayout layoutContentSortByEvaluation,
      ConstraintLayout layoutContentToolbar, AppCompatRadioButton radioButtonAllActivityFilter,
      RadioButton radioButtonFollowers, AppCompatRadioButton radioButtonLocalActivityFilter,
      RadioButton radioButtonRates, AppCompatRadioButton radioButtonRemoteActivityFilter,
      RadioButton radioButtonTasks, RadioButton radioButtonViews,
      RadioGroup radioGroupDistanceActivityFilter, RadioGroup radioGroupSortByEvaluation,
      RangeBar rangeBarDistanceActivityFilter, RangeBar rangeBarPriceActivityFilter,
      RecyclerView rcCategoriesActivityFilter, RecyclerView rcSkillsActivityFilter,
      TajawalBoldTextView tvCategoryTitleActivityFilter,
      TajawalRegularTextView tvClearActivityFilter,
      TajawalBoldTextView tvDistanceTitleActivityFilter, TajawalRegularTextView tvEndDistance,
      TajawalRegularTextView tvFilterActivityFilter,
      TajawalBoldTextView tvPriceTitleActivityFilter,
      TajawalRegularTextView tvPriceValueActivityFilter,
      TajawalBoldTextView tvSkillsTitleActivityFilter,
      TajawalBoldTextView tvSortByEvaluationTitle,
      TajawalBoldTextView tvSortByTitleActivityFilter, TajawalRegularTextView tvStartDistance,
      TextView tvTypeSelectedActivitySearch) {
    // Passes the component, the root and the observed-field count to ViewDataBinding, which
    // handles rebinding and observer bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.HideLayoutIsCollectionTypePortfolio = HideLayoutIsCollectionTypePortfolio;
    this.btnSearchActivityFilter = btnSearchActivityFilter;
    this.editTextCategoryActivityFilter = editTextCategoryActivityFilter;
    this.editTextDistanceActivityFilter = editTextDistanceActivityFilter;
    this.editTextMaxPriceActivityFilter = editTextMaxPriceActivityFilter;
    this.editTextMinPriceActivityFilter = editTextMinPriceActivityFilter;
    this.editTextSkillsActivityFilter = editTextSkillsActivityFilter;
    this.ivBackActivityFilter = ivBackActivityFilter;
    this.ivCurrentLocationActivityFilter = ivCurrentLocationActivityFilter;
    this.layoutContentCategory = layoutContentCategory;
    this.layoutContentCategoryAndSkills = layoutContentCategoryAndSkills;
    this.layoutContentDistanceActivityFilter = layoutContentDistanceActivityFilter;
    this.layoutContentPriceActivityFilter = layoutContentPriceActivityFilter;
    this.layoutContentSkills = layoutContentSkills;
    this.layoutContentSortByEvaluation = layoutContentSortByEvaluation;
    this.layoutContentToolbar = layoutContentToolbar;
    this.radioButtonAllActivityFilter = radioButtonAllActivityFilter;
    this.radioButtonFollowers = radioButtonFollowers;
    this.radioButtonLocalActivityFilter = radioButtonLocalActivityFilter;
    this.radioButtonRates = radioButtonRates;
    this.radioButtonRemoteActivityFilter = radioButtonRemoteActivityFilter;
    this.radioButtonTasks = radioButtonTasks;
    this.radioButtonViews = radioButtonViews;
    this.radioGroupDistanceActivityFilter = radioGroupDistanceActivityFilter;
    this.radioGroupSortByEvaluation = radioGroupSortByEvaluation;
    this.rangeBarDistanceActivityFilter = rangeBarDistanceActivityFilter;
    this.rangeBarPriceActivityFilter = rangeBarPriceActivityFilter;
    this.rcCategoriesActivityFilter = rcCategoriesActivityFilter;
    this.rcSkillsActivityFilter = rcSkillsActivityFilter;
    this.tvCategoryTitleActivityFilter = tvCategoryTitleActivityFilter;
    this.tvClearActivityFilter = tvClearActivityFilter;
    this.tvDistanceTitleActivityFilter = tvDistanceTitleActivityFilter;
    this.tvEndDistance = tvEndDistance;
    this.tvFilterActivityFilter = tvFilterActivityFilter;
    this.tvPriceTitleActivityFilter = tvPriceTitleActivityFilter;
    this.tvPriceValueActivityFilter = tvPriceValueActivityFilter;
    this.tvSkillsTitleActivityFilter = tvSkillsTitleActivityFilter;
    this.tvSortByEvaluationTitle = tvSortByEvaluationTitle;
    this.tvSortByTitleActivityFilter = tvSortByTitleActivityFilter;
    this.tvStartDistance = tvStartDistance;
    this.tvTypeSelectedActivitySearch = tvTypeSelectedActivitySearch;
  }

  /**
   * Abstract: storing the value and refreshing the views are left to the subclass.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, like setViewModel; getActivity below only returns the stored field.
   */
  public abstract void setActivity(@Nullable FilterActivity activity);

  @Nullable
  public FilterActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates activity_filter into an optional parent. root supplies layout parameters, and when
   * attachToRoot is true the new view is also added to root.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The non-deprecated overloads
   * funnel into this one or its sibling, using the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The returned root view gets layout parameters
   * only once it is added to a parent.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to null root and false attach, which is the no-parent case of inflateInternal for this
    // layout.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_filter, using the default component.
   */
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against R.layout.activity_filter and casts the result to
    // this type.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
