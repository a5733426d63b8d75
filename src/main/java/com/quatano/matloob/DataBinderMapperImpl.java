/*
 * Maps the app's Android layout resource ids and layout tag strings to their view binding classes
 * for 108 layouts, and maps five small binding variable ids to their names. A binding lookup
 * starts in getDataBinder. It turns the R.layout id into a dense internal id from 1 to 108 through
 * INTERNAL_LAYOUT_ID_LOOKUP, picks one of three helper switches by blocks of 50, and the chosen
 * case checks the root view's tag before constructing the matching BindingImpl. getLayoutId runs
 * the other way, from a tag string back to the R.layout id, using a table filled on first use. All
 * state lives in static tables that are filled once and only read afterwards, and the layout ids,
 * tag strings and internal ids must stay in step across those tables and the switch cases.
 */
package com.quatano.matloob;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.databinding.ActivityAddAccountStep1BindingImpl;
import com.quatano.matloob.databinding.ActivityAddAccountStep2BindingImpl;
import com.quatano.matloob.databinding.ActivityAddBalanceFromCardStep2BindingImpl;
import com.quatano.matloob.databinding.ActivityAddBalancePaypalStcBindingImpl;
import com.quatano.matloob.databinding.ActivityAddBalanceStep1BindingImpl;
import com.quatano.matloob.databinding.ActivityAddNewServiceBindingImpl;
import com.quatano.matloob.databinding.ActivityAddPersonalSkillsBindingImpl;
import com.quatano.matloob.databinding.ActivityAddPortofolioBindingImpl;
import com.quatano.matloob.databinding.ActivityAllPortfoliosBindingImpl;
import com.quatano.matloob.databinding.ActivityAllReviewsBindingImpl;
import com.quatano.matloob.databinding.ActivityAllServicesBindingImpl;
import com.quatano.matloob.databinding.ActivityBalanceWithdrawBindingImpl;
import com.quatano.matloob.databinding.ActivityCategoriesBindingImpl;
import com.quatano.matloob.databinding.ActivityCategoriesVerifyDocumentsBindingImpl;
import com.quatano.matloob.databinding.ActivityConfirmationOfBalanceWithdrawalBindingImpl;
import com.quatano.matloob.databinding.ActivityCreatePasswodBindingImpl;
import com.quatano.matloob.databinding.ActivityDeleteAccountBindingImpl;
import com.quatano.matloob.databinding.ActivityDiscussionDetailsBindingImpl;
import com.quatano.matloob.databinding.ActivityDocumentDetailsBindingImpl;
import com.quatano.matloob.databinding.ActivityEditGeneralInfoBindingImpl;
import com.quatano.matloob.databinding.ActivityEditMyProfileBindingImpl;
import com.quatano.matloob.databinding.ActivityEditPrivateInfoBindingImpl;
import com.quatano.matloob.databinding.ActivityFavoritesBindingImpl;
import com.quatano.matloob.databinding.ActivityFilterBindingImpl;
import com.quatano.matloob.databinding.ActivityFollowersTabsBindingImpl;
import com.quatano.matloob.databinding.ActivityForgotPasswodBindingImpl;
import com.quatano.matloob.databinding.ActivityHelpBindingImpl;
import com.quatano.matloob.databinding.ActivityHelpDetailsBindingImpl;
import com.quatano.matloob.databinding.ActivityImageSliderFullscreenBindingImpl;
import com.quatano.matloob.databinding.ActivityInviteFriendBindingImpl;
import com.quatano.matloob.databinding.ActivityLatestNewsBindingImpl;
import com.quatano.matloob.databinding.ActivityMainBindingImpl;
import com.quatano.matloob.databinding.ActivityNewProfileBindingImpl;
import com.quatano.matloob.databinding.ActivityNewServiceDetailsBindingImpl;
import com.quatano.matloob.databinding.ActivityNewsDetailsBindingImpl;
import com.quatano.matloob.databinding.ActivityNotificationSettingsBindingImpl;
import com.quatano.matloob.databinding.ActivityPaymentMethodBindingImpl;
import com.quatano.matloob.databinding.ActivityPaymentStatusDetailsBindingImpl;
import com.quatano.matloob.databinding.ActivityPersonalSkillsBindingImpl;
import com.quatano.matloob.databinding.ActivityPortfolioDetailsBindingImpl;
import com.quatano.matloob.databinding.ActivityPortofolioBindingImpl;
import com.quatano.matloob.databinding.ActivityRequestServiceBindingImpl;
import com.quatano.matloob.databinding.ActivityRequestServiceDetailsBindingImpl;
import com.quatano.matloob.databinding.ActivityRequestServicesTabsBindingImpl;
import com.quatano.matloob.databinding.ActivitySavedAccountBindingImpl;
import com.quatano.matloob.databinding.ActivitySearchBindingImpl;
import com.quatano.matloob.databinding.ActivitySearchUsersBindingImpl;
import com.quatano.matloob.databinding.ActivityServiceTabsBindingImpl;
import com.quatano.matloob.databinding.ActivityTransactionHistoryBindingImpl;
import com.quatano.matloob.databinding.ActivityUpdateAccountBindingImpl;
import com.quatano.matloob.databinding.ActivityVerifyAccountBindingImpl;
import com.quatano.matloob.databinding.ActivityVerifyDocumentsBindingImpl;
import com.quatano.matloob.databinding.ActivityVerifyPhoneNumberBindingImpl;
import com.quatano.matloob.databinding.ActivityWebViewPaymentBindingImpl;
import com.quatano.matloob.databinding.BannerSliderAdapterBindingImpl;
import com.quatano.matloob.databinding.CollapseHeaderOfInviteFriendBindingImpl;
import com.quatano.matloob.databinding.CollapseHeaderOfMoreFragmentBindingImpl;
import com.quatano.matloob.databinding.CollapseHeaderOfSearchBindingImpl;
import com.quatano.matloob.databinding.CustomAlertDialog2BindingImpl;
import com.quatano.matloob.databinding.FragmentActivatedServiceBindingImpl;
import com.quatano.matloob.databinding.FragmentAllServicesRequestsBindingImpl;
import com.quatano.matloob.databinding.FragmentArchiveServiceBindingImpl;
import com.quatano.matloob.databinding.FragmentFollowerBindingImpl;
import com.quatano.matloob.databinding.FragmentFollowingBindingImpl;
import com.quatano.matloob.databinding.FragmentHomeBindingImpl;
import com.quatano.matloob.databinding.FragmentMoreNewBindingImpl;
import com.quatano.matloob.databinding.FragmentMytasksTabsBindingImpl;
import com.quatano.matloob.databinding.FragmentOtherServiceBindingImpl;
import com.quatano.matloob.databinding.FragmentReceivedServiceBindingImpl;
import com.quatano.matloob.databinding.FragmentSentServiceBindingImpl;
import com.quatano.matloob.databinding.ImageSliderLayoutItemBindingImpl;
import com.quatano.matloob.databinding.ItemCategoryAdapterBindingImpl;
import com.quatano.matloob.databinding.ItemCommentPortfolioAdapterBindingImpl;
import com.quatano.matloob.databinding.ItemDocumentAdapterBindingImpl;
import com.quatano.matloob.databinding.ItemImageAdapterBindingImpl;
import com.quatano.matloob.databinding.ItemImagePortfolioAdapterBindingImpl;
import com.quatano.matloob.databinding.ItemInvitationTaksAdapterBindingImpl;
import com.quatano.matloob.databinding.ItemNotifictionSettingsAdapterBindingImpl;
import com.quatano.matloob.databinding.ItemPackageTitleAdapterBindingImpl;
import com.quatano.matloob.databinding.ItemRcAddSkillsBindingImpl;
import com.quatano.matloob.databinding.ItemRcAllReviewBindingImpl;
import com.quatano.matloob.databinding.ItemRcFindUserBindingImpl;
import com.quatano.matloob.databinding.ItemRcFollowerBindingImpl;
import com.quatano.matloob.databinding.ItemRcPersonalSkillsBindingImpl;
import com.quatano.matloob.databinding.ItemRcPersonalSkillsInProfileBindingImpl;
import com.quatano.matloob.databinding.ItemRcPortfolioHomeBindingImpl;
import com.quatano.matloob.databinding.ItemRcPortofolioAdapterBindingImpl;
import com.quatano.matloob.databinding.ItemRcRequestServiceBindingImpl;
import com.quatano.matloob.databinding.ItemRcServiceBindingImpl;
import com.quatano.matloob.databinding.ItemRcServiceCategoriesBindingImpl;
import com.quatano.matloob.databinding.ItemRcTagsBindingImpl;
import com.quatano.matloob.databinding.ItemReportPortfolioAdapterBindingImpl;
import com.quatano.matloob.databinding.ItemUserHomeAdapterBindingImpl;
import com.quatano.matloob.databinding.ItemUserReferralAdapterBindingImpl;
import com.quatano.matloob.databinding.PopupDialogAccountTypeBindingImpl;
import com.quatano.matloob.databinding.PopupDialogCongratulationsBindingImpl;
import com.quatano.matloob.databinding.PopupDialogDatePickerSpinnerBindingImpl;
import com.quatano.matloob.databinding.PopupDialogDriverIdentityBindingImpl;
import com.quatano.matloob.databinding.PopupDialogForceUpdateBindingImpl;
import com.quatano.matloob.databinding.PopupDialogInvitationTaskBindingImpl;
import com.quatano.matloob.databinding.PopupDialogMakeActionBindingImpl;
import com.quatano.matloob.databinding.PopupDialogMessage2BindingImpl;
import com.quatano.matloob.databinding.PopupDialogMessageBindingImpl;
import com.quatano.matloob.databinding.PopupDialogRateAppBindingImpl;
import com.quatano.matloob.databinding.PopupDialogReportPortfolioBindingImpl;
import com.quatano.matloob.databinding.PopupDialogSendMessageBindingImpl;
import com.quatano.matloob.databinding.PopupDialogServiceBindingImpl;
import com.quatano.matloob.databinding.PopupDialogSortUsersBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance gives the same answers. Everything it knows sits in
 * static tables: the outer class's lookup is built when the class initialises, and the two nested
 * holder tables are built the first time they are read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 108 with no gaps. The value 0 is never assigned because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads that 0 as an unknown
   * layout. Starting at 1 is also what makes the block arithmetic (id - 1) / 50 put ids 1 to 50 in
   * block 0.
   */
  private static final int LAYOUT_ACTIVITYADDACCOUNTSTEP1 = 1;

  /**
   * Each constant is used twice: as the value stored against its R.layout id in
   * INTERNAL_LAYOUT_ID_LOOKUP, and as the case label that builds the matching binding. The two
   * uses must agree, or a lookup lands in the wrong case and throws on the tag check.
   */
  private static final int LAYOUT_ACTIVITYADDACCOUNTSTEP2 = 2;

  private static final int LAYOUT_ACTIVITYADDBALANCEFROMCARDSTEP2 = 3;

  private static final int LAYOUT_ACTIVITYADDBALANCEPAYPALSTC = 4;

  private static final int LAYOUT_ACTIVITYADDBALANCESTEP1 = 5;

  private static final int LAYOUT_ACTIVITYADDNEWSERVICE = 6;

  private static final int LAYOUT_ACTIVITYADDPERSONALSKILLS = 7;

  private static final int LAYOUT_ACTIVITYADDPORTOFOLIO = 8;

  private static final int LAYOUT_ACTIVITYALLPORTFOLIOS = 9;

  private static final int LAYOUT_ACTIVITYALLREVIEWS = 10;

  private static final int LAYOUT_ACTIVITYALLSERVICES = 11;

  private static final int LAYOUT_ACTIVITYBALANCEWITHDRAW = 12;

  private static final int LAYOUT_ACTIVITYCATEGORIES = 13;

  private static final int LAYOUT_ACTIVITYCATEGORIESVERIFYDOCUMENTS = 14;

  private static final int LAYOUT_ACTIVITYCONFIRMATIONOFBALANCEWITHDRAWAL = 15;

  private static final int LAYOUT_ACTIVITYCREATEPASSWOD = 16;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 17;

  private static final int LAYOUT_ACTIVITYDISCUSSIONDETAILS = 18;

  private static final int LAYOUT_ACTIVITYDOCUMENTDETAILS = 19;

  private static final int LAYOUT_ACTIVITYEDITGENERALINFO = 20;

  private static final int LAYOUT_ACTIVITYEDITMYPROFILE = 21;

  private static final int LAYOUT_ACTIVITYEDITPRIVATEINFO = 22;

  private static final int LAYOUT_ACTIVITYFAVORITES = 23;

  private static final int LAYOUT_ACTIVITYFILTER = 24;

  private static final int LAYOUT_ACTIVITYFOLLOWERSTABS = 25;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWOD = 26;

  private static final int LAYOUT_ACTIVITYHELP = 27;

  private static final int LAYOUT_ACTIVITYHELPDETAILS = 28;

  private static final int LAYOUT_ACTIVITYIMAGESLIDERFULLSCREEN = 29;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 30;

  private static final int LAYOUT_ACTIVITYLATESTNEWS = 31;

  private static final int LAYOUT_ACTIVITYMAIN = 32;

  private static final int LAYOUT_ACTIVITYNEWPROFILE = 33;

  /**
   * Numbered 35 although declared before the constant numbered 34. The ids follow the sorted order
   * of the layout names, and activity_new_service_details sorts before activity_news_details
   * because the underscore comes before the letter s in character order.
   */
  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 35;

  /**
   * Takes 34, one below activity_news_details, for the ordering reason given on the previous
   * constant. Declaration order has no effect on the values or on how the switch cases match.
   */
  private static final int LAYOUT_ACTIVITYNEWSERVICEDETAILS = 34;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 36;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 37;

  private static final int LAYOUT_ACTIVITYPAYMENTSTATUSDETAILS = 38;

  private static final int LAYOUT_ACTIVITYPERSONALSKILLS = 39;

  private static final int LAYOUT_ACTIVITYPORTFOLIODETAILS = 40;

  private static final int LAYOUT_ACTIVITYPORTOFOLIO = 41;

  private static final int LAYOUT_ACTIVITYREQUESTSERVICE = 42;

  private static final int LAYOUT_ACTIVITYREQUESTSERVICEDETAILS = 43;

  private static final int LAYOUT_ACTIVITYREQUESTSERVICESTABS = 44;

  private static final int LAYOUT_ACTIVITYSAVEDACCOUNT = 45;

  private static final int LAYOUT_ACTIVITYSEARCH = 46;

  private static final int LAYOUT_ACTIVITYSEARCHUSERS = 47;

  private static final int LAYOUT_ACTIVITYSERVICETABS = 48;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 is 0, so getDataBinder sends it to
   * internalGetViewDataBinding0. Its case must therefore sit in that helper and not in the next
   * one.
   */
  private static final int LAYOUT_ACTIVITYUPDATEACCOUNT = 50;

  /**
   * First id of the second block: (51 - 1) / 50 is 1, so this layout is resolved by
   * internalGetViewDataBinding1. Moving the boundary or renumbering would require moving cases
   * between helpers.
   */
  private static final int LAYOUT_ACTIVITYVERIFYACCOUNT = 51;

  private static final int LAYOUT_ACTIVITYVERIFYDOCUMENTS = 52;

  private static final int LAYOUT_ACTIVITYVERIFYPHONENUMBER = 53;

  private static final int LAYOUT_ACTIVITYWEBVIEWPAYMENT = 54;

  /**
   * From here on the names are no longer activity layouts, but list items, headers, fragments and
   * dialogs follow the same tag and numbering rules; the mapper treats every layout kind alike.
   */
  private static final int LAYOUT_BANNERSLIDERADAPTER = 55;

  private static final int LAYOUT_COLLAPSEHEADEROFINVITEFRIEND = 56;

  private static final int LAYOUT_COLLAPSEHEADEROFMOREFRAGMENT = 57;

  private static final int LAYOUT_COLLAPSEHEADEROFSEARCH = 58;

  private static final int LAYOUT_CUSTOMALERTDIALOG2 = 59;

  private static final int LAYOUT_FRAGMENTACTIVATEDSERVICE = 60;

  private static final int LAYOUT_FRAGMENTALLSERVICESREQUESTS = 61;

  private static final int LAYOUT_FRAGMENTARCHIVESERVICE = 62;

  private static final int LAYOUT_FRAGMENTFOLLOWER = 63;

  private static final int LAYOUT_FRAGMENTFOLLOWING = 64;

  private static final int LAYOUT_FRAGMENTHOME = 65;

  private static final int LAYOUT_FRAGMENTMORENEW = 66;

  private static final int LAYOUT_FRAGMENTMYTASKSTABS = 67;

  private static final int LAYOUT_FRAGMENTOTHERSERVICE = 68;

  private static final int LAYOUT_FRAGMENTRECEIVEDSERVICE = 69;

  private static final int LAYOUT_FRAGMENTSENTSERVICE = 70;

  private static final int LAYOUT_IMAGESLIDERLAYOUTITEM = 71;

  private static final int LAYOUT_ITEMCATEGORYADAPTER = 72;

  private static final int LAYOUT_ITEMCOMMENTPORTFOLIOADAPTER = 73;

  private static final int LAYOUT_ITEMDOCUMENTADAPTER = 74;

  private static final int LAYOUT_ITEMIMAGEADAPTER = 75;

  private static final int LAYOUT_ITEMIMAGEPORTFOLIOADAPTER = 76;

  private static final int LAYOUT_ITEMINVITATIONTAKSADAPTER = 77;

  private static final int LAYOUT_ITEMNOTIFICTIONSETTINGSADAPTER = 78;

  private static final int LAYOUT_ITEMPACKAGETITLEADAPTER = 79;

  private static final int LAYOUT_ITEMRCADDSKILLS = 80;

  private static final int LAYOUT_ITEMRCALLREVIEW = 81;

  private static final int LAYOUT_ITEMRCFINDUSER = 82;

  private static final int LAYOUT_ITEMRCFOLLOWER = 83;

  private static final int LAYOUT_ITEMRCPERSONALSKILLS = 84;

  private static final int LAYOUT_ITEMRCPERSONALSKILLSINPROFILE = 85;

  private static final int LAYOUT_ITEMRCPORTFOLIOHOME = 86;

  private static final int LAYOUT_ITEMRCPORTOFOLIOADAPTER = 87;

  private static final int LAYOUT_ITEMRCREQUESTSERVICE = 88;

  private static final int LAYOUT_ITEMRCSERVICE = 89;

  private static final int LAYOUT_ITEMRCSERVICECATEGORIES = 90;

  private static final int LAYOUT_ITEMRCTAGS = 91;

  private static final int LAYOUT_ITEMREPORTPORTFOLIOADAPTER = 92;

  private static final int LAYOUT_ITEMUSERHOMEADAPTER = 93;

  private static final int LAYOUT_ITEMUSERREFERRALADAPTER = 94;

  private static final int LAYOUT_POPUPDIALOGACCOUNTTYPE = 95;

  private static final int LAYOUT_POPUPDIALOGCONGRATULATIONS = 96;

  private static final int LAYOUT_POPUPDIALOGDATEPICKERSPINNER = 97;

  private static final int LAYOUT_POPUPDIALOGDRIVERIDENTITY = 98;

  private static final int LAYOUT_POPUPDIALOGFORCEUPDATE = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 is 1, so its case belongs in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_POPUPDIALOGINVITATIONTASK = 100;

  /**
   * First id of the third block: (101 - 1) / 50 is 2, so it is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_POPUPDIALOGMAKEACTION = 101;

  private static final int LAYOUT_POPUPDIALOGMESSAGE = 102;

  private static final int LAYOUT_POPUPDIALOGMESSAGE2 = 103;

  private static final int LAYOUT_POPUPDIALOGRATEAPP = 104;

  private static final int LAYOUT_POPUPDIALOGREPORTPORTFOLIO = 105;

  private static final int LAYOUT_POPUPDIALOGSENDMESSAGE = 106;

  private static final int LAYOUT_POPUPDIALOGSERVICE = 107;

  /**
   * Highest internal id, and the quotient for it is (108 - 1) / 50 = 2. Any id above it still
   * falls in block 2 up to 150, but each id needs its own case in internalGetViewDataBinding2 and
   * entries in both lookup tables; otherwise getDataBinder returns null for it.
   */
  private static final int LAYOUT_POPUPDIALOGSORTUSERS = 108;

  /**
   * Maps an R.layout resource id to the internal id that selects a switch case. It is sized for
   * the 108 entries put in the static block below. Keys are build-time resource ids with no
   * arithmetic relation to the internal ids, so this table is the only link between the two
   * numbering schemes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Runs once when DataBinderMapperImpl initialises, before any method can be called. Each put
    // pairs a resource id with its internal id. If two puts shared a key, the later one would
    // replace the earlier and leave the first layout unresolvable, so each R.layout key must
    // appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_add_account_step1, LAYOUT_ACTIVITYADDACCOUNTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_add_account_step2, LAYOUT_ACTIVITYADDACCOUNTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_add_balance_from_card_step2, LAYOUT_ACTIVITYADDBALANCEFROMCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_add_balance_paypal_stc, LAYOUT_ACTIVITYADDBALANCEPAYPALSTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_add_balance_step1, LAYOUT_ACTIVITYADDBALANCESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_add_new_service, LAYOUT_ACTIVITYADDNEWSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_add_personal_skills, LAYOUT_ACTIVITYADDPERSONALSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_add_portofolio, LAYOUT_ACTIVITYADDPORTOFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_all_portfolios, LAYOUT_ACTIVITYALLPORTFOLIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_all_reviews, LAYOUT_ACTIVITYALLREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_all_services, LAYOUT_ACTIVITYALLSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_balance_withdraw, LAYOUT_ACTIVITYBALANCEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_categories, LAYOUT_ACTIVITYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_categories_verify_documents, LAYOUT_ACTIVITYCATEGORIESVERIFYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_confirmation_of_balance_withdrawal, LAYOUT_ACTIVITYCONFIRMATIONOFBALANCEWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_create_passwod, LAYOUT_ACTIVITYCREATEPASSWOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_discussion_details, LAYOUT_ACTIVITYDISCUSSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_document_details, LAYOUT_ACTIVITYDOCUMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_edit_general_info, LAYOUT_ACTIVITYEDITGENERALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_edit_my_profile, LAYOUT_ACTIVITYEDITMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_edit_private_info, LAYOUT_ACTIVITYEDITPRIVATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_followers_tabs, LAYOUT_ACTIVITYFOLLOWERSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_forgot_passwod, LAYOUT_ACTIVITYFORGOTPASSWOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_help_details, LAYOUT_ACTIVITYHELPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_image_slider_fullscreen, LAYOUT_ACTIVITYIMAGESLIDERFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_latest_news, LAYOUT_ACTIVITYLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_new_profile, LAYOUT_ACTIVITYNEWPROFILE);
    // This entry and the next give activity_new_service_details the value 34 and
    // activity_news_details the value 35. That matches the constants, even though the constants
    // are declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_new_service_details, LAYOUT_ACTIVITYNEWSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_payment_status_details, LAYOUT_ACTIVITYPAYMENTSTATUSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_personal_skills, LAYOUT_ACTIVITYPERSONALSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_portfolio_details, LAYOUT_ACTIVITYPORTFOLIODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_portofolio, LAYOUT_ACTIVITYPORTOFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_request_service, LAYOUT_ACTIVITYREQUESTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_request_service_details, LAYOUT_ACTIVITYREQUESTSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_request_services_tabs, LAYOUT_ACTIVITYREQUESTSERVICESTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_saved_account, LAYOUT_ACTIVITYSAVEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_search_users, LAYOUT_ACTIVITYSEARCHUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_service_tabs, LAYOUT_ACTIVITYSERVICETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    // Last entry whose internal id, 50, lands in internalGetViewDataBinding0. The next entry, with
    // 51, is the first one that block arithmetic sends to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_update_account, LAYOUT_ACTIVITYUPDATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_verify_account, LAYOUT_ACTIVITYVERIFYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_verify_documents, LAYOUT_ACTIVITYVERIFYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_verify_phone_number, LAYOUT_ACTIVITYVERIFYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.activity_web_view_payment, LAYOUT_ACTIVITYWEBVIEWPAYMENT);
    // Item layouts such as this one are registered exactly like screen layouts. A layout with no
    // entry here is invisible to getDataBinder, which returns null for it rather than throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.banner_slider_adapter, LAYOUT_BANNERSLIDERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.collapse_header_of_invite_friend, LAYOUT_COLLAPSEHEADEROFINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.collapse_header_of_more_fragment, LAYOUT_COLLAPSEHEADEROFMOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.collapse_header_of_search, LAYOUT_COLLAPSEHEADEROFSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.custom_alert_dialog2, LAYOUT_CUSTOMALERTDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.fragment_activated_service, LAYOUT_FRAGMENTACTIVATEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.fragment_all_services_requests, LAYOUT_FRAGMENTALLSERVICESREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.fragment_archive_service, LAYOUT_FRAGMENTARCHIVESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.fragment_follower, LAYOUT_FRAGMENTFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.fragment_following, LAYOUT_FRAGMENTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.fragment_more_new, LAYOUT_FRAGMENTMORENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.fragment_mytasks_tabs, LAYOUT_FRAGMENTMYTASKSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.fragment_other_service, LAYOUT_FRAGMENTOTHERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.fragment_received_service, LAYOUT_FRAGMENTRECEIVEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.fragment_sent_service, LAYOUT_FRAGMENTSENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.image_slider_layout_item, LAYOUT_IMAGESLIDERLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_category_adapter, LAYOUT_ITEMCATEGORYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_comment_portfolio_adapter, LAYOUT_ITEMCOMMENTPORTFOLIOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_document_adapter, LAYOUT_ITEMDOCUMENTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_image_adapter, LAYOUT_ITEMIMAGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_image_portfolio_adapter, LAYOUT_ITEMIMAGEPORTFOLIOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_invitation_taks_adapter, LAYOUT_ITEMINVITATIONTAKSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_notifiction_settings_adapter, LAYOUT_ITEMNOTIFICTIONSETTINGSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_package_title_adapter, LAYOUT_ITEMPACKAGETITLEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_rc_add_skills, LAYOUT_ITEMRCADDSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_rc_all_review, LAYOUT_ITEMRCALLREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_rc_find_user, LAYOUT_ITEMRCFINDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_rc_follower, LAYOUT_ITEMRCFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_rc_personal_skills, LAYOUT_ITEMRCPERSONALSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_rc_personal_skills_in_profile, LAYOUT_ITEMRCPERSONALSKILLSINPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_rc_portfolio_home, LAYOUT_ITEMRCPORTFOLIOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_rc_portofolio_adapter, LAYOUT_ITEMRCPORTOFOLIOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_rc_request_service, LAYOUT_ITEMRCREQUESTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_rc_service, LAYOUT_ITEMRCSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_rc_service_categories, LAYOUT_ITEMRCSERVICECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_rc_tags, LAYOUT_ITEMRCTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_report_portfolio_adapter, LAYOUT_ITEMREPORTPORTFOLIOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_user_home_adapter, LAYOUT_ITEMUSERHOMEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.item_user_referral_adapter, LAYOUT_ITEMUSERREFERRALADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_account_type, LAYOUT_POPUPDIALOGACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_congratulations, LAYOUT_POPUPDIALOGCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_date_picker_spinner, LAYOUT_POPUPDIALOGDATEPICKERSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_driver_identity, LAYOUT_POPUPDIALOGDRIVERIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_force_update, LAYOUT_POPUPDIALOGFORCEUPDATE);
    // Internal id 100, the last of the second block. The entry after it, with 101, opens the third
    // block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_invitation_task, LAYOUT_POPUPDIALOGINVITATIONTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_make_action, LAYOUT_POPUPDIALOGMAKEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_message, LAYOUT_POPUPDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_message2, LAYOUT_POPUPDIALOGMESSAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_rate_app, LAYOUT_POPUPDIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_report_portfolio, LAYOUT_POPUPDIALOGREPORTPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_send_message, LAYOUT_POPUPDIALOGSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_service, LAYOUT_POPUPDIALOGSERVICE);
    // Final entry, internal id 108. The 108 puts here, the 108 constants and the 108 entries in
    // InnerLayoutIdLookup describe the same set of layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quatano.matloob.R.layout.popup_dialog_sort_users, LAYOUT_POPUPDIALOGSORTUSERS);
  }

  /**
   * Resolves internal ids 1 to 50. Each case requires the view's tag to equal exactly "layout/" +
   * layout name + "_0" and then constructs the matching BindingImpl from the component and the
   * root view. For a mismatched tag, for example "layout/activity_main_1" arriving at case 32, it
   * throws IllegalArgumentException with the received tag appended. An id with no case here skips
   * the switch and reaches the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // equals is called on the string literal, so a tag of any type is compared without a cast. A
      // non-String tag simply fails the comparison and leads to the exception below instead of a
      // ClassCastException. Null never arrives here because getDataBinder rejects it first.
      case  LAYOUT_ACTIVITYADDACCOUNTSTEP1: {
        if ("layout/activity_add_account_step1_0".equals(tag)) {
          return new ActivityAddAccountStep1BindingImpl(component, view);
        }
        // Reached only when the tag differs from the expected string. The concatenation renders
        // the received tag through its toString, so the message shows what the view actually
        // carried next to the layout it was expected to belong to.
        throw new IllegalArgumentException("The tag for activity_add_account_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDACCOUNTSTEP2: {
        if ("layout/activity_add_account_step2_0".equals(tag)) {
          return new ActivityAddAccountStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_account_step2 is invalid. Received: " + tag);
      }
      // Case bodies are independent blocks that each either return or throw, so no case can fall
      // through into the next one's constructor.
      case  LAYOUT_ACTIVITYADDBALANCEFROMCARDSTEP2: {
        if ("layout/activity_add_balance_from_card_step2_0".equals(tag)) {
          return new ActivityAddBalanceFromCardStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_balance_from_card_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBALANCEPAYPALSTC: {
        if ("layout/activity_add_balance_paypal_stc_0".equals(tag)) {
          return new ActivityAddBalancePaypalStcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_balance_paypal_stc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBALANCESTEP1: {
        if ("layout/activity_add_balance_step1_0".equals(tag)) {
          return new ActivityAddBalanceStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_balance_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWSERVICE: {
        if ("layout/activity_add_new_service_0".equals(tag)) {
          return new ActivityAddNewServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPERSONALSKILLS: {
        if ("layout/activity_add_personal_skills_0".equals(tag)) {
          return new ActivityAddPersonalSkillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_personal_skills is invalid. Received: " + tag);
      }
      // The name activity_add_portofolio appears identically in this tag literal, the R.layout
      // entry and InnerLayoutIdLookup. Renaming the layout means changing all three, or the tag
      // check here throws for every view of it.
      case  LAYOUT_ACTIVITYADDPORTOFOLIO: {
        if ("layout/activity_add_portofolio_0".equals(tag)) {
          return new ActivityAddPortofolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_portofolio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLPORTFOLIOS: {
        if ("layout/activity_all_portfolios_0".equals(tag)) {
          return new ActivityAllPortfoliosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_portfolios is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLREVIEWS: {
        if ("layout/activity_all_reviews_0".equals(tag)) {
          return new ActivityAllReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLSERVICES: {
        if ("layout/activity_all_services_0".equals(tag)) {
          return new ActivityAllServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCEWITHDRAW: {
        if ("layout/activity_balance_withdraw_0".equals(tag)) {
          return new ActivityBalanceWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORIES: {
        if ("layout/activity_categories_0".equals(tag)) {
          return new ActivityCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORIESVERIFYDOCUMENTS: {
        if ("layout/activity_categories_verify_documents_0".equals(tag)) {
          return new ActivityCategoriesVerifyDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_categories_verify_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMATIONOFBALANCEWITHDRAWAL: {
        if ("layout/activity_confirmation_of_balance_withdrawal_0".equals(tag)) {
          return new ActivityConfirmationOfBalanceWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmation_of_balance_withdrawal is invalid. Received: " + tag);
      }
      // Each BindingImpl here takes the same two arguments, the DataBindingComponent passed
      // through from getDataBinder and the tagged root view. The mapper does no further setup
      // after construction.
      case  LAYOUT_ACTIVITYCREATEPASSWOD: {
        if ("layout/activity_create_passwod_0".equals(tag)) {
          return new ActivityCreatePasswodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_passwod is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCUSSIONDETAILS: {
        if ("layout/activity_discussion_details_0".equals(tag)) {
          return new ActivityDiscussionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discussion_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTDETAILS: {
        if ("layout/activity_document_details_0".equals(tag)) {
          return new ActivityDocumentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGENERALINFO: {
        if ("layout/activity_edit_general_info_0".equals(tag)) {
          return new ActivityEditGeneralInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_general_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMYPROFILE: {
        if ("layout/activity_edit_my_profile_0".equals(tag)) {
          return new ActivityEditMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPRIVATEINFO: {
        if ("layout/activity_edit_private_info_0".equals(tag)) {
          return new ActivityEditPrivateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_private_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITES: {
        if ("layout/activity_favorites_0".equals(tag)) {
          return new ActivityFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWERSTABS: {
        if ("layout/activity_followers_tabs_0".equals(tag)) {
          return new ActivityFollowersTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followers_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWOD: {
        if ("layout/activity_forgot_passwod_0".equals(tag)) {
          return new ActivityForgotPasswodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_passwod is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPDETAILS: {
        if ("layout/activity_help_details_0".equals(tag)) {
          return new ActivityHelpDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESLIDERFULLSCREEN: {
        if ("layout/activity_image_slider_fullscreen_0".equals(tag)) {
          return new ActivityImageSliderFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_slider_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIEND: {
        if ("layout/activity_invite_friend_0".equals(tag)) {
          return new ActivityInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLATESTNEWS: {
        if ("layout/activity_latest_news_0".equals(tag)) {
          return new ActivityLatestNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_latest_news is invalid. Received: " + tag);
      }
      // Worked path: getDataBinder receives R.layout.activity_main, the lookup yields 32, and (32
      // - 1) / 50 is 0. This case then checks for the tag "layout/activity_main_0" and returns a
      // new ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPROFILE: {
        if ("layout/activity_new_profile_0".equals(tag)) {
          return new ActivityNewProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_profile is invalid. Received: " + tag);
      }
      // Cases are listed by internal id, so 34 comes before 35 even though their constants were
      // declared the other way. Case order in a switch does not affect which case matches.
      case  LAYOUT_ACTIVITYNEWSERVICEDETAILS: {
        if ("layout/activity_new_service_details_0".equals(tag)) {
          return new ActivityNewServiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_service_details is invalid. Received: " + tag);
      }
      // Same tag rule as every other case. The suffix _0 is part of the string the tag must equal,
      // so a tag without it fails here even for the right layout.
      case  LAYOUT_ACTIVITYNEWSDETAILS: {
        if ("layout/activity_news_details_0".equals(tag)) {
          return new ActivityNewsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
        if ("layout/activity_payment_method_0".equals(tag)) {
          return new ActivityPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTSTATUSDETAILS: {
        if ("layout/activity_payment_status_details_0".equals(tag)) {
          return new ActivityPaymentStatusDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_status_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALSKILLS: {
        if ("layout/activity_personal_skills_0".equals(tag)) {
          return new ActivityPersonalSkillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_skills is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPORTFOLIODETAILS: {
        if ("layout/activity_portfolio_details_0".equals(tag)) {
          return new ActivityPortfolioDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portfolio_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPORTOFOLIO: {
        if ("layout/activity_portofolio_0".equals(tag)) {
          return new ActivityPortofolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portofolio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTSERVICE: {
        if ("layout/activity_request_service_0".equals(tag)) {
          return new ActivityRequestServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTSERVICEDETAILS: {
        if ("layout/activity_request_service_details_0".equals(tag)) {
          return new ActivityRequestServiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_service_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTSERVICESTABS: {
        if ("layout/activity_request_services_tabs_0".equals(tag)) {
          return new ActivityRequestServicesTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_services_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEDACCOUNT: {
        if ("layout/activity_saved_account_0".equals(tag)) {
          return new ActivitySavedAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHUSERS: {
        if ("layout/activity_search_users_0".equals(tag)) {
          return new ActivitySearchUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICETABS: {
        if ("layout/activity_service_tabs_0".equals(tag)) {
          return new ActivityServiceTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
        if ("layout/activity_transaction_history_0".equals(tag)) {
          return new ActivityTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
      }
      // Last case of this helper, for internal id 50. Every id from 1 to 50 has exactly one case
      // in this switch.
      case  LAYOUT_ACTIVITYUPDATEACCOUNT: {
        if ("layout/activity_update_account_0".equals(tag)) {
          return new ActivityUpdateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_account is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in 1 to 50. getDataBinder never passes one here, since
    // the quotient 0 arises only for ids 1 to 50 and each of those has a case.
    return null;
  }

  /**
   * Resolves internal ids 51 to 100, the second block of 50. The tag rule and the exception on
   * mismatch are the same as in internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked path: R.layout.activity_verify_account maps to 51, and (51 - 1) / 50 = 1. So the
      // first id of this block arrives here and not in internalGetViewDataBinding0, even though
      // its constant is declared among the activity layouts.
      case  LAYOUT_ACTIVITYVERIFYACCOUNT: {
        if ("layout/activity_verify_account_0".equals(tag)) {
          return new ActivityVerifyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYDOCUMENTS: {
        if ("layout/activity_verify_documents_0".equals(tag)) {
          return new ActivityVerifyDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONENUMBER: {
        if ("layout/activity_verify_phone_number_0".equals(tag)) {
          return new ActivityVerifyPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWPAYMENT: {
        if ("layout/activity_web_view_payment_0".equals(tag)) {
          return new ActivityWebViewPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_payment is invalid. Received: " + tag);
      }
      // An item layout built through the same path as a screen. A caller such as an adapter gets a
      // new binding object on each call, because nothing here is cached.
      case  LAYOUT_BANNERSLIDERADAPTER: {
        if ("layout/banner_slider_adapter_0".equals(tag)) {
          return new BannerSliderAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_slider_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLAPSEHEADEROFINVITEFRIEND: {
        if ("layout/collapse_header_of_invite_friend_0".equals(tag)) {
          return new CollapseHeaderOfInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collapse_header_of_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLAPSEHEADEROFMOREFRAGMENT: {
        if ("layout/collapse_header_of_more_fragment_0".equals(tag)) {
          return new CollapseHeaderOfMoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collapse_header_of_more_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLAPSEHEADEROFSEARCH: {
        if ("layout/collapse_header_of_search_0".equals(tag)) {
          return new CollapseHeaderOfSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collapse_header_of_search is invalid. Received: " + tag);
      }
      // The expected tag ends in "2_0": the digit 2 belongs to the layout name and the trailing _0
      // is the suffix every tag here carries.
      case  LAYOUT_CUSTOMALERTDIALOG2: {
        if ("layout/custom_alert_dialog2_0".equals(tag)) {
          return new CustomAlertDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_dialog2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVATEDSERVICE: {
        if ("layout/fragment_activated_service_0".equals(tag)) {
          return new FragmentActivatedServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activated_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLSERVICESREQUESTS: {
        if ("layout/fragment_all_services_requests_0".equals(tag)) {
          return new FragmentAllServicesRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_services_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARCHIVESERVICE: {
        if ("layout/fragment_archive_service_0".equals(tag)) {
          return new FragmentArchiveServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWER: {
        if ("layout/fragment_follower_0".equals(tag)) {
          return new FragmentFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follower is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWING: {
        if ("layout/fragment_following_0".equals(tag)) {
          return new FragmentFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
      }
      // Worked path: internal id 65 gives (65 - 1) / 50 = 1, so fragment_home is checked here
      // against "layout/fragment_home_0".
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORENEW: {
        if ("layout/fragment_more_new_0".equals(tag)) {
          return new FragmentMoreNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTASKSTABS: {
        if ("layout/fragment_mytasks_tabs_0".equals(tag)) {
          return new FragmentMytasksTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mytasks_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERSERVICE: {
        if ("layout/fragment_other_service_0".equals(tag)) {
          return new FragmentOtherServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEDSERVICE: {
        if ("layout/fragment_received_service_0".equals(tag)) {
          return new FragmentReceivedServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_received_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENTSERVICE: {
        if ("layout/fragment_sent_service_0".equals(tag)) {
          return new FragmentSentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sent_service is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESLIDERLAYOUTITEM: {
        if ("layout/image_slider_layout_item_0".equals(tag)) {
          return new ImageSliderLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_slider_layout_item is invalid. Received: " + tag);
      }
      // Worked path: internal id 72 gives 71 / 50 = 1. A tag of "layout/item_category_adapter_0"
      // yields an ItemCategoryAdapterBindingImpl; any other non-null tag throws.
      case  LAYOUT_ITEMCATEGORYADAPTER: {
        if ("layout/item_category_adapter_0".equals(tag)) {
          return new ItemCategoryAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTPORTFOLIOADAPTER: {
        if ("layout/item_comment_portfolio_adapter_0".equals(tag)) {
          return new ItemCommentPortfolioAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_portfolio_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTADAPTER: {
        if ("layout/item_document_adapter_0".equals(tag)) {
          return new ItemDocumentAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEADAPTER: {
        if ("layout/item_image_adapter_0".equals(tag)) {
          return new ItemImageAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEPORTFOLIOADAPTER: {
        if ("layout/item_image_portfolio_adapter_0".equals(tag)) {
          return new ItemImagePortfolioAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_portfolio_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITATIONTAKSADAPTER: {
        if ("layout/item_invitation_taks_adapter_0".equals(tag)) {
          return new ItemInvitationTaksAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invitation_taks_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICTIONSETTINGSADAPTER: {
        if ("layout/item_notifiction_settings_adapter_0".equals(tag)) {
          return new ItemNotifictionSettingsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifiction_settings_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGETITLEADAPTER: {
        if ("layout/item_package_title_adapter_0".equals(tag)) {
          return new ItemPackageTitleAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_title_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCADDSKILLS: {
        if ("layout/item_rc_add_skills_0".equals(tag)) {
          return new ItemRcAddSkillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_add_skills is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCALLREVIEW: {
        if ("layout/item_rc_all_review_0".equals(tag)) {
          return new ItemRcAllReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_all_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCFINDUSER: {
        if ("layout/item_rc_find_user_0".equals(tag)) {
          return new ItemRcFindUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_find_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCFOLLOWER: {
        if ("layout/item_rc_follower_0".equals(tag)) {
          return new ItemRcFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_follower is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCPERSONALSKILLS: {
        if ("layout/item_rc_personal_skills_0".equals(tag)) {
          return new ItemRcPersonalSkillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_personal_skills is invalid. Received: " + tag);
      }
      // The tag strings for item_rc_personal_skills and item_rc_personal_skills_in_profile differ,
      // and equals compares whole strings, so a view of one layout is never accepted by the
      // other's case.
      case  LAYOUT_ITEMRCPERSONALSKILLSINPROFILE: {
        if ("layout/item_rc_personal_skills_in_profile_0".equals(tag)) {
          return new ItemRcPersonalSkillsInProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_personal_skills_in_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCPORTFOLIOHOME: {
        if ("layout/item_rc_portfolio_home_0".equals(tag)) {
          return new ItemRcPortfolioHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_portfolio_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCPORTOFOLIOADAPTER: {
        if ("layout/item_rc_portofolio_adapter_0".equals(tag)) {
          return new ItemRcPortofolioAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_portofolio_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCREQUESTSERVICE: {
        if ("layout/item_rc_request_service_0".equals(tag)) {
          return new ItemRcRequestServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_request_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCSERVICE: {
        if ("layout/item_rc_service_0".equals(tag)) {
          return new ItemRcServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCSERVICECATEGORIES: {
        if ("layout/item_rc_service_categories_0".equals(tag)) {
          return new ItemRcServiceCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_service_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRCTAGS: {
        if ("layout/item_rc_tags_0".equals(tag)) {
          return new ItemRcTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTPORTFOLIOADAPTER: {
        if ("layout/item_report_portfolio_adapter_0".equals(tag)) {
          return new ItemReportPortfolioAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_portfolio_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERHOMEADAPTER: {
        if ("layout/item_user_home_adapter_0".equals(tag)) {
          return new ItemUserHomeAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_home_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERREFERRALADAPTER: {
        if ("layout/item_user_referral_adapter_0".equals(tag)) {
          return new ItemUserReferralAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_referral_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDIALOGACCOUNTTYPE: {
        if ("layout/popup_dialog_account_type_0".equals(tag)) {
          return new PopupDialogAccountTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_account_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDIALOGCONGRATULATIONS: {
        if ("layout/popup_dialog_congratulations_0".equals(tag)) {
          return new PopupDialogCongratulationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_congratulations is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDIALOGDATEPICKERSPINNER: {
        if ("layout/popup_dialog_date_picker_spinner_0".equals(tag)) {
          return new PopupDialogDatePickerSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_date_picker_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDIALOGDRIVERIDENTITY: {
        if ("layout/popup_dialog_driver_identity_0".equals(tag)) {
          return new PopupDialogDriverIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_driver_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDIALOGFORCEUPDATE: {
        if ("layout/popup_dialog_force_update_0".equals(tag)) {
          return new PopupDialogForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_force_update is invalid. Received: " + tag);
      }
      // Internal id 100, the last case of this helper. The next id, 101, is handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_POPUPDIALOGINVITATIONTASK: {
        if ("layout/popup_dialog_invitation_task_0".equals(tag)) {
          return new PopupDialogInvitationTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_invitation_task is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder does not send here.
    return null;
  }

  /**
   * Resolves internal ids 101 to 108. This block uses only 8 of its 50 slots, so ids 109 to 150
   * would also be routed here if added, each needing its own case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked path: internal id 101 gives (101 - 1) / 50 = 2, so popup_dialog_make_action is the
      // first layout checked in this helper.
      case  LAYOUT_POPUPDIALOGMAKEACTION: {
        if ("layout/popup_dialog_make_action_0".equals(tag)) {
          return new PopupDialogMakeActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_make_action is invalid. Received: " + tag);
      }
      // The tags for popup_dialog_message and popup_dialog_message2 differ by the digit before _0,
      // and whole-string equality keeps the two cases apart.
      case  LAYOUT_POPUPDIALOGMESSAGE: {
        if ("layout/popup_dialog_message_0".equals(tag)) {
          return new PopupDialogMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_message is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDIALOGMESSAGE2: {
        if ("layout/popup_dialog_message2_0".equals(tag)) {
          return new PopupDialogMessage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_message2 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDIALOGRATEAPP: {
        if ("layout/popup_dialog_rate_app_0".equals(tag)) {
          return new PopupDialogRateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_rate_app is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDIALOGREPORTPORTFOLIO: {
        if ("layout/popup_dialog_report_portfolio_0".equals(tag)) {
          return new PopupDialogReportPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_report_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDIALOGSENDMESSAGE: {
        if ("layout/popup_dialog_send_message_0".equals(tag)) {
          return new PopupDialogSendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_send_message is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDIALOGSERVICE: {
        if ("layout/popup_dialog_service_0".equals(tag)) {
          return new PopupDialogServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_service is invalid. Received: " + tag);
      }
      // Last case overall, internal id 108; (108 - 1) / 50 = 2 confirms it belongs here.
      case  LAYOUT_POPUPDIALOGSORTUSERS: {
        if ("layout/popup_dialog_sort_users_0".equals(tag)) {
          return new PopupDialogSortUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_sort_users is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 108. getDataBinder cannot produce one for this helper
    // while 108 is the highest id.
    return null;
  }

  /**
   * Turns an R.layout id into a binding for a single root view. For a layout this mapper does not
   * know, it returns null: SparseIntArray.get yields 0 for a missing key and the > 0 test fails.
   * For a known layout, it requires a non-null tag and then divides (id - 1) by 50 to pick a
   * helper. For example id 73 gives 72 / 50 = 1 and goes to internalGetViewDataBinding1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = layoutId;
    // Missing keys give 0, a value no constant uses, so 0 alone marks an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is found to be known, so views of unmapped layouts
      // may carry no tag and still get a null result without an error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to its expected tag string,
        // so this throws before any helper runs. A non-null tag of the wrong value throws later,
        // inside the helper.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers internal ids 1 to 50.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers internal ids 51 to 100.
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers internal ids 101 to 150, of which 101 to 108 are in use.
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. It is also reached for a quotient other than 0, 1 or 2,
    // which the current range 1 to 108 cannot produce.
    return null;
  }

  /**
   * Variant for a binding whose root is an array of views. A null or empty array gives null. For a
   * known layout it still requires the first view's tag and throws RuntimeException without one.
   * Every path in this body then ends in null, so no binding is ever built from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    // Same lookup as the single-view method; a 0 result skips the tag test entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the helpers. A tag such as "layout/fragment_home_0" gives
   * R.layout.fragment_home, and a null or unknown tag gives 0, matching the 0-means-absent rule of
   * INTERNAL_LAYOUT_ID_LOOKUP. The first non-null call triggers InnerLayoutIdLookup's static
   * initialiser.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null gives the same 0 as an unknown tag, and it leaves
    // InnerLayoutIdLookup unbuilt if no real tag has been looked up yet.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing because unboxing a null Integer would throw
    // NullPointerException. A found value is an R.layout id, so it can be passed straight back
    // into getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 0 gives "_all" and 4 gives "viewModel".
   * SparseArray.get returns null for any id outside 0 to 4, and that null is passed straight back
   * to the caller. The first call triggers InnerBrLookup's static initialiser.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one further mapper, from the androidx data binding base adapters library, for the
   * framework to consult alongside this one. A new list and a new mapper instance are made on
   * every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Its static block runs only when sKeys is first read from
   * convertBrIdToString, not when the outer class loads, so apps that never convert ids never
   * build this table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 equals the number of entries put below, and the keys 0 to 4 are contiguous.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Entry 0 is "_all", the name data binding gives the id that stands for every property of an
      // observable object, rather than one variable declared in a layout.
      sKeys.put(0, "_all");
      // Ids 1 to 4 follow the alphabetical order of their names: activity, title, userModel,
      // viewModel.
      sKeys.put(1, "activity");
      sKeys.put(2, "title");
      sKeys.put(3, "userModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is filled on
   * first access. It covers the same 108 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same
   * tag strings the helper switches accept.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 108 is only an initial capacity. HashMap rounds it up to 128 buckets with a resize threshold
     * of 96 at the default load factor of 0.75, so putting all 108 entries resizes the table once
     * while the static block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(108);

    static {
      // Each key is "layout/" + layout name + "_0", the same string the matching helper case
      // requires. So a tag that getLayoutId resolves also passes that case's tag check in
      // getDataBinder.
      sKeys.put("layout/activity_add_account_step1_0", com.quatano.matloob.R.layout.activity_add_account_step1);
      sKeys.put("layout/activity_add_account_step2_0", com.quatano.matloob.R.layout.activity_add_account_step2);
      sKeys.put("layout/activity_add_balance_from_card_step2_0", com.quatano.matloob.R.layout.activity_add_balance_from_card_step2);
      sKeys.put("layout/activity_add_balance_paypal_stc_0", com.quatano.matloob.R.layout.activity_add_balance_paypal_stc);
      sKeys.put("layout/activity_add_balance_step1_0", com.quatano.matloob.R.layout.activity_add_balance_step1);
      sKeys.put("layout/activity_add_new_service_0", com.quatano.matloob.R.layout.activity_add_new_service);
      sKeys.put("layout/activity_add_personal_skills_0", com.quatano.matloob.R.layout.activity_add_personal_skills);
      sKeys.put("layout/activity_add_portofolio_0", com.quatano.matloob.R.layout.activity_add_portofolio);
      sKeys.put("layout/activity_all_portfolios_0", com.quatano.matloob.R.layout.activity_all_portfolios);
      sKeys.put("layout/activity_all_reviews_0", com.quatano.matloob.R.layout.activity_all_reviews);
      sKeys.put("layout/activity_all_services_0", com.quatano.matloob.R.layout.activity_all_services);
      sKeys.put("layout/activity_balance_withdraw_0", com.quatano.matloob.R.layout.activity_balance_withdraw);
      sKeys.put("layout/activity_categories_0", com.quatano.matloob.R.layout.activity_categories);
      sKeys.put("layout/activity_categories_verify_documents_0", com.quatano.matloob.R.layout.activity_categories_verify_documents);
      sKeys.put("layout/activity_confirmation_of_balance_withdrawal_0", com.quatano.matloob.R.layout.activity_confirmation_of_balance_withdrawal);
      sKeys.put("layout/activity_create_passwod_0", com.quatano.matloob.R.layout.activity_create_passwod);
      sKeys.put("layout/activity_delete_account_0", com.quatano.matloob.R.layout.activity_delete_account);
      sKeys.put("layout/activity_discussion_details_0", com.quatano.matloob.R.layout.activity_discussion_details);
      sKeys.put("layout/activity_document_details_0", com.quatano.matloob.R.layout.activity_document_details);
      sKeys.put("layout/activity_edit_general_info_0", com.quatano.matloob.R.layout.activity_edit_general_info);
      sKeys.put("layout/activity_edit_my_profile_0", com.quatano.matloob.R.layout.activity_edit_my_profile);
      sKeys.put("layout/activity_edit_private_info_0", com.quatano.matloob.R.layout.activity_edit_private_info);
      sKeys.put("layout/activity_favorites_0", com.quatano.matloob.R.layout.activity_favorites);
      sKeys.put("layout/activity_filter_0", com.quatano.matloob.R.layout.activity_filter);
      sKeys.put("layout/activity_followers_tabs_0", com.quatano.matloob.R.layout.activity_followers_tabs);
      sKeys.put("layout/activity_forgot_passwod_0", com.quatano.matloob.R.layout.activity_forgot_passwod);
      sKeys.put("layout/activity_help_0", com.quatano.matloob.R.layout.activity_help);
      sKeys.put("layout/activity_help_details_0", com.quatano.matloob.R.layout.activity_help_details);
      sKeys.put("layout/activity_image_slider_fullscreen_0", com.quatano.matloob.R.layout.activity_image_slider_fullscreen);
      sKeys.put("layout/activity_invite_friend_0", com.quatano.matloob.R.layout.activity_invite_friend);
      sKeys.put("layout/activity_latest_news_0", com.quatano.matloob.R.layout.activity_latest_news);
      // Values here are R.layout resource ids, not the internal ids 1 to 108. For example this
      // entry returns R.layout.activity_main, which getDataBinder then maps to 32 itself.
      sKeys.put("layout/activity_main_0", com.quatano.matloob.R.layout.activity_main);
      sKeys.put("layout/activity_new_profile_0", com.quatano.matloob.R.layout.activity_new_profile);
      // These two entries are keyed by whole strings, so the ordering that swapped internal ids 34
      // and 35 plays no part in this table.
      sKeys.put("layout/activity_new_service_details_0", com.quatano.matloob.R.layout.activity_new_service_details);
      sKeys.put("layout/activity_news_details_0", com.quatano.matloob.R.layout.activity_news_details);
      sKeys.put("layout/activity_notification_settings_0", com.quatano.matloob.R.layout.activity_notification_settings);
      sKeys.put("layout/activity_payment_method_0", com.quatano.matloob.R.layout.activity_payment_method);
      sKeys.put("layout/activity_payment_status_details_0", com.quatano.matloob.R.layout.activity_payment_status_details);
      sKeys.put("layout/activity_personal_skills_0", com.quatano.matloob.R.layout.activity_personal_skills);
      sKeys.put("layout/activity_portfolio_details_0", com.quatano.matloob.R.layout.activity_portfolio_details);
      sKeys.put("layout/activity_portofolio_0", com.quatano.matloob.R.layout.activity_portofolio);
      sKeys.put("layout/activity_request_service_0", com.quatano.matloob.R.layout.activity_request_service);
      sKeys.put("layout/activity_request_service_details_0", com.quatano.matloob.R.layout.activity_request_service_details);
      sKeys.put("layout/activity_request_services_tabs_0", com.quatano.matloob.R.layout.activity_request_services_tabs);
      sKeys.put("layout/activity_saved_account_0", com.quatano.matloob.R.layout.activity_saved_account);
      sKeys.put("layout/activity_search_0", com.quatano.matloob.R.layout.activity_search);
      sKeys.put("layout/activity_search_users_0", com.quatano.matloob.R.layout.activity_search_users);
      sKeys.put("layout/activity_service_tabs_0", com.quatano.matloob.R.layout.activity_service_tabs);
      sKeys.put("layout/activity_transaction_history_0", com.quatano.matloob.R.layout.activity_transaction_history);
      sKeys.put("layout/activity_update_account_0", com.quatano.matloob.R.layout.activity_update_account);
      sKeys.put("layout/activity_verify_account_0", com.quatano.matloob.R.layout.activity_verify_account);
      sKeys.put("layout/activity_verify_documents_0", com.quatano.matloob.R.layout.activity_verify_documents);
      sKeys.put("layout/activity_verify_phone_number_0", com.quatano.matloob.R.layout.activity_verify_phone_number);
      sKeys.put("layout/activity_web_view_payment_0", com.quatano.matloob.R.layout.activity_web_view_payment);
      // Item, header and dialog layouts share the single table with screen layouts, so one tag
      // string must never be reused by two layouts; a second put with the same key would overwrite
      // the first.
      sKeys.put("layout/banner_slider_adapter_0", com.quatano.matloob.R.layout.banner_slider_adapter);
      sKeys.put("layout/collapse_header_of_invite_friend_0", com.quatano.matloob.R.layout.collapse_header_of_invite_friend);
      sKeys.put("layout/collapse_header_of_more_fragment_0", com.quatano.matloob.R.layout.collapse_header_of_more_fragment);
      sKeys.put("layout/collapse_header_of_search_0", com.quatano.matloob.R.layout.collapse_header_of_search);
      sKeys.put("layout/custom_alert_dialog2_0", com.quatano.matloob.R.layout.custom_alert_dialog2);
      sKeys.put("layout/fragment_activated_service_0", com.quatano.matloob.R.layout.fragment_activated_service);
      sKeys.put("layout/fragment_all_services_requests_0", com.quatano.matloob.R.layout.fragment_all_services_requests);
      sKeys.put("layout/fragment_archive_service_0", com.quatano.matloob.R.layout.fragment_archive_service);
      sKeys.put("layout/fragment_follower_0", com.quatano.matloob.R.layout.fragment_follower);
      sKeys.put("layout/fragment_following_0", com.quatano.matloob.R.layout.fragment_following);
      sKeys.put("layout/fragment_home_0", com.quatano.matloob.R.layout.fragment_home);
      sKeys.put("layout/fragment_more_new_0", com.quatano.matloob.R.layout.fragment_more_new);
      sKeys.put("layout/fragment_mytasks_tabs_0", com.quatano.matloob.R.layout.fragment_mytasks_tabs);
      sKeys.put("layout/fragment_other_service_0", com.quatano.matloob.R.layout.fragment_other_service);
      sKeys.put("layout/fragment_received_service_0", com.quatano.matloob.R.layout.fragment_received_service);
      sKeys.put("layout/fragment_sent_service_0", com.quatano.matloob.R.layout.fragment_sent_service);
      sKeys.put("layout/image_slider_layout_item_0", com.quatano.matloob.R.layout.image_slider_layout_item);
      sKeys.put("layout/item_category_adapter_0", com.quatano.matloob.R.layout.item_category_adapter);
      sKeys.put("layout/item_comment_portfolio_adapter_0", com.quatano.matloob.R.layout.item_comment_portfolio_adapter);
      sKeys.put("layout/item_document_adapter_0", com.quatano.matloob.R.layout.item_document_adapter);
      sKeys.put("layout/item_image_adapter_0", com.quatano.matloob.R.layout.item_image_adapter);
      sKeys.put("layout/item_image_portfolio_adapter_0", com.quatano.matloob.R.layout.item_image_portfolio_adapter);
      sKeys.put("layout/item_invitation_taks_adapter_0", com.quatano.matloob.R.layout.item_invitation_taks_adapter);
      sKeys.put("layout/item_notifiction_settings_adapter_0", com.quatano.matloob.R.layout.item_notifiction_settings_adapter);
      sKeys.put("layout/item_package_title_adapter_0", com.quatano.matloob.R.layout.item_package_title_adapter);
      sKeys.put("layout/item_rc_add_skills_0", com.quatano.matloob.R.layout.item_rc_add_skills);
      sKeys.put("layout/item_rc_all_review_0", com.quatano.matloob.R.layout.item_rc_all_review);
      sKeys.put("layout/item_rc_find_user_0", com.quatano.matloob.R.layout.item_rc_find_user);
      sKeys.put("layout/item_rc_follower_0", com.quatano.matloob.R.layout.item_rc_follower);
      sKeys.put("layout/item_rc_personal_skills_0", com.quatano.matloob.R.layout.item_rc_personal_skills);
      sKeys.put("layout/item_rc_personal_skills_in_profile_0", com.quatano.matloob.R.layout.item_rc_personal_skills_in_profile);
      sKeys.put("layout/item_rc_portfolio_home_0", com.quatano.matloob.R.layout.item_rc_portfolio_home);
      sKeys.put("layout/item_rc_portofolio_adapter_0", com.quatano.matloob.R.layout.item_rc_portofolio_adapter);
      sKeys.put("layout/item_rc_request_service_0", com.quatano.matloob.R.layout.item_rc_request_service);
      sKeys.put("layout/item_rc_service_0", com.quatano.matloob.R.layout.item_rc_service);
      sKeys.put("layout/item_rc_service_categories_0", com.quatano.matloob.R.layout.item_rc_service_categories);
      sKeys.put("layout/item_rc_tags_0", com.quatano.matloob.R.layout.item_rc_tags);
      sKeys.put("layout/item_report_portfolio_adapter_0", com.quatano.matloob.R.layout.item_report_portfolio_adapter);
      sKeys.put("layout/item_user_home_adapter_0", com.quatano.matloob.R.layout.item_user_home_adapter);
      sKeys.put("layout/item_user_referral_adapter_0", com.quatano.matloob.R.layout.item_user_referral_adapter);
      sKeys.put("layout/popup_dialog_account_type_0", com.quatano.matloob.R.layout.popup_dialog_account_type);
      sKeys.put("layout/popup_dialog_congratulations_0", com.quatano.matloob.R.layout.popup_dialog_congratulations);
      sKeys.put("layout/popup_dialog_date_picker_spinner_0", com.quatano.matloob.R.layout.popup_dialog_date_picker_spinner);
      sKeys.put("layout/popup_dialog_driver_identity_0", com.quatano.matloob.R.layout.popup_dialog_driver_identity);
      sKeys.put("layout/popup_dialog_force_update_0", com.quatano.matloob.R.layout.popup_dialog_force_update);
      // Entries continue in the same order as the internal ids. That order is for readability
      // only, since HashMap lookups do not depend on insertion order.
      sKeys.put("layout/popup_dialog_invitation_task_0", com.quatano.matloob.R.layout.popup_dialog_invitation_task);
      sKeys.put("layout/popup_dialog_make_action_0", com.quatano.matloob.R.layout.popup_dialog_make_action);
      sKeys.put("layout/popup_dialog_message_0", com.quatano.matloob.R.layout.popup_dialog_message);
      sKeys.put("layout/popup_dialog_message2_0", com.quatano.matloob.R.layout.popup_dialog_message2);
      sKeys.put("layout/popup_dialog_rate_app_0", com.quatano.matloob.R.layout.popup_dialog_rate_app);
      sKeys.put("layout/popup_dialog_report_portfolio_0", com.quatano.matloob.R.layout.popup_dialog_report_portfolio);
      sKeys.put("layout/popup_dialog_send_message_0", com.quatano.matloob.R.layout.popup_dialog_send_message);
      sKeys.put("layout/popup_dialog_service_0", com.quatano.matloob.R.layout.popup_dialog_service);
      // Final entry, matching internal id 108 and the last case of internalGetViewDataBinding2.
      // Adding a layout means adding an entry here as well as a constant, a lookup put and a
      // switch case.
      sKeys.put("layout/popup_dialog_sort_users_0", com.quatano.matloob.R.layout.popup_dialog_sort_users);
    }
  }
}
