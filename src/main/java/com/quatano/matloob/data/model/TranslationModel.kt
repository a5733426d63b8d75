/*
 * Holds one set of user-interface texts as a flat, mutable bag of nullable String properties on a
 * single Serializable class. Nothing here loads, looks up or formats a text. Code elsewhere
 * creates an instance, assigns properties through the generated setters and reads them back
 * through the getters, so every property is an independent key with no link to any other. Twelve
 * properties start with English text and the rest start null, so what a reader sees depends on
 * which setters have run. Because the class is Serializable, a filled instance can be written with
 * Java object serialization and restored with its current values.
 */
package com.quatano.matloob.data.model

import java.io.Serializable

/**
 * Every text is a nullable String that starts as null (a few start with an English default), so a
 * new instance holds no translation until something sets it, and readers must handle null for any
 * key that was never filled.
 * java.io.Serializable is implemented without a declared serialVersionUID. The JVM therefore
 * computes one from the class shape, and adding, removing or retyping any property changes it.
 * Bytes written by the older shape then fail to deserialize with InvalidClassException. Because
 * there is no explicit constructor, Kotlin generates a no-argument one, and the object can only be
 * built empty and filled through the setters.
 */
class TranslationModel:Serializable {

    var addService: String? = null
    /**
     * The delete-account texts here and deleteAccount, deleteAccountVerify, whyDeleteYourAccount
     * and waitForTransactionsDeleteAccount further down are separate properties. Filling one
     * leaves the others at null.
     */
    var beforeDeletingAccount: String? = null
    var afterDeletingAccount: String? = null
    var remainingBalanceDeleteAccount: String? = null
    var cancelDeleteAccount: String? = null
    var completeTasksDeleteAccount: String? = null
    var areYouSureDeleteTask: String? = null
    var addNewTaskToolbar: String? = null
    var next: String? = null
    var messages: String? = null
    var addServiceNav: String? = null
    var servicesNotFound: String? = null
    var discountedPrice: String? = null
    var addToCalendar: String? = null
    var deleteAccount: String? = null
    var serviceProvider: String? = null
    var freeBalance: String? = null
    var lockedBalance: String? = null
    var addPhoneAlerts: String? = null
    var txtStatus: String? = null
    var txtDateRequest: String? = null
    var txtAmount: String? = null
    var telephoneNumber: String? = null
    var guest: String? = null
    var accountHolderName: String? = null
    /**
     * The suffix 3 is only part of the name. This property is not linked to
     * alertAboutReferralPoints or alertAboutReferralPoints2 declared further down, and it sits in
     * no array or order. Where a property is declared has no effect on Kotlin access. It also has
     * no effect on the computed serialVersionUID, which sorts fields by name.
     */
    var alertAboutReferralPoints3: String? = null
    var payNow: String? = null
    var bankName: String? = null
    var myCard: String? = null
    /**
     * The JVM getter keeps the underscore, so this is getUnit_day. Java serialization records the
     * field as unit_day. Renaming it changes both that accessor and the computed serialVersionUID.
     */
    var unit_day: String? = null
    var iban: String? = null
    var account: String? = null
    var branch_name: String? = null
    var accountNumber: String? = null
    var serviceRequests: String? = null
    var share: String? = null
    var phone_number_error: String? = null
    /**
     * Each of these names is used exactly as spelled by the generated getter, for example
     * getProccessComplete_mobile next to getProcessWaiting_mobile. Changing any spelling renames
     * the accessor and alters the computed serialVersionUID.
     */
    var proccessComplete_mobile: String? = null
    var processWaiting_mobile: String? = null
    var processPending_mobile: String? = null
    var proccessCanceled_mobile: String? = null
    var proccessRejected_mobile: String? = null
    /**
     * Kotlin builds the getter by upper-casing the first letter. LedgerStatusTitle_mobile
     * therefore already maps to getLedgerStatusTitle_mobile, the same name a lower-case
     * ledgerStatusTitle_mobile would get. Declaring such a twin beside it would fail to compile
     * with a platform declaration clash. The same holds for USD_mobile, ServiceCategories,
     * ItMustBeAtLeast50Characters and I_agree_to_share_my_location.
     */
    var LedgerStatusTitle_mobile: String? = null
    var LedgerCompletion_mobile: String? = null
    var LedgerWithdrawAmount_mobile: String? = null
    var LedgerDateOfWithdraw_mobile: String? = null
    var LedgerCancelBtn_mobile: String? = null
    var checkout_frozenBalance_mobile: String? = null
    var USD_mobile: String? = null
    var note_mobile: String? = null
    var check_payment_status: String? = null
    var ewallet_phonePlaceholder_mobile: String? = null
    var are_you_sure_to_cancel_this_transaction: String? = null
    var cancelBtn_Mobile: String? = null
    var payment_emptySavedAccounts_mobile: String? = null
    var transfer_credit_to_mobile: String? = null
    var cancellation_date_mobile: String? = null
    var extraMoneyValidation: String? = null
    var profile_verify_profile: String? = null
    var your_email_address: String? = null
    var insertValidField: String? = null
    var updateOfferPrice: String? = null
    var currentPassword: String? = null
    var taskRemindersRelatedTitle: String? = null
    var invalid_or_missing_parameter: String? = null
    var areYouSureToDeleteThisPortfolio: String? = null
    var menuPayementLocation: String? = null
    var requestUpdateOffer: String? = null
    var sendInvoice: String? = null
    var deliveryDistance: String? = null
    var deliveryDuration: String? = null
    var pleaseAttachInvoice: String? = null
    var moreToolbar: String? = null
    var refresh_location_for_accurate_distances: String? = null
    var all: String? = null
    var km: String? = null
    var distance: String? = null

