/*
 * Holds typed references to the rows of the fragment_more_new layout and the one bindable
 * variable, a MoreViewModel, that its expressions read. Each row is a text view, and most have a
 * matching divider View; the header is reached through its own nested binding object. An instance
 * comes either from a static inflate method or from bind, which wraps a view that is already
 * inflated. Both paths end in a ViewDataBinding helper that receives R.layout.fragment_more_new
 * and a binding component, the default one unless a caller passes its own. The constructor fills
 * the view fields once, and the view model is stored by an abstract setter and read back by a
 * plain getter.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.fragments.more.MoreViewModel;

import views.customtextview.TajawalRegularTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentMoreNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactUsFragmentMore;

  /**
   * A binding object rather than a view, so the header's own views are reached through its fields,
   * e.g. layoutContentHeaderMoreFragment.getRoot() for the header's root view.
   */
  @NonNull
  public final CollapseHeaderOfMoreFragmentBinding layoutContentHeaderMoreFragment;

  /**
   * The line fields are plain Views with no text API, so only View methods such as setVisibility
   * apply to them without a cast.
   */
  @NonNull
  public final View lineAccountStatement;

  @NonNull
  public final View lineAccountVerification;

  @NonNull
  public final View lineContactUs;

  @NonNull
  public final View lineControlBoard;

  @NonNull
  public final View lineEvaluations;

  @NonNull
  public final View lineFavorites;

  @NonNull
  public final View lineHelp;

  @NonNull
  public final View lineInviteFriend;

  @NonNull
  public final View lineLanguage;

  @NonNull
  public final View lineLatestNews;

  @NonNull
  public final View lineNotifications;

  @NonNull
  public final View linePaymentHistory;

  @NonNull
  public final View linePaymentMethodes;

  @NonNull
  public final View lineRateApp;

  @NonNull
  public final View lineRequiredMaatloob;

  @NonNull
  public final View lineSettings;

  @NonNull
  public final View lineTaskAlert;

  @NonNull
  public final TajawalRegularTextView tvAccountStatementFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvAccountVerificationFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvContactUsFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvControlBoardFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvEvaluationsFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvFavoritesFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvHelpFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvInviteFriendFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvLanguageFragmentMore;

  /**
   * Separate from tvLatestNewsFragmentMore beside it, so a count can be updated or hidden without
   * touching the row's label.
   */
  @NonNull
  public final TajawalRegularTextView tvLatestNewsCountFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvLatestNewsFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvLogoutFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvMaatloobCreditFragmentMore;

  /**
   * Pairs with tvNotificationsFragmentMore in the same way as the news count pairs with its label.
   */
  @NonNull
  public final TajawalRegularTextView tvNotificationCountFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvNotificationsFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvPaymentHistoryFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvPaymentMethodesFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvRateAppFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvSettingsFragmentMore;

  @NonNull
  public final TajawalRegularTextView tvTaskAlertFragmentMore;

  @Bindable
  protected MoreViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding. The rest are the layout's views and the
   * header binding, in the same order as the field assignments below, and they are stored without
   * null checks.
   */
  protected FragmentMoreNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactUsFragmentMore,
      CollapseHeaderOfMoreFragmentBinding layoutContentHeaderMoreFragment,
      View lineAccountStatement, View lineAccountVerification, View lineContactUs,
      View lineControlBoard, View lineEvaluations, View lineFavorites, View lineHelp,
      View lineInviteFriend, View lineLanguage, View lineLatestNews, View lineNotifications,
      View linePaymentHistory, View linePaymentMethodes, View lineRateApp,
      View lineRequiredMaatloob, View lineSettings, View lineTaskAlert,
      TajawalRegularTextView tvAccountStatementFragmentMore,
      TajawalRegularTextView tvAccountVerificationFragmentMore,
      TajawalRegularTextView tvContactUsFragmentMore,
      TajawalRegularTextView tvControlBoardFragmentMore,
      TajawalRegularTextView tvEvaluationsFragmentMore,
      TajawalRegularTextView tvFavoritesFragmentMore, TajawalRegularTextView tvHelpFragmentMore,
      TajawalRegularTextView tvInviteFriendFragmentMore,
      TajawalRegularTextView tvLanguageFragmentMore,
      TajawalRegularTextView tvLatestNewsCountFragmentMore,
      TajawalRegularTextView tvLatestNewsFragmentMore,
      TajawalRegularTextView tvLogoutFragmentMore,
      TajawalRegularTextView tvMaatloobCreditFragmentMore,
      TajawalRegularTextView tvNotificationCountFragmentMore,
      TajawalRegularTextView tvNotificationsFragmentMore,
      TajawalRegularTextView tvPaymentHistoryFragmentMore,
      TajawalRegularTextView tvPaymentMethodesFragmentMore,
      TajawalRegularTextView tvRateAppFragmentMore, TajawalRegularTextView tvSettingsFragmentMore,
      TajawalRegularTextView tvTaskAlertFragmentMore) {
    // Java requires the superclass constructor to run before any field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactUsFragmentMore = ivContactUsFragmentMore;
    this.layoutContentHeaderMoreFragment = layoutContentHeaderMoreFragment;
    this.lineAccountStatement = lineAccountStatement;
    this.lineAccountVerification = lineAccountVerification;
    this.lineContactUs = lineContactUs;
    this.lineControlBoard = lineControlBoard;
    this.lineEvaluations = lineEvaluations;
    this.lineFavorites = lineFavorites;
    this.lineHelp = lineHelp;
    this.lineInviteFriend = lineInviteFriend;
    this.lineLanguage = lineLanguage;
    this.lineLatestNews = lineLatestNews;
    this.lineNotifications = lineNotifications;
    this.linePaymentHistory = linePaymentHistory;
    this.linePaymentMethodes = linePaymentMethodes;
    this.lineRateApp = lineRateApp;
    this.lineRequiredMaatloob = lineRequiredMaatloob;
    this.lineSettings = lineSettings;
    this.lineTaskAlert = lineTaskAlert;
    this.tvAccountStatementFragmentMore = tvAccountStatementFragmentMore;
    this.tvAccountVerificationFragmentMore = tvAccountVerificationFragmentMore;
    this.tvContactUsFragmentMore = tvContactUsFragmentMore;
    this.tvControlBoardFragmentMore = tvControlBoardFragmentMore;
    this.tvEvaluationsFragmentMore = tvEvaluationsFragmentMore;
    this.tvFavoritesFragmentMore = tvFavoritesFragmentMore;
    this.tvHelpFragmentMore = tvHelpFragmentMore;
    this.tvInviteFriendFragmentMore = tvInviteFriendFragmentMore;
    this.tvLanguageFragmentMore = tvLanguageFragmentMore;
    this.tvLatestNewsCountFragmentMore = tvLatestNewsCountFragmentMore;
    this.tvLatestNewsFragmentMore = tvLatestNewsFragmentMore;
    this.tvLogoutFragmentMore = tvLogoutFragmentMore;
    this.tvMaatloobCreditFragmentMore = tvMaatloobCreditFragmentMore;
    this.tvNotificationCountFragmentMore = tvNotificationCountFragmentMore;
    this.tvNotificationsFragmentMore = tvNotificationsFragmentMore;
    this.tvPaymentHistoryFragmentMore = tvPaymentHistoryFragmentMore;
    this.tvPaymentMethodesFragmentMore = tvPaymentMethodesFragmentMore;
    this.tvRateAppFragmentMore = tvRateAppFragmentMore;
    this.tvSettingsFragmentMore = tvSettingsFragmentMore;
    this.tvTaskAlertFragmentMore = tvTaskAlertFragmentMore;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and pushed into the views.
   * This is the only variable this binding declares.
   */
  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  /**
   * Returns the field exactly as the setter left it, so it can be null before the first
   * setViewModel call.
   */
  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static FragmentMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, tying this binding to R.layout.fragment_more_new alone.
    return ViewDataBinding.<FragmentMoreNewBinding>inflateInternal(inflater, R.layout.fragment_more_new, root, attachToRoot, component);
  }

  /**
   * Chains to the overload below, which passes a null root and false, so the returned view has no
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreNewBinding>inflateInternal(inflater, R.layout.fragment_more_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_more_new instead of creating a new one, using the
   * default component.
   */
  public static FragmentMoreNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind, which takes the component first and the layout id last.
    // Its result is the base type, so the cast narrows it to this class.
    return (FragmentMoreNewBinding)bind(component, view, R.layout.fragment_more_new);
  }
}
