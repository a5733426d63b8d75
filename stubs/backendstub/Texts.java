/*
 * Stand-in for the app's backend, which can't be had here: the texts the stand-in server answers on
 * language/{language}/messages, a flat object whose keys are TranslationModel's property names
 * (Gson fills the model by field name). English is derived from each key's words ("menuPaymentHistory"
 * -> "Payment history") with a few keys written out (format strings, URLs, dialogs); Arabic covers
 * the start, sign-in/up, verification, the main tabs and More, and falls back to English elsewhere,
 * so every key always has a text.
 */
package backendstub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Texts {

    /** Text revision, sent as LanguageInfo.version. */
    static final int VERSION = 2;

    /** TranslationModel's property names (both spellings where the code and the model differ). */
    private static final String KEYS = """
            I_agree_to_share_my_location ItMustBeAtLeast50Characters LedgerCancelBtn_mobile LedgerCompletion_mobile
            LedgerDateOfWithdraw_mobile LedgerStatusTitle_mobile LedgerWithdrawAmount_mobile ServiceCategories
            USD_mobile accept acceptOffer account accountCreatedVerifyIt accountHolderName accountNameError
            accountNumber accountNumberError accountStatement accountVerificationAs accountVerified
            account_holder_no account_verification actionChangeTaskPayment actionTaskCancel actionTaskReport
            activatedServices active add addAmount addBalanceFromCredit addBankAccount addCreditToWallet
            addCreditToYourAccount addFavoriteLocations addNewTaskToolbar addOtherTerms addPackages addPhoneAlerts
            addService addServiceNav addTask addTaskNowToolbar addToCalendar addToFavorite addYourService
            addYourSkill add_account add_new_account add_payment_methods address advanced afterDeletingAccount
            after_6 alertAboutReferralPoints alertAboutReferralPoints2 alertAboutReferralPoints3 all allServices
            allowAddingComments amount amount_to_be_added anyPrice appName approved archives areYouSureDeleteTask
            areYouSureToDeleteThisPortfolio are_you_sure_to_cancel_this_transaction
            are_you_sure_to_delete_this_account area areaHint asPosterInReview asTaskerInReview assigned
            assignedTasks assignes attachAllDocuments attachCopyForTwoDocuments attachFileToTask availableTasksOnly
            backImage backImageError background_location_msg background_location_title badges balance
            balanceHeldInPortfolio balance_in_the_wallet balance_withdrawal bankAccountDetails bankCode
            bankCodeError bankName bankTransferInformation bank_account basic beforeDeletingAccount before_10 bidOn
            boycott branch_name browseTasks btnAddNewTask btnAll btnAllTasks btnApply btnAssigned
            btnAwaitingPayment btnAwaitingReview btnBudget btnCancelWithdrawRequest btnChangePaymentAddress
            btnChangePhoneNumber btnCompleted btnDetails btnEditBankAcoountInfo btnInPerson btnMakeAnOffer
            btnOffered btnOpenPrivateMessages btnPrivateMessages btnPublished btnRemotely btnReviewOffers btnSave
            btnSend btnShowMoreOffers btnShowMoreQuesions btnShowMoreReviews btnTasksDoesntWorks btnTasksFinished
            btnTasksOffers btnTasksWorks btnTimeAndDate btnUnpublished buyCredit cancelBtnAlertDiscardChanges
            cancelBtn_Mobile cancelDeleteAccount cancellation_date_mobile captainInfo card_no_cvv card_number cash
            categories category change changePassword charge_wallet chat check_payment_status
            checkout_frozenBalance_mobile chooseDay chooseFromMap chooseFromTheFollowing
            chooseFromTheListOrAddNewSkill choosePriceType chooseSearchCategory chooseSection city
            classificationServices coinSAR compTasksWaitPayCash compTasksWaitPayWallet completeTask
            completeTasksDeleteAccount completed completedTasks completedTasksAwaitConf completedTasksPayableCash
            completedTasksPayablePortfolio completionRate conditionsForProvidingTheService confirm confirmDeletion
            confirmNewPassword confirmPassword confirm_to_add confirm_your_account
            confirmation_of_balance_withdrawal congrats continu convertTheServiceToAnArchive copy country
            createAccount createProfileCheckboxCompleteTasks createProfileCheckboxPostTasks
            createProfileGetStartedButton createProfileLocationHint createProfileWhatWouldYouLikeToDo
            create_new_password currentBalance currentPassword cvv dashboardNotifications dashboardReviews
            date_card deleteAccount deleteAccountVerify deleteService deleteTask deliveryAddress deliveryAgent
            deliveryDistance deliveryDuration descMakeOffer descReviews description description_reset_email details
            detailsTasks dialogCancelTaskMessage didNotReceive discardBtnAlertDiscardChanges discountedPrice
            displayShortAddress distance distanceIn doWantChooseSpecificTime doYouLikeMaatloopApp documentMandatory
            documentNotMandatory done dont_see_a_confirmation_email download_now draftNoMoney dueDate e_wallets
            ediProfileAbnHint editProfileAboutMe editProfileAdditionalInformations
            editProfileBillingAddressAuSuburb editProfileBirthDate editProfileEmail editProfileFirstName
            editProfileGeneralInformations editProfileLastName editProfilePortfolio editProfilePrivateInformations
            editProfileScreenTitle editProfileSkills editProfileTagLine editSkillCategoryAddButton
            editSkillCategoryEducation editSkillCategoryEducationHint editSkillCategoryExperience
            editSkillCategoryExperienceHint editSkillCategoryLanguages editSkillCategoryLanguagesHint
            editSkillCategoryQualifications editSkillCategoryQualificationsHint editSkillCategorySpecialities
            editSkillCategorySpecialitiesHint editSkillCategoryTransportation editSkillCategoryTransportationHint
            editSkillCategoryWork editSkillCategoryWorkHint editTaskToolbar email enteNewAddress
            enter_available_balance enter_the_required_amount enter_verification_code errorEmail errorFirstName
            errorLastName errorLocation errorMatchPassword errorPassword errorPostCompleteTasks estimatedBudget
            evening ewallet_phonePlaceholder_mobile extraMoneyValidation favoriteLocations favoritePlace favorites
            filters findTasksTitle flexible followUp follower followers followersNotFound followingNotFound
            forCompaniesAndInstitutions forbiddenToAttachPhotosOrVideos force_update_details forgotPassword
            freeBalance from fromHereYouCanAddServices frontImage frontImageError gallery getMatloobCredit guest
            helpPrivacyTerms helpSoftwareLicence helpTermsAndConditions helpUrlPrivacyTerms helpUrlSoftwareLicence
            helpUrlTermsAndConditions helpfulInformation helpfulInformationRelatedTitle hi hideTasks hintPlace
            hintSearch hint_reason_for_canceling home homeJobs hour hourlyRate hours howManyTaskersDoYouNeed
            htmlContent iAcceptTermsAndConditions iban id inProgress insertNameFavoritePlace insertValidAddressInfo
            insertValidDetailsOffer insertValidDetailsTask insertValidField insertValidLocationTask
            insertValidPriceOffer insertValidPriceTask insertValidTitleTask invalidDiscountedPrice invalidLocation
            invalid_or_missing_parameter invitation invitationCode invitationDescription invitationTitle
            invitationToTask inviteFriend inviteFriendMsg inviteScreenMsg inviteSubtitle invitedFriends invoiceInfo
            itMustBeAtLeast10Characters itMustBeAtLeast50Characters it_will_be_deducted itemsDeliverd itemsReceived
            keyword km labelFilters labelPrivateMessages language languageArabic languageEnglish lastMounth
            lastMsgMe latestReviews leaveReview leaveReviewFor ledgerCancelBtn_mobile ledgerCompletion_mobile
            ledgerDateOfWithdraw_mobile ledgerStatusTitle_mobile ledgerWithdrawAmount_mobile links linksHint
            location lockedBalance login loginHintEmail loginHintPassword loginSuccesCompleteProfile
            lookingForProjectsToImplement lookingForServiceProviders maatloobAlertsRelatedTitle maatloobInvitation
            makeAnOffer makeSureGettingPushNotif matloobAlerts maxPrice mbtnApplyFilter menuControlBoard
            menuEvaluations menuHelp menuLatestNews menuLogout menuNotifications menuOfferBank menuOfferBirthDate
            menuOfferPhone menuPayementLocation menuPaymentHistory menuProfile menuReviews menuSettings
            menuSettingsAccount menuSettingsChangePassword menuSettingsMobileVerification menuSettingsNotifications
            menuVerifyProfile menu_contact_us menu_support messageItemDiscussion messageRemoveAddress
            messageRemoveAttachment messages messagesFrom messagesTo midday minPrice mobileNumberVerification month
            moreInfo moreInfoHint moreToolbar more_enhancements morning mostLiked mostRecent
            msgAcceptUpdatePaymentTask msgAlertConfirmPasswordEmpty msgAlertDiscardChanges msgAlertNoInternet
            msgAlertOldPasswordEmpty msgAlertPasswordEmpty msgAlertResetPassword msgAlertsEditLocation
            msgErrorPayment msgHello msgPasswordDoNotMatch msgQuestionAddFile msgRequestPayment msgSuccessPayment
            msgTipSuccess msgUpdateOfferResponse msgWsProcessProblem mustBeOn myCard myReports name navJobs
            navMessages navMore navMyTasks navNewTasks navSearch nbrTask newAddress newPassword newTaskAlert next
            night noAfter noMessages noNotifications noOffers noPortfolioHasBeenAdded noPortfoliosAddedToFavorites
            noQuestionsYet noReviews noServicesAddedToFavorites noServicesReceived noServicesSent
            noTasksAddedToFavorites notNow noteForLocalService noteHideLastName noteTheTimeSpecified note_mobile
            notifCanBeUpdated notifConfig numZero numberOfFriends numberOne offer offers ok oneReview online
            onlinePayment open openMap optional otherServices overdueTasks ownerOfProjectsTasks packageDetails
            packagePrice password payNow payed payedInCash paymentError paymentHistoryAssignedTo
            paymentHistoryCsvFile paymentHistoryDownload paymentHistoryEarned paymentHistoryNbrTransaction
            paymentHistoryNetEarned paymentHistoryNetOutgoing paymentHistoryNo paymentHistoryOutgoing
            paymentInformation paymentMethodReq paymentMethodes paymentReceivedCash paymentSuccess
            payment_emptySavedAccounts_mobile payment_methods pending perTasker personalSkills phone_number
            phone_number_error photo pleaseAcceptTermsAndConditions pleaseAttachInvoice pleaseChooseAccountType
            pleaseEnterAllFieldsInBasicPackage pleaseEnterComment pleaseEnterYourQuestion pleaseLeaveReview
            pleaseProvideBankAccount pleaseUpdateDate please_enable_location_permission
            please_enter_the_confirmation_code points popupTask postal_code postcode postedBy poster
            pressAgainToExit price pricePerHour print proccessCanceled_mobile proccessComplete_mobile
            proccessRejected_mobile procedural processPending_mobile processWaiting_mobile profileCompletedTasks
            profileCompletion profileCompletionRate profileLastOnLineFormat profileMemberSince profileNew
            profileNoCompletionRate profileNoReportsYet profileNoReviews profilePhoto profilePortfolioLable
            profilePostedTasks profileReviews profileServices profileStateSelectorPoster profileStateSelectorTasker
            profile_verify_profile progressBarMessageCreatingAccount progressBarMessageLoggingIn
            progressBarMessageResetPassword prompt_addService_Details prompt_jobs_details prompt_myTasks_Details
            prompt_profile_details publishingTimeQuestion push pushNotifications question questionBestPersonOffer
            questions rateApp rateTheAppNow rateUs5Stars readLess readMore realtime reason reasonForReport
            receivePayments received receivingAddress recentlyPosted referFriendMoreInfoUrl reference_number
            referralCode referralNoteInSignUp referralPointsInHome1 referralPointsInHome2
            refresh_location_for_accurate_distances refuse register_payment_data_for_payment_use releasePayment
            release_payment remainingBalanceDeleteAccount remote remoteTaskOfferAlert removeAddress
            removeAttachment removeFromFavorite reportReason requestPayment requestService requestUpdateOffer
            resend_confirmation_code reset resetPassword response resultNotFound reviewed sar sar100 sar150 sar200
            sar50 saudiArabia saveNewAddress savedaccounts seeAllWaitingPayment selectAppropriateTime
            selectOtherLanguage selectSkill selectYourPaymentType sendAnotherInvoice sendExtraMoney sendInvoice
            sent serviceAddress serviceCategories serviceDetails serviceIsAvailableInCity_district
            serviceIsAvailableRemotely serviceModification serviceOptions servicePrice serviceProvider
            serviceRequests servicesNotFound share shareInvitationCode sharePersoInfo showMore showRequest
            signInCreateAccount signInWith signUp signUpWith sms sold someoneSReviews
            something_went_wrong_try_again sortBy sortByEvaluation sortCode sortCodeError sortMostFollowed
            sortMostRatings sortMostTasks sortMostViews spam_message spam_message2 spam_message3 spam_note
            specialMarque spinnerHintMsg standard startPoint start_task startingFrom state strActivateGps
            strConnectMsg strDisconnectMsg strNo strSelectUserType strYes street streetHint
            successUpdatePhoneNumber successfullyPosted suggestedPrice tabAssigned tabAwaitingPayments tabOverdue
            tags task taskAlert taskAlertAddBtn taskAlertAddMsg taskAlertAddTitle taskAlertMsg taskCategory
            taskCompletedPrivateMsgClosed taskInfo_msg taskPrice taskReceiptAbn taskRecomendations
            taskRecommendationsRelatedTitle taskReminders taskRemindersRelatedTitle taskRemotely taskTitle
            taskTypeQuestion taskUpdates taskUpdatesRelatedTitle taskWasSuccess_mobile tasker taskerNumber
            tasksNeedReviews telephoneNumber testNotification textSelectYourCountry theBalance theFirstAddress
            theLinkMustBeVia theSecondAddress theServiceHasBeenRequestedSuccessfully
            theServiceHasBeenSuccessfullyAdded the_amount_you_entered_is_equivalent the_bank_account_number_is
            thereAreNoReviews thisWeek timeAgoDay timeAgoDays timeAgoHour timeAgoHours timeAgoMinute timeAgoMinutes
            timeAgoMonth timeAgoMonths timeAgoSeconds timeAgoSuffix timeAgoYear timeAgoYears tipValue1 tipValue2
            tipValue3 title titleAcountNotVerified titleAddTaskNow titleAlertDiscardChanges titleAlertEmptyDocument
            titleAlertEmptyField titleAlertIncorrectPassword titleAlertNoInternet titleAlertResetPassword
            titleCreateProfile titleEditProfile titleInvalidLocation titleLogin titleMyProfile
            titlePaymentUpdateTask titleProfile titleReplyingQuestion titleReport titleReportUser titleSkills
            titleTaskAction titleTasks titlsignUp to toBeDone toBeDoneOn today total totalBalance
            totalCurrentBalance totalPaidCashTasks totalPaidPortfolioTasks totalPoint total_balance2 track
            tracking_started_for_this_task transactionType transaction_history transactionalRelatedTitle
            transctional transferFromArchiveToActiveServices transfer_credit_to_mobile transfer_fees txtAmount
            txtDateRequest txtStatus unauthorizedAccount unfollow unit_day unitedKingdom update updateOfferPrice
            updateTaskPrice update_account update_success update_worker_locations_in updatesNewsletters
            updatesNewslettersRelatedTitle uploadImage upload_emirated_id_message uploadback uploadfront
            url_support url_terms_and_conditions usd_mobile user userNoBadgesYet usersAlert validateInvoice
            vehicleID vehicleModel verificationBadgesLearnMore verificationCode verificationDocumentsMsg
            verificationDocumentsMsgOfCompany verificationNotComplete verifyAccount verify_phonenumber
            very_important videoLink view views waitForTransactionsDeleteAccount waitingPayment wallet wallet_help
            wantSpecificTime warningDueDate we_need_to_confirm_your_account whatSYourBudget whatTimeAreRight
            what_wuold_you_like whatsYourBirthday whoAreYou whyDeleteYourAccount wire_transfer
            withdrawal_of_the_balance wouldYouLikeToAdd writeMessage wrongTipAmount wsSuccessOk year yesPayNow you
            youAreNowAbleToChangeYourBusinessAddress youAreNowAbleToChangeYourServiceAddress
            youHaveNoFavoriteLocationsYet youHaveNoServiceRequest youHaveSpecialConditions
            youHaveSuccessfullyVerified youHaveSuccessfullyVerified2 youHaveaWithdraw
            youNeedToPostATaskBeforeAnInviteFriend you_do_not_have_any_transaction_history you_have_entered
            you_have_entered_a_amount_that_is_less_than you_must_first_agree_to_share_your_location
            you_will_receive_a_confirmation_email_within_24_hours yourInvitationCodeCopied your_email_address
            your_new_password_must_be_different yourbalanceinthewallet youtube_vimeo_dailymotion
            """;

    /** UI-role words dropped from the front or back of a key before it is read as words. */
    private static final List<String> PREFIXES = Arrays.asList("btn", "mbtn", "txt", "menu", "nav", "str", "lbl",
            "label", "title", "msg", "hint", "prompt", "tv");
    private static final List<String> SUFFIXES = Arrays.asList("mobile", "toolbar", "nav");
    private static final List<String> DROPPED = Arrays.asList("matloob", "maatloob");
    private static final List<String> ACRONYMS = Arrays.asList("sms", "usd", "sar", "iban", "cvv", "id", "url", "pdf");

    /** English texts that words alone would get wrong: format strings, URLs, sentences. */
    private static final Map<String, String> EN = new HashMap<>();
    /** Arabic texts of the start, sign-in/up, verification, the main tabs and More. */
    private static final Map<String, String> AR = new HashMap<>();

    static {
        String[] en = {
                "appName", "Tasks",
                "ok", "OK", "wsSuccessOk", "OK", "strYes", "Yes", "strNo", "No", "cancelBtn_Mobile", "Cancel",
                "descMakeOffer", "Fees: %s. You will receive %s.",
                "profileReviews", "Reviews",
                "menuSettingsNotifications", "Notifications", "menuSettingsChangePassword", "Change password",
                "menuSettingsAccount", "Account", "menuSettingsMobileVerification", "Mobile number verification",
                "profileCompletionRate", "Completion rate: %s",
                "paymentHistoryNbrTransaction", "%s transactions from %s to %s",
                "profileLastOnLineFormat", "Last online %s",
                "btnTasksOffers", "%s offers",
                "messageItemDiscussion", "%s: %s",
                "helpUrlPrivacyTerms", "/help/privacy-terms",
                "helpUrlTermsAndConditions", "/help/terms-and-conditions",
                "helpUrlSoftwareLicence", "/help/software-licence",
                "referFriendMoreInfoUrl", "/referral/terms",
                "errorEmail", "Please enter a valid email address",
                "errorPassword", "The password must be at least 6 characters",
                "errorMatchPassword", "The passwords do not match",
                "msgPasswordDoNotMatch", "The passwords do not match",
                "msgAlertNoInternet", "Please check your internet connection and try again.",
                "titleAlertNoInternet", "No internet connection",
                "msgWsProcessProblem", "We have not been able to process your request. Please try again later.",
                "something_went_wrong_try_again", "Something went wrong, please try again",
                "strDisconnectMsg", "Do you want to log out?",
                "pressAgainToExit", "Press back again to exit",
                "forgotPassword", "Forgot your password?",
                "signInWith", "Or sign in with",
                "signUpWith", "Or sign up with",
                "signInCreateAccount", "Create an account",
                "loginSuccesCompleteProfile", "You are logged in. Please complete your profile.",
                "referralNoteInSignUp", "If a friend invited you, enter their referral code",
                "we_need_to_confirm_your_account", "We need to confirm your account. We have sent a code to your email.",
                "dont_see_a_confirmation_email", "Don't see a confirmation email?",
                "spam_message", "If the email is not in your inbox, look in your spam folder",
                "spam_message2", "The email may take a few minutes to arrive",
                "spam_message3", "Make sure the email address you entered is correct",
                "prompt_addService_Details", "Tap here to add a new service",
                "prompt_jobs_details", "Browse the available tasks and make your offers",
                "prompt_myTasks_Details", "Follow your tasks and offers from here",
                "force_update_details", "A new version of the app is out. Please update it to go on.",
        };
        for (int i = 0; i < en.length; i += 2) EN.put(en[i], en[i + 1]);

        String[] ar = {
                // main tabs
                "home", "الرئيسية", "navMyTasks", "مهامي", "navJobs", "الوظائف", "navMore", "المزيد",
                "navMessages", "الرسائل", "navSearch", "بحث", "addTask", "أضف مهمة", "addService", "أضف خدمة",
                "addServiceNav", "إضافة خدمة", "fromHereYouCanAddServices", "من هنا يمكنك إضافة خدماتك",
                "pressAgainToExit", "اضغط رجوع مرة أخرى للخروج", "categories", "الفئات",
                "update", "تحديث", "force_update_details", "صدر إصدار جديد من التطبيق. يرجى تحديثه للمتابعة.",
                "download_now", "حمّل الآن",
                "prompt_addService_Details", "اضغط هنا لإضافة خدمة جديدة",
                "prompt_jobs_details", "تصفح المهام المتاحة وقدّم عروضك",
                "prompt_myTasks_Details", "تابع مهامك وعروضك من هنا",
                // More
                "getMatloobCredit", "احصل على رصيد", "accountStatement", "كشف الحساب", "favorites", "المفضلة",
                "freeBalance", "الرصيد المتاح", "lockedBalance", "الرصيد المحجوز", "guest", "زائر", "hi", "مرحباً",
                "inviteFriend", "ادعُ صديقاً", "language", "اللغة", "login", "تسجيل الدخول",
                "menuControlBoard", "لوحة التحكم", "menuEvaluations", "التقييمات", "menuHelp", "المساعدة",
                "menuLatestNews", "آخر الأخبار", "menuLogout", "تسجيل الخروج", "menuNotifications", "الإشعارات",
                "menuPaymentHistory", "سجل المدفوعات", "menuSettings", "الإعدادات", "menuVerifyProfile", "توثيق الحساب",
                "menu_contact_us", "اتصل بنا", "paymentMethodes", "طرق الدفع", "points", "النقاط",
                "rateApp", "قيّم التطبيق", "taskAlert", "تنبيهات المهام", "moreToolbar", "المزيد",
                "strDisconnectMsg", "هل تريد تسجيل الخروج؟",
                // start, sign in, sign up
                "appName", "المهام", "textSelectYourCountry", "اختر بلدك", "country", "الدولة",
                "selectOtherLanguage", "اختر لغة أخرى",
                "email", "البريد الإلكتروني", "password", "كلمة المرور", "confirmPassword", "تأكيد كلمة المرور",
                "errorEmail", "يرجى إدخال بريد إلكتروني صحيح", "errorPassword", "يجب ألا تقل كلمة المرور عن 6 أحرف",
                "errorMatchPassword", "كلمتا المرور غير متطابقتين", "forgotPassword", "نسيت كلمة المرور؟",
                "titleLogin", "تسجيل الدخول", "signUp", "إنشاء حساب", "signInCreateAccount", "إنشاء حساب جديد",
                "createAccount", "إنشاء حساب", "signInWith", "أو سجّل الدخول باستخدام", "signUpWith", "أو أنشئ حساباً باستخدام",
                "loginSuccesCompleteProfile", "تم تسجيل الدخول. يرجى إكمال ملفك الشخصي.",
                "titleCreateProfile", "إنشاء الملف الشخصي",
                "helpTermsAndConditions", "الشروط والأحكام", "iAcceptTermsAndConditions", "أوافق على الشروط والأحكام",
                "pleaseAcceptTermsAndConditions", "يرجى الموافقة على الشروط والأحكام",
                "pleaseChooseAccountType", "يرجى اختيار نوع الحساب",
                "lookingForProjectsToImplement", "أبحث عن مشاريع لتنفيذها",
                "lookingForServiceProviders", "أبحث عن مقدمي خدمات",
                "ownerOfProjectsTasks", "صاحب مشاريع ومهام", "serviceProvider", "مقدم خدمة",
                "referralCode", "رمز الإحالة", "referralNoteInSignUp", "إذا دعاك صديق فأدخل رمز الإحالة الخاص به",
                // verification
                "account_verification", "تأكيد الحساب", "confirm_your_account", "أكّد حسابك",
                "we_need_to_confirm_your_account", "نحتاج إلى تأكيد حسابك. أرسلنا رمزاً إلى بريدك الإلكتروني.",
                "please_enter_the_confirmation_code", "يرجى إدخال رمز التأكيد",
                "resend_confirmation_code", "إعادة إرسال رمز التأكيد",
                "dont_see_a_confirmation_email", "لم تصلك رسالة التأكيد؟",
                "spam_message", "إذا لم تجد الرسالة في صندوق الوارد فابحث في مجلد الرسائل غير المرغوب فيها",
                "spam_message2", "قد يستغرق وصول الرسالة بضع دقائق",
                "spam_message3", "تأكد من صحة البريد الإلكتروني الذي أدخلته", "spam_note", "ملاحظة",
                // dialogs used everywhere
                "ok", "حسناً", "wsSuccessOk", "حسناً", "strYes", "نعم", "strNo", "لا", "cancelBtn_Mobile", "إلغاء",
                "confirm", "تأكيد", "next", "التالي", "continu", "متابعة", "done", "تم", "btnSave", "حفظ", "btnSend", "إرسال",
                "titleAlertNoInternet", "لا يوجد اتصال بالإنترنت",
                "msgAlertNoInternet", "يرجى التحقق من اتصالك بالإنترنت والمحاولة مرة أخرى.",
                "msgWsProcessProblem", "لم نتمكن من معالجة طلبك. يرجى المحاولة لاحقاً.",
                "something_went_wrong_try_again", "حدث خطأ ما، يرجى المحاولة مرة أخرى",
        };
        for (int i = 0; i < ar.length; i += 2) AR.put(ar[i], ar[i + 1]);
    }

    private Texts() {
    }

    static List<String> keys() {
        return Arrays.asList(KEYS.trim().split("\\s+"));
    }

    /** Every key's text in lang ("en" or "ar"; Arabic falls back to English per key). */
    static JsonObject messages(String lang) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String key : keys()) {
            String text = lang.equals("ar") ? AR.get(key) : null;
            if (text == null) text = EN.get(key);
            if (text == null) text = words(key);
            out.put(key, text);
        }
        return BackendServer.GSON.toJsonTree(out).getAsJsonObject();
    }

    /** A key read as plain words: "menuPaymentHistory" -> "Payment history". */
    static String words(String key) {
        List<String> t = new ArrayList<>(Arrays.asList(key.split(
                "_+|(?<=[a-z])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])|(?<=[A-Za-z])(?=[0-9])|(?<=[0-9])(?=[A-Za-z])")));
        t.removeIf(String::isEmpty);
        if (t.size() > 1) t.removeIf(w -> DROPPED.contains(w.toLowerCase(Locale.ROOT)));
        if (t.size() > 1 && PREFIXES.contains(t.get(0).toLowerCase(Locale.ROOT))) t.remove(0);
        if (t.size() > 1 && SUFFIXES.contains(t.get(t.size() - 1).toLowerCase(Locale.ROOT))) t.remove(t.size() - 1);
        StringBuilder sb = new StringBuilder();
        for (String w : t) {
            String lower = w.toLowerCase(Locale.ROOT);
            boolean upper = w.length() > 1 && w.equals(w.toUpperCase(Locale.ROOT)) && !w.matches("[0-9]+");
            String word = upper || ACRONYMS.contains(lower) ? w.toUpperCase(Locale.ROOT) : lower;
            if (sb.length() == 0) word = word.substring(0, 1).toUpperCase(Locale.ROOT) + word.substring(1);
            else sb.append(' ');
            sb.append(word.equals("i") ? "I" : word);
        }
        return sb.toString();
    }
}