    /**
     * This default makes a fresh instance return "DUE DATE" for dueDate, while its neighbour
     * prompt_addService_Details returns null. On deserialization the initializer does not run:
     * only the no-argument constructor of the first non-serializable superclass, Object, is
     * called. A restored instance therefore holds whatever was serialized, including null if a
     * setter had cleared this property.
     */
    var dueDate: String? = "DUE DATE"
    var prompt_addService_Details: String? = null
    var cash: String? = null
    var pending: String? = null
    var payed: String? = null
    var accountCreatedVerifyIt: String? = null
    var menuOfferBirthDate: String? = null
    var didNotReceive: String? = null
    var confirm: String? = null
    var areaHint: String? = null
    var iAcceptTermsAndConditions: String? = null
    var inviteFriend: String? = null
    var inviteFriendMsg:String? = null
    var transctional: String? = null
    var tabOverdue: String? = null
    var tabAwaitingPayments: String? = null
    var tabAssigned: String? = null
    var addTask: String? = null
    var forbiddenToAttachPhotosOrVideos: String? = null
    var serviceAddress: String? = null
    var asTaskerInReview: String? = null
    var asPosterInReview: String? = null
    var enter_available_balance: String? = null
    var verifyAccount: String? = null
    var whoAreYou: String? = null
    var verificationNotComplete: String? = null
    var bankAccountDetails: String? = null
    var successfullyPosted: String? = null
    var helpTermsAndConditions: String? = null
    var thereAreNoReviews: String? = null

    var confirm_to_add: String? = null
    var removeAttachment: String? = null

    var you_will_receive_a_confirmation_email_within_24_hours: String? = null
    var dont_see_a_confirmation_email: String? = null
    var please_enter_the_confirmation_code: String? = null

    var addBankAccount: String? = null
    var cancelBtnAlertDiscardChanges: String? = null
    var titleAlertDiscardChanges: String? = null
    var msgAlertDiscardChanges: String? = null
    var discardBtnAlertDiscardChanges: String? = null
    var forCompaniesAndInstitutions: String? = null
    var wouldYouLikeToAdd: String? = null
    var lastMsgMe: String? = null
    var newAddress: String? = null
    /**
     * These four are independent String properties. The digits are part of each name and hold no
     * numeric value, and nothing in the class parses or compares them.
     */
    var sar50: String? = null
    var sar100: String? = null
    var sar150: String? = null
    var sar200: String? = null
    var startingFrom: String? = null
    var postal_code: String? = null
    var date_card: String? = null
    var publishingTimeQuestion: String? = null
    var selectAppropriateTime: String? = null
    var categories: String? = null
    var what_wuold_you_like: String? = null
    var recentlyPosted: String? = null
    var serviceIsAvailableRemotely: String? = null
    var serviceIsAvailableInCity_district: String? = null
    var assigned: String? = null
    var completed: String? = null
    var noNotifications: String? = null
    var from: String? = null
    var update_account: String? = null
    var add_account: String? = null
    var are_you_sure_to_delete_this_account: String? = null
    var savedaccounts: String? = null
    var hi: String? = null
    var title: String? = null
    var detailsTasks: String? = null
    var category: String? = null
    var location: String? = null
    var description: String? = null
    var price: String? = null
    /**
     * releasePayment and the later release_payment have distinct JVM names, getReleasePayment and
     * getRelease_payment. They are stored separately, so assigning one never fills the other.
     */
    var releasePayment: String? = null
    var bank_account: String? = null
    var verify_phonenumber: String? = null
    var invalidDiscountedPrice: String? = null
    var invitationTitle: String?=null
    var invitationDescription: String?=null
    /**
     * total_balance2 is its own key, separate from totalBalance, totalCurrentBalance, balance and
     * theBalance. Each of these starts null and is filled only by its own setter.
     */
    var total_balance2: String? = null
    var it_will_be_deducted: String? = null
    var the_amount_you_entered_is_equivalent: String?=null
    var download_now: String? = null
    var upload_emirated_id_message: String? = null
    var uploadfront: String? = null
    var uploadback: String? = null
    var someoneSReviews: String? = null
    var the_bank_account_number_is: String? = null
    var receivePayments: String? = null
    var bankCode: String? = null
    var totalCurrentBalance: String? = null
    var sortCode: String? = null
    var account_holder_no: String? = null
    var you_have_entered_a_amount_that_is_less_than: String? = null
    var balance_in_the_wallet: String? = null
    var transfer_fees: String? = null
    var enter_the_required_amount: String? = null
    var confirmation_of_balance_withdrawal: String? = null
    var you_have_entered: String? = null
    /**
     * Only the text is held here. No length check is performed anywhere in this class, whatever
     * number appears in a property name.
     */
    var ItMustBeAtLeast50Characters: String? = null
    var payment_methods: String? = null
    var add_new_account: String? = null
    var congrats: String? = null
    var wallet: String? = null
    var onlinePayment: String? = null
    var continu: String? = null
    var msgTipSuccess: String? = null
    var msgErrorPayment: String? = null
    var accountNameError: String? = null
    var accountNumberError: String? = null
    var sortCodeError: String? = null
    var bankCodeError: String? = null
    var remote: String? = null
    var invalidLocation: String? = null
    var createProfileCheckboxCompleteTasks: String? = null
    var noQuestionsYet: String? = null
    var createProfileCheckboxPostTasks: String? = null
    var titleCreateProfile: String? = null



    var tasker: String? = null
    var serviceModification: String? = null
    var removeFromFavorite: String? = null
    var followers:String? = null
    var unfollow: String? = null
    var follower: String? = null
    var addToFavorite: String? = null
    var noOffers:String? = null
    var estimatedBudget: String? = null
    var taskReceiptAbn: String? = null
    var otherServices: String? = null
    var addYourService: String? = null
    var pressAgainToExit: String? = null
    var deliveryAddress: String? = null
    var buyCredit: String? = null
    var charge_wallet: String? = null
    var optional: String? = null
    var followUp: String? = null
    var invitationCode: String? = null
    var getMatloobCredit: String? = null

    var youAreNowAbleToChangeYourServiceAddress: String? = null
    var youAreNowAbleToChangeYourBusinessAddress: String? = null

    var titleAlertNoInternet: String? = null
    var titleAlertIncorrectPassword: String? = null
    var titleAlertEmptyField: String?=null
    var titleAlertEmptyDocument:String? = null
    var msgWsProcessProblem: String? = null
    var msgAlertNoInternet: String? = null
    var msgAlertOldPasswordEmpty: String? = null
    var msgAlertPasswordEmpty: String? = null
    var msgAlertConfirmPasswordEmpty: String?=null
    var msgPasswordDoNotMatch: String?=null

    /**
     * The URL properties are typed String? like every other text. They are stored as assigned,
     * with no parsing, validation or encoding, so a malformed value is kept unchanged.
     */
    var url_terms_and_conditions:String?=null
    var url_support:String?=null

    /**
     * The initializer is the only place this English text comes from. Once a setter replaces it,
     * including with null, the original text can be had again only from a new instance.
     */
    var I_agree_to_share_my_location: String? = "I agree to share my current location whilethis task is in"
    /**
     * This is a different key from categories and classificationServices. It starts null even when
     * those are filled.
     */
    var ServiceCategories: String? = null
    var accept: String? = null
    var acceptOffer: String? = null
    var accountStatement: String? = null
    var accountVerificationAs: String? = null
    var accountVerified: String? = null
    var account_verification: String? = null
    var actionChangeTaskPayment: String? = null
    /**
     * Example on a fresh instance: actionTaskCancel returns "Cancel" and actionTaskReport returns
     * "Report", while actionChangeTaskPayment just above returns null. So only two of these three
     * task-action texts are usable before any setter runs.
     */
    var actionTaskCancel: String? = "Cancel"
    var actionTaskReport: String? = "Report"
    var activatedServices: String? = null
    var active: String? = null
    var add: String? = null
    var addAmount: String? = null
    var addBalanceFromCredit: String? = null
    var addCreditToWallet: String? = null
    var addCreditToYourAccount: String? = null
    var addFavoriteLocations: String? = null
    var addOtherTerms: String? = null
    var addPackages: String? = null
    var addTaskNowToolbar: String? = null
    var addYourSkill: String? = null
    var add_payment_methods: String? = null
    var address: String? = null
    var advanced: String? = null
    var after_6: String? = null
    /**
     * alertAboutReferralPoints, alertAboutReferralPoints2 and the earlier
     * alertAboutReferralPoints3 are three unrelated fields. Nothing requires all three to be
     * filled together.
     */
    var alertAboutReferralPoints: String? = null
    var alertAboutReferralPoints2: String? = null
    var allServices: String? = null
    var allowAddingComments: String? = null
    var amount: String? = null
    var amount_to_be_added: String? = null
    var anyPrice: String? = null
    var appName: String? = null
    var approved: String? = null
    var archives: String? = null
    var area: String? = null
    var assignedTasks: String? = null
    var assignes: String? = null
    var attachAllDocuments: String? = null
    var attachCopyForTwoDocuments: String? = null
    var attachFileToTask: String? = null
    var availableTasksOnly: String? = null
    var backImage: String? = null
    var backImageError: String? = null
    var background_location_msg: String? = null
    var background_location_title: String? = null
    var badges: String? = null
    var balance: String? = null
    var balanceHeldInPortfolio: String? = null
    var balance_withdrawal: String? = null
    var basic: String? = null
    var before_10: String? = null
    var bidOn: String? = null
    var boycott: String? = null
    var browseTasks: String? = null
    var btnAddNewTask: String? = null
    var btnAll: String? = null
    var btnAllTasks: String? = null
    var btnApply: String? = null
    var btnAssigned: String? = null
    var btnAwaitingPayment: String? = null
    var btnAwaitingReview: String? = null
    var btnBudget: String? = null
    var btnCancelWithdrawRequest: String? = null
    var btnChangePaymentAddress: String? = null
    var btnChangePhoneNumber: String? = null
    var btnCompleted: String? = null
    var btnDetails: String? = null
    var btnEditBankAcoountInfo: String? = null
    var btnInPerson: String? = null
    var btnMakeAnOffer: String? = null
    var btnOffered: String? = null
    var btnOpenPrivateMessages: String? = null
    var btnPrivateMessages: String? = null
    var btnPublished: String? = null
    var btnRemotely: String? = null
    var btnReviewOffers: String? = null
    var btnSave: String? = null
    var btnSend: String? = null
    var btnShowMoreOffers: String? = null
    var btnShowMoreQuesions: String? = null
    var btnShowMoreReviews: String? = null
    var btnTasksDoesntWorks: String? = null
    var btnTasksFinished: String? = null
    var btnTasksOffers: String? = null
    var btnTasksWorks: String? = null
    var btnTimeAndDate: String? = null
    var btnUnpublished: String? = null
    var captainInfo: String? = null
    var card_no_cvv: String? = null
    var card_number: String? = null
    var change: String? = null
    var changePassword: String? = null
    var chat: String? = null
    var chooseDay: String? = null
    var chooseFromMap: String? = null
    var chooseFromTheFollowing: String? = null
    var chooseFromTheListOrAddNewSkill: String? = null
    var choosePriceType: String? = null
    var chooseSearchCategory: String? = null
    var chooseSection: String? = null
    var city: String? = null
    var classificationServices: String? = null
    var coinSAR: String? = null
    var compTasksWaitPayCash: String? = null
    var compTasksWaitPayWallet: String? = null
    var completeTask: String? = null
    var completedTasks: String? = null
    var completedTasksAwaitConf: String? = null
    var completedTasksPayableCash: String? = null
    var completedTasksPayablePortfolio: String? = null
    var completionRate: String? = null
    var conditionsForProvidingTheService: String? = null
    var confirmDeletion: String? = null
    var confirmNewPassword: String? = null
    var confirmPassword: String? = null
    var confirm_your_account: String? = null
    var convertTheServiceToAnArchive: String? = null
    var copy: String? = null
    var country: String? = null
    var createAccount: String? = null
    var createProfileGetStartedButton: String? = null
    var createProfileLocationHint: String? = null
    var createProfileWhatWouldYouLikeToDo: String? = null
    var create_new_password: String? = null
    var currentBalance: String? = null
    var cvv: String? = null
    var dashboardNotifications: String? = null
    var dashboardReviews: String? = null
    var deleteAccountVerify: String? = null
    var deleteService: String? = null
    var deleteTask: String? = null
    var deliveryAgent: String? = null
    var descMakeOffer: String? = null
    var descReviews: String? = null
    var description_reset_email: String? = null
    var details: String? = null
    var dialogCancelTaskMessage: String? = null
    var displayShortAddress: String? = null
    var distanceIn: String? = null
    var doWantChooseSpecificTime: String? = null
    var doYouLikeMaatloopApp: String? = null
    var documentMandatory: String? = null
    var documentNotMandatory: String? = null
    var done: String? = null
    var draftNoMoney: String? = null
    var e_wallets: String? = null
    var ediProfileAbnHint: String? = null
    var editProfileAboutMe: String? = null
    var editProfileAdditionalInformations: String? = null
    var editProfileBillingAddressAuSuburb: String? = null
    var editProfileBirthDate: String? = null
    var editProfileEmail: String? = null
    var editProfileFirstName: String? = null
    var editProfileGeneralInformations: String? = null
    var editProfileLastName: String? = null
    var editProfilePortfolio: String? = null
    var editProfilePrivateInformations: String? = null
    var editProfileScreenTitle: String? = null
    var editProfileSkills: String? = null
    var editProfileTagLine: String? = null
    var editSkillCategoryAddButton: String? = null
    var editSkillCategoryEducation: String? = null
    var editSkillCategoryEducationHint: String? = null
    var editSkillCategoryExperience: String? = null
    var editSkillCategoryExperienceHint: String? = null
    var editSkillCategoryLanguages: String? = null
    var editSkillCategoryLanguagesHint: String? = null
    var editSkillCategoryQualifications: String? = null
    var editSkillCategoryQualificationsHint: String? = null
    var editSkillCategorySpecialities: String? = null
    var editSkillCategorySpecialitiesHint: String? = null
    var editSkillCategoryTransportation: String? = null
    var editSkillCategoryTransportationHint: String? = null
    var editSkillCategoryWork: String? = null
    var editSkillCategoryWorkHint: String? = null
    var editTaskToolbar: String? = null
    var email: String? = null
    /**
     * enteNewAddress starts as "Enter New Address", while newAddress and saveNewAddress start
     * null. A reader that gets no translations still sees text here and null there.
     */
    var enteNewAddress: String? = "Enter New Address"
    var enter_verification_code: String? = null
    var errorEmail: String? = null
    var errorFirstName: String? = null
    var errorLastName: String? = null
    var errorLocation: String? = null
    var errorMatchPassword: String? = null
    var errorPassword: String? = null
    var errorPostCompleteTasks: String? = null
    var evening: String? = null
    var favoriteLocations: String? = null
    var favoritePlace: String? = null
    var favorites: String? = null
    var filters: String? = null
    var findTasksTitle: String? = null
    var flexible: String? = null
    var followersNotFound: String? = null
    var followingNotFound: String? = null
    var force_update_details: String? = null
    var forgotPassword: String? = null
    var fromHereYouCanAddServices: String? = null
    var frontImage: String? = null
    var frontImageError: String? = null
    var gallery: String? = null
    var helpPrivacyTerms: String? = null
    var helpSoftwareLicence: String? = null
    /**
     * helpUrlTermsAndConditions and url_terms_and_conditions are two separate properties. Filling
     * either one leaves the other null.
     */
    var helpUrlPrivacyTerms: String? = null
    var helpUrlSoftwareLicence: String? = null
    var helpUrlTermsAndConditions: String? = null
    var helpfulInformation: String? = null
    var helpfulInformationRelatedTitle: String? = null
    var hideTasks: String? = null
    var hintPlace: String? = null
    var hintSearch: String? = null
    var hint_reason_for_canceling: String? = null
    var home: String? = null
    var homeJobs: String? = null
    var hour: String? = null
    var hourlyRate: String? = null
    var hours: String? = null
    var howManyTaskersDoYouNeed: String? = null
    /**
     * id is simply another nullable text here. No uniqueness or non-null rule applies to it, and
     * equality ignores it like every other property.
     */
    var id: String? = null
    var inProgress: String? = null
    var insertNameFavoritePlace: String? = null
    var insertValidAddressInfo: String? = null
    var insertValidDetailsOffer: String? = null
    var insertValidDetailsTask: String? = null
    var insertValidLocationTask: String? = null
    var insertValidPriceOffer: String? = null
    var insertValidPriceTask: String? = null
    var insertValidTitleTask: String? = null
    var invitation: String? = null
    var invitationToTask: String? = null
    var inviteScreenMsg: String? = null
    var inviteSubtitle: String? = null
    var invitedFriends: String? = null
    var invoiceInfo: String? = null
    var itMustBeAtLeast10Characters: String? = null
    var itemsDeliverd: String? = null
    var itemsReceived: String? = null
    var keyword: String? = null
    var labelFilters: String? = null
    var labelPrivateMessages: String? = null
    var language: String? = null
    var languageArabic: String? = null
    var languageEnglish: String? = null
    var lastMounth: String? = null
    var latestReviews: String? = null
    var leaveReview: String? = null
    var leaveReviewFor: String? = null
    var links: String? = null
    var linksHint: String? = null
    var login: String? = null
    var loginHintEmail: String? = null
    var loginHintPassword: String? = null
    var loginSuccesCompleteProfile: String? = null
    var lookingForProjectsToImplement: String? = null
    var lookingForServiceProviders: String? = null
    var maatloobAlertsRelatedTitle: String? = null
    var maatloobInvitation: String? = null
    var makeAnOffer: String? = null
    var makeSureGettingPushNotif: String? = null
    var matloobAlerts: String? = null
    var maxPrice: String? = null
    var mbtnApplyFilter: String? = null
    var menuControlBoard: String? = null
    var menuEvaluations: String? = null
    var menuHelp: String? = null
    var menuLatestNews: String? = null
    var menuLogout: String? = null
    var menuNotifications: String? = null
    var menuOfferBank: String? = null
    var menuOfferPhone: String? = null
    var menuPaymentHistory: String? = null
    var menuProfile: String? = null
    var menuReviews: String? = null
    var menuSettings: String? = null
    var menuSettingsAccount: String? = null
    var menuSettingsChangePassword: String? = null
    var menuSettingsMobileVerification: String? = null
    var menuSettingsNotifications: String? = null
    var menuVerifyProfile: String? = null
    var menu_contact_us: String? = null
    var menu_support: String? = null
    var messageItemDiscussion: String? = null
    var messageRemoveAddress: String? = null
    var messageRemoveAttachment: String? = null
    var midday: String? = null
    var minPrice: String? = null
    var mobileNumberVerification: String? = null
    var month: String? = null
    var moreInfo: String? = null
    var moreInfoHint: String? = null
    var more_enhancements: String? = null
    var morning: String? = null
    var mostLiked: String? = null
    var mostRecent: String? = null
    var msgAcceptUpdatePaymentTask: String? = null
    var msgAlertResetPassword: String? = null
    var msgAlertsEditLocation: String? = null
    var msgHello: String? = null
    var msgQuestionAddFile: String? = null
    var msgRequestPayment: String? = null
    var msgSuccessPayment: String? = null
    var msgUpdateOfferResponse: String? = null
    var mustBeOn: String? = null
    var myReports: String? = null
    var name: String? = null
    var navJobs: String? = null
    var navMessages: String? = null
    var navMore: String? = null
    var navMyTasks: String? = null
    var navNewTasks: String? = null
    var navSearch: String? = null
    var nbrTask: String? = null
    var newPassword: String? = null
    var newTaskAlert: String? = null
    var night: String? = null
    var noMessages: String? = null
    var noPortfolioHasBeenAdded: String? = null
    var noPortfoliosAddedToFavorites: String? = null
    var noReviews: String? = null
    var noServicesAddedToFavorites: String? = null
    var noServicesReceived: String? = null
    var noServicesSent: String? = null
    var noTasksAddedToFavorites: String? = null
    var notNow: String? = null
    var noteForLocalService: String? = null
    var noteHideLastName: String? = null
    var noteTheTimeSpecified: String? = null
    var notifCanBeUpdated: String? = null
    var notifConfig: String? = null
    var numZero: String? = null
    var numberOfFriends: String? = null
    var numberOne: String? = null
    var offer: String? = null
    var offers: String? = null
    var ok: String? = null
    var oneReview: String? = null
    var online: String? = null
    var open: String? = null
    var openMap: String? = null
    var overdueTasks: String? = null
    var ownerOfProjectsTasks: String? = null
    var packageDetails: String? = null
    var packagePrice: String? = null
    var password: String? = null
    var payedInCash: String? = null
    var paymentError: String? = null
    var paymentHistoryAssignedTo: String? = null
    var paymentHistoryCsvFile: String? = null
    var paymentHistoryDownload: String? = null
    var paymentHistoryEarned: String? = null
    var paymentHistoryNbrTransaction: String? = null
    var paymentHistoryNetEarned: String? = null
    var paymentHistoryNetOutgoing: String? = null
    var paymentHistoryNo: String? = null
    var paymentHistoryOutgoing: String? = null
    /**
     * A fresh instance returns "Payment method required" here, while paymentMethodes,
     * payment_methods and add_payment_methods return null until set.
     */
    var paymentMethodReq: String? = "Payment method required"
    var paymentMethodes: String? = null
    var paymentReceivedCash: String? = null
    var paymentSuccess: String? = null
    var perTasker: String? = null
    var personalSkills: String? = null
    var phone_number: String? = null
    var photo: String? = null
    var pleaseAcceptTermsAndConditions: String? = null
    var pleaseChooseAccountType: String? = null
    var pleaseEnterAllFieldsInBasicPackage: String? = null
    var pleaseEnterComment: String? = null
    var pleaseEnterYourQuestion: String? = null
    var pleaseLeaveReview: String? = null
    var pleaseProvideBankAccount: String? = null
    var pleaseUpdateDate: String? = null
    /**
     * The default literal continues on the next line. It is one ordinary String initializer,
     * assigned in the no-argument constructor like the other defaults.
     */
    var please_enable_location_permission: String? =
        "Please enable location permission for the app to track your task"
    var points: String? = null
    var postcode: String? = null
    var postedBy: String? = null
    var poster: String? = null
    var pricePerHour: String? = null
    var print: String? = null
    /**
     * Changing this default literal, or any other, leaves the computed serialVersionUID unchanged.
     * That computation covers the class name, field names and types, and member signatures, not
     * initializer values.
     */
    var procedural: String? = "On the Way"
    var profileCompletedTasks: String? = null
    var profileCompletion: String? = null
    var profileCompletionRate: String? = null
    /**
     * The value is held as an opaque string. This class neither inspects nor fills any
     * placeholders it may contain.
     */
    var profileLastOnLineFormat: String? = null
    var profileMemberSince: String? = null
    var profileNew: String? = null
    var profileNoCompletionRate: String? = null
    var profileNoReportsYet: String? = null
    var profileNoReviews: String? = null
    var profilePhoto: String? = null
    var profilePortfolioLable: String? = null
    var profilePostedTasks: String? = null
    var profileReviews: String? = null
    var profileServices: String? = null
    var profileStateSelectorPoster: String? = null
    var profileStateSelectorTasker: String? = null
    var progressBarMessageCreatingAccount: String? = null
    var progressBarMessageLoggingIn: String? = null
    var progressBarMessageResetPassword: String? = null
    var prompt_jobs_details: String? = null
    var prompt_myTasks_Details: String? = null
    var prompt_profile_details: String? = null
    var push: String? = null
    var pushNotifications: String? = null
    var question: String? = null
    var questionBestPersonOffer: String? = null
    var questions: String? = null
    var rateApp: String? = null
    var rateTheAppNow: String? = null
    var rateUs5Stars: String? = null
    var readLess: String? = null
    var readMore: String? = null
    /**
     * realtime starts as "Real Time" and keeps that value until a setter replaces it. It is one of
     * the twelve properties that are non-null on construction.
     */
    var realtime: String? = "Real Time"
    var reason: String? = null
    var reasonForReport: String? = null
    var received: String? = null
    var receivingAddress: String? = null
    var referFriendMoreInfoUrl: String? = null
    var reference_number: String? = null
    var referralCode: String? = null
    var referralNoteInSignUp: String? = null
    var referralPointsInHome1: String? = null
    var referralPointsInHome2: String? = null
    var refuse: String? = null
    var register_payment_data_for_payment_use: String? = null
    var remoteTaskOfferAlert: String? = null
    var removeAddress: String? = null
    var reportReason: String? = null
    var requestPayment: String? = null
    var requestService: String? = null
    var resend_confirmation_code: String? = null
    var reset: String? = null
    var resetPassword: String? = null
    var response: String? = null
    var resultNotFound: String? = null
    var reviewed: String? = null
    var sar: String? = null
    var saudiArabia: String? = null
    var saveNewAddress: String? = null
    var selectOtherLanguage: String? = null
    var selectSkill: String? = null
    var selectYourPaymentType: String? = null
    var sendAnotherInvoice: String? = null
    var sendExtraMoney: String? = null
    var sent: String? = null
    var serviceDetails: String? = null
    var serviceOptions: String? = null
    var servicePrice: String? = null
    var shareInvitationCode: String? = null
    var sharePersoInfo: String? = null
    var showMore: String? = null
    var showRequest: String? = null
    var signInCreateAccount: String? = null
    var signInWith: String? = null
    var signUp: String? = null
    var signUpWith: String? = null
    var sms: String? = null
    var sold: String? = null
    var something_went_wrong_try_again: String? = null
    var sortBy: String? = null
    var sortByEvaluation: String? = null
    var sortMostFollowed: String? = null
    var sortMostRatings: String? = null
    var sortMostTasks: String? = null
    var sortMostViews: String? = null
    /**
     * spam_message, spam_message2 and spam_message3 are three independent fields, not an indexed
     * series. Each must be set on its own.
     */
    var spam_message: String? = null
    var spam_message2: String? = null
    var spam_message3: String? = null
    var spam_note: String? = null
    var specialMarque: String? = null
    var spinnerHintMsg: String? = null
    var standard: String? = null
    var startPoint: String? = null
    /**
     * start_task starts as "Start Task", so a fresh instance yields that text without any setter.
     * Assigning null later makes this property null like any other.
     */
    var start_task: String? = "Start Task"
    var state: String? = null
    var strActivateGps: String? = null
    var strConnectMsg: String? = null
    var strDisconnectMsg: String? = null
    var strNo: String? = null
    var strSelectUserType: String? = null
    var strYes: String? = null
    var street: String? = null
    var streetHint: String? = null
    var successUpdatePhoneNumber: String? = null
    var suggestedPrice: String? = null
    var tags: String? = null
    var task: String? = null
    var taskAlert: String? = null
    var taskAlertAddBtn: String? = null
    var taskAlertAddMsg: String? = null
    var taskAlertAddTitle: String? = null
    var taskAlertMsg: String? = null
    var taskCategory: String? = null
    var taskCompletedPrivateMsgClosed: String? = null
    var taskPrice: String? = null
    var taskRecomendations: String? = null
    var taskRecommendationsRelatedTitle: String? = null
    var taskReminders: String? = null
    var taskRemotely: String? = null
    var taskTitle: String? = null
    var taskTypeQuestion: String? = null
    var taskUpdates: String? = null
    var taskUpdatesRelatedTitle: String? = null
    var taskWasSuccess_mobile: String? = null
    var taskerNumber: String? = null
    var tasksNeedReviews: String? = null
    var testNotification: String? = null
    var textSelectYourCountry: String? = null
    var theBalance: String? = null
    var theFirstAddress: String? = null
    var theLinkMustBeVia: String? = null
    var theSecondAddress: String? = null
    var theServiceHasBeenRequestedSuccessfully: String? = null
    var theServiceHasBeenSuccessfullyAdded: String? = null
    var thisWeek: String? = null
    /**
     * The time-ago texts come in singular and plural pairs for minute, hour, day, month and year.
     * Seconds has only the plural key, and timeAgoSuffix stands alone. Each of these starts null
     * and is set independently, so filling timeAgoDay says nothing about timeAgoDays.
     */
    var timeAgoDay: String? = null
    var timeAgoDays: String? = null
    var timeAgoHour: String? = null
    var timeAgoHours: String? = null
    var timeAgoMinute: String? = null
    var timeAgoMinutes: String? = null
    var timeAgoMonth: String? = null
    var timeAgoMonths: String? = null
    var timeAgoSeconds: String? = null
    var timeAgoSuffix: String? = null
    var timeAgoYear: String? = null
    var timeAgoYears: String? = null
    /**
     * tipValue1 to tipValue3 are separate strings with no numeric type. They share no storage with
     * msgTipSuccess or wrongTipAmount.
     */
    var tipValue1: String? = null
    var tipValue2: String? = null
    var tipValue3: String? = null
    var titleAcountNotVerified: String? = null
    var titleAddTaskNow: String? = null
    var titleAlertResetPassword: String? = null
    var titleEditProfile: String? = null
    var titleInvalidLocation: String? = null
    var titleLogin: String? = null
    var titleMyProfile: String? = null
    var titlePaymentUpdateTask: String? = null
    var titleProfile: String? = null
    var titleReplyingQuestion: String? = null
    var titleReport: String? = null
    var titleReportUser: String? = null
    var titleSkills: String? = null
    var titleTaskAction: String? = null
    var titleTasks: String? = null
    var titlsignUp: String? = null
    var to: String? = null
    var toBeDone: String? = null
    var toBeDoneOn: String? = null
    var today: String? = null
    var total: String? = null
    var totalBalance: String? = null
    var totalPaidCashTasks: String? = null
    var totalPaidPortfolioTasks: String? = null
    var totalPoint: String? = null
    var track: String? = null
    /**
     * This default holds "Tracking started for this task" from construction onward. A restored
     * instance keeps the serialized value instead.
     */
    var tracking_started_for_this_task: String? = "Tracking started for this task"
    var transactionType: String? = null
    var transaction_history: String? = null
    var transactionalRelatedTitle: String? = null
    var transferFromArchiveToActiveServices: String? = null
    var unauthorizedAccount: String? = null
    var unitedKingdom: String? = null
    var update: String? = null
    var bankTransferInformation: String? = null
    /**
     * htmlContent is stored as a plain String. No parsing, escaping or sanitizing happens in this
     * class.
     */
    var htmlContent: String? = null
    var messagesFrom: String? = null
    var messagesTo: String? = null
    var noAfter: String? = null
    var paymentInformation: String? = null
    var popupTask: String? = null
    var release_payment: String? = null
    var seeAllWaitingPayment: String? = null
    var taskInfo_msg: String? = null
    var update_success: String? = null
    var update_worker_locations_in: String? = null
    var updatesNewsletters: String? = null
    var updatesNewslettersRelatedTitle: String? = null
    var uploadImage: String? = null
    var user: String? = null
    var userNoBadgesYet: String? = null
    var usersAlert: String? = null
    var validateInvoice: String? = null
    var vehicleID: String? = null
    var vehicleModel: String? = null
    var verificationBadgesLearnMore: String? = null
    var verificationCode: String? = null
    var verificationDocumentsMsg: String? = null
    var verificationDocumentsMsgOfCompany: String? = null
    var very_important: String? = null
    var videoLink: String? = null
    var view: String? = null
    var views: String? = null
    var waitForTransactionsDeleteAccount: String? = null
    var waitingPayment: String? = null
    var wallet_help: String? = null
    var wantSpecificTime: String? = null
    var warningDueDate: String? = null
    var we_need_to_confirm_your_account: String? = null
    var whatsYourBirthday: String? = null
    var whatSYourBudget: String? = null
    var whatTimeAreRight: String? = null
    var whyDeleteYourAccount: String? = null
    var wire_transfer: String? = null
    var withdrawal_of_the_balance: String? = null
    var writeMessage: String? = null
    var wrongTipAmount: String? = null
    var wsSuccessOk: String? = null
    var year: String? = null
    var yesPayNow: String? = null
    var you: String? = null
    var you_do_not_have_any_transaction_history: String? = null
    /**
     * Together with I_agree_to_share_my_location, this property is non-null on a fresh instance.
     * The two still have separate backing fields and setters.
     */
    var you_must_first_agree_to_share_your_location: String? = "You must first agree to share your location"
    var youHaveaWithdraw: String? = null
    var youHaveNoFavoriteLocationsYet: String? = null
    var youHaveNoServiceRequest: String? = null
    var youHaveSpecialConditions: String? = null
    var youHaveSuccessfullyVerified: String? = null
    var youHaveSuccessfullyVerified2: String? = null
    var youNeedToPostATaskBeforeAnInviteFriend: String? = null
    var your_new_password_must_be_different: String? = null
    var yourbalanceinthewallet: String? = null
    var yourInvitationCodeCopied: String? = null
    var youtube_vimeo_dailymotion: String? = null
    /**
     * updateTaskPrice and updateOfferPrice are distinct keys. Adding another text means one more
     * nullable var. Give it a default only if readers need a value before any setter runs. Any
     * such addition changes the computed serialVersionUID.
     */
    var updateTaskPrice: String? = null


}
