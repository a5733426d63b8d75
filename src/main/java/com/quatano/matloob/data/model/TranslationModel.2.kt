package com.quatano.matloob.data.model

import java.io.Serializable

/**
 * Implements java.io.Serializable without declaring serialVersionUID, so the JVM computes one from
 * the class shape. Adding, removing, renaming or retyping any field changes that value, and
 * reading an instance written before the change fails with InvalidClassException. Reordering
 * fields changes neither the computed value nor the stream layout, because both sort fields by
 * name. There is no equals or hashCode override, so two instances holding identical strings still
 * compare unequal.
 */
class TranslationModel : Serializable {

    /**
     * Every field is private and exposed only through the explicit get/set functions below. If a
     * field were made non-private, Kotlin would generate its own getX/setX with the same JVM
     * signatures as the explicit ones, and compilation would fail with a declaration clash. Remove
     * the hand-written pair first, or keep the field private. All fields start as null, and a
     * getter returns null until its setter has run, so every caller needs a fallback for a missing
     * value.
     */
    private var id: String? = null
    private var photo: String? = null
    private var home: String? = null
    private var makeAnOffer: String? = null
    private var noMessages: String? = null
    private var completed: String? = null
    private var youHaveSuccessfullyVerified: String? = null
    /**
     * Getter names copy field names verbatim, underscores included, as in
     * getProfile_verify_profile. Renaming only the field keeps callers compiling but changes the
     * serialized field name. Values stored under the old name are then silently dropped on read.
     */
    private var profile_verify_profile: String? = null
    /**
     * The tip values are kept as plain strings in any order. Nothing here parses or range-checks
     * them, so a caller needing a number must handle null and text that does not parse.
     */
    private var tipValue3: String? = null
    private var tipValue1: String? = null
    private var very_important: String? = null
    private var tipValue2: String? = null
    private var taskAlert: String? = null
    private var wantSpecificTime: String? = null
    private var deliveryDistance: String? = null
    private var whatSYourBudget: String? = null
    private var youHaveaWithdraw: String? = null
    private var youtube_vimeo_dailymotion: String? = null
    private var vehicleID: String? = null
    private var you: String? = null
    private var views: String? = null
    private var withdrawal_of_the_balance: String? = null
    private var vehicleModel: String? = null
    private var youHaveSuccessfullyVerified2: String? = null
    private var yourbalanceinthewallet: String? = null
    private var wrongTipAmount: String? = null
    private var whatsYourBirthday: String? = null
    private var whyDeleteYourAccount: String? = null
    private var wsSuccessOk: String? = null
    private var wallet: String? = null
    private var payed: String? = null
    private var waitForTransactionsDeleteAccount: String? = null
    private var waitingPayment: String? = null
    private var whatTimeAreRight: String? = null
    private var you_do_not_have_any_transaction_history: String? = null
    private var yourInvitationCodeCopied: String? = null
    private var warningDueDate: String? = null
    private var youHaveNoFavoriteLocationsYet: String? = null
    private var your_new_password_must_be_different: String? = null
    private var writeMessage: String? = null
    private var youHaveNoServiceRequest: String? = null
    private var youHaveSpecialConditions: String? = null
    private var you_must_first_agree_to_share_your_location: String? = null
    private var youNeedToPostATaskBeforeAnInviteFriend: String? = null
    private var ok: String? = null
    private var something_went_wrong_try_again: String? = null
    private var strDisconnectMsg: String? = null
    private var strNo: String? = null
    private var strYes: String? = null
    private var user: String? = null
    private var mobileNumberVerification: String? = null
    private var accept: String? = null
    private var accountStatement: String? = null
    private var addTask: String? = null
    private var balance: String? = null
    private var bidOn: String? = null
    private var browseTasks: String? = null
    private var btnAssigned: String? = null
    private var btnAwaitingPayment: String? = null
    private var btnAwaitingReview: String? = null
    private var btnChangePhoneNumber: String? = null
    private var btnSend: String? = null
    private var btnTasksDoesntWorks: String? = null
    private var btnTasksFinished: String? = null
    private var btnTasksOffers: String? = null
    private var btnTasksWorks: String? = null
    private var categories: String? = null
    private var category: String? = null
    private var coinSAR: String? = null
    private var country: String? = null
    private var dashboardNotifications: String? = null
    private var dashboardReviews: String? = null
    private var description: String? = null
    private var draftNoMoney: String? = null
    private var errorEmail: String? = null
    private var errorMatchPassword: String? = null
    private var errorPassword: String? = null
    private var extraMoneyValidation: String? = null
    private var getMatloobCredit: String? = null
    private var hintSearch: String? = null
    private var inviteFriend: String? = null
    private var language: String? = null
    private var login: String? = null
    private var menuControlBoard: String? = null
    private var menuEvaluations: String? = null
    private var menuHelp: String? = null
    private var menuLatestNews: String? = null
    private var menuLogout: String? = null
    private var menuNotifications: String? = null
    private var menuPaymentHistory: String? = null
    private var menuProfile: String? = null
    private var menuSettings: String? = null
    private var menuSettingsMobileVerification: String? = null
    private var menuVerifyProfile: String? = null
    private var menu_contact_us: String? = null
    private var menu_support: String? = null
    private var messageItemDiscussion: String? = null
    private var moreInfo: String? = null
    private var msgAlertNoInternet: String? = null
    private var msgAlertResetPassword: String? = null
    private var msgWsProcessProblem: String? = null
    private var myReports: String? = null
    private var navJobs: String? = null
    private var navMessages: String? = null
    private var navMore: String? = null
    private var navMyTasks: String? = null
    private var navNewTasks: String? = null
    private var navSearch: String? = null
    private var noNotifications: String? = null
    private var payNow: String? = null
    private var paymentMethodes: String? = null
    private var pleaseUpdateDate: String? = null
    private var points: String? = null
    private var profileNoCompletionRate: String? = null
    private var profileNoReportsYet: String? = null
    private var profileStateSelectorPoster: String? = null
    private var profileStateSelectorTasker: String? = null
    private var question: String? = null
    private var rateApp: String? = null
    private var reason: String? = null
    private var reasonForReport: String? = null
    private var refuse: String? = null
    private var sar: String? = null
    private var saudiArabia: String? = null
    private var signUp: String? = null
    private var successUpdatePhoneNumber: String? = null
    private var tabAssigned: String? = null
    private var tabAwaitingPayments: String? = null
    private var tabOverdue: String? = null
    private var taskCompletedPrivateMsgClosed: String? = null
    private var telephoneNumber: String? = null
    private var titleAddTaskNow: String? = null
    private var titleAlertIncorrectPassword: String? = null
    private var titleAlertNoInternet: String? = null
    private var titleAlertResetPassword: String? = null
    private var track: String? = null
    private var unitedKingdom: String? = null
    private var update_success: String? = null
    private var updatesNewsletters: String? = null
    private var updatesNewslettersRelatedTitle: String? = null
    private var uploadImage: String? = null
    private var userNoBadgesYet: String? = null
    private var usersAlert: String? = null
    private var validateInvoice: String? = null
    private var verificationBadgesLearnMore: String? = null
    private var verificationCode: String? = null
    private var verificationDocumentsMsg: String? = null
    private var verificationDocumentsMsgOfCompany: String? = null
    private var videoLink: String? = null
    private var view: String? = null
    private var we_need_to_confirm_your_account: String? = null
    private var year: String? = null

    /**
     * This getter has no setter, and nothing in this class assigns the field. It only holds a
     * value when an instance is restored from a serialized stream that carries one; otherwise it
     * returns null.
     */
    fun getProfile_verify_profile(): String? {
        return profile_verify_profile
    }

    fun getId(): String? {
        return id
    }

    /**
     * Passing null clears the id. A later getId returns null, the same as on a freshly constructed
     * instance.
     */
    fun setId(id: String?) {
        this.id = id
    }

    fun getMsgWsProcessProblem(): String? {
        return msgWsProcessProblem
    }

    /**
     * Each setter overwrites the previous value unconditionally, with no merge. Calling it twice
     * keeps only the second value.
     */
    fun setMsgWsProcessProblem(msgWsProcessProblem: String?) {
        this.msgWsProcessProblem = msgWsProcessProblem
    }

    fun getWsSuccessOk(): String? {
        return wsSuccessOk
    }

    fun setWsSuccessOk(wsSuccessOk: String?) {
        this.wsSuccessOk = wsSuccessOk
    }

    fun getMsgAlertNoInternet(): String? {
        return msgAlertNoInternet
    }

    fun setMsgAlertNoInternet(msgAlertNoInternet: String?) {
        this.msgAlertNoInternet = msgAlertNoInternet
    }

    fun getTitleAlertNoInternet(): String? {
        return titleAlertNoInternet
    }

    fun setTitleAlertNoInternet(titleAlertNoInternet: String?) {
        this.titleAlertNoInternet = titleAlertNoInternet
    }

    fun getNoMessages(): String? {
        return noMessages
    }

    fun setNoMessages(noMessages: String?) {
        this.noMessages = noMessages
    }

    fun getStrYes(): String? {
        return strYes
    }

    fun setStrYes(strYes: String?) {
        this.strYes = strYes
    }

    fun getStrNo(): String? {
        return strNo
    }

    fun setStrNo(strNo: String?) {
        this.strNo = strNo
    }

    /**
     * Returns exactly what setBtnSend stored, without trimming or copying logic in this class.
     */
    fun getBtnSend(): String? {
        return btnSend
    }

    fun setBtnSend(btnSend: String?) {
        this.btnSend = btnSend
    }

    /**
     * Returns null until setOk has been called with a value.
     */
    fun getOk(): String? {
        return ok
    }

    fun setOk(ok: String?) {
        this.ok = ok
    }

    fun getAccept(): String? {
        return accept
    }

    fun setAccept(accept: String?) {
        this.accept = accept
    }

    fun getRefuse(): String? {
        return refuse
    }

    fun setRefuse(refuse: String?) {
        this.refuse = refuse
    }

    fun getExtraMoneyValidation(): String? {
        return extraMoneyValidation
    }

    fun setExtraMoneyValidation(extraMoneyValidation: String?) {
        this.extraMoneyValidation = extraMoneyValidation
    }

    /**
     * Stores the text as given. Empty text, null and non-numeric text are all accepted, and none
     * of them is rejected or normalised here.
     */
    fun getTipValue1(): String? {
        return tipValue1
    }

    fun setTipValue1(tipValue1: String?) {
        this.tipValue1 = tipValue1
    }

    fun getTipValue2(): String? {
        return tipValue2
    }

    fun setTipValue2(tipValue2: String?) {
        this.tipValue2 = tipValue2
    }

    fun getTipValue3(): String? {
        return tipValue3
    }

    fun setTipValue3(tipValue3: String?) {
        this.tipValue3 = tipValue3
    }

    /**
     * The accessor name follows the field's snake_case spelling rather than camelCase. Searching
     * for a camelCase name will miss it.
     */
    fun getSomething_went_wrong_try_again(): String? {
        return something_went_wrong_try_again
    }

    fun setSomething_went_wrong_try_again(something_went_wrong_try_again: String?) {
        this.something_went_wrong_try_again = something_went_wrong_try_again
    }

    fun getDashboardNotifications(): String? {
        return dashboardNotifications
    }

    fun setDashboardNotifications(dashboardNotifications: String?) {
        this.dashboardNotifications = dashboardNotifications
    }

    fun getDashboardReviews(): String? {
        return dashboardReviews
    }

    fun setDashboardReviews(dashboardReviews: String?) {
        this.dashboardReviews = dashboardReviews
    }

    /**
     * Stored as text with no format check, like every other field. Whatever reads it decides how
     * null or malformed content is shown or handled.
     */
    fun getBalance(): String? {
        return balance
    }

    fun setBalance(balance: String?) {
        this.balance = balance
    }

    fun getBidOn(): String? {
        return bidOn
    }

    fun setBidOn(bidOn: String?) {
        this.bidOn = bidOn
    }

    fun getPleaseUpdateDate(): String? {
        return pleaseUpdateDate
    }

    fun setPleaseUpdateDate(pleaseUpdateDate: String?) {
        this.pleaseUpdateDate = pleaseUpdateDate
    }

    fun getTabAssigned(): String? {
        return tabAssigned
    }

    fun setTabAssigned(tabAssigned: String?) {
        this.tabAssigned = tabAssigned
    }

    fun getTabOverdue(): String? {
        return tabOverdue
    }

    fun setTabOverdue(tabOverdue: String?) {
        this.tabOverdue = tabOverdue
    }

    fun getTabAwaitingPayments(): String? {
        return tabAwaitingPayments
    }

    fun setTabAwaitingPayments(tabAwaitingPayments: String?) {
        this.tabAwaitingPayments = tabAwaitingPayments
    }

    fun getCompleted(): String? {
        return completed
    }

    fun setCompleted(completed: String?) {
        this.completed = completed
    }

    fun getMenuLatestNews(): String? {
        return menuLatestNews
    }

    fun setMenuLatestNews(menuLatestNews: String?) {
        this.menuLatestNews = menuLatestNews
    }

    fun getInviteFriend(): String? {
        return inviteFriend
    }

    fun setInviteFriend(inviteFriend: String?) {
        this.inviteFriend = inviteFriend
    }

    fun getGetMatloobCredit(): String? {
        return getMatloobCredit
    }

    fun setGetMatloobCredit(getMatloobCredit: String?) {
        this.getMatloobCredit = getMatloobCredit
    }

    fun getMoreInfo(): String? {
        return moreInfo
    }

    fun setMoreInfo(moreInfo: String?) {
        this.moreInfo = moreInfo
    }

    fun getDraftNoMoney(): String? {
        return draftNoMoney
    }

    fun setDraftNoMoney(draftNoMoney: String?) {
        this.draftNoMoney = draftNoMoney
    }

    fun getAccountStatement(): String? {
        return accountStatement
    }

    fun setAccountStatement(accountStatement: String?) {
        this.accountStatement = accountStatement
    }

    fun getNoNotifications(): String? {
        return noNotifications
    }

    fun setNoNotifications(noNotifications: String?) {
        this.noNotifications = noNotifications
    }

    fun getProfileStateSelectorTasker(): String? {
        return profileStateSelectorTasker
    }

    fun setProfileStateSelectorTasker(profileStateSelectorTasker: String?) {
        this.profileStateSelectorTasker = profileStateSelectorTasker
    }

    fun getProfileStateSelectorPoster(): String? {
        return profileStateSelectorPoster
    }

    fun setProfileStateSelectorPoster(profileStateSelectorPoster: String?) {
        this.profileStateSelectorPoster = profileStateSelectorPoster
    }

    fun getProfileNoCompletionRate(): String? {
        return profileNoCompletionRate
    }

    fun setProfileNoCompletionRate(profileNoCompletionRate: String?) {
        this.profileNoCompletionRate = profileNoCompletionRate
    }

    /**
     * Independent of coinSAR; each returns only its own stored value.
     */
    fun getSar(): String? {
        return sar
    }

    fun setSar(sar: String?) {
        this.sar = sar
    }

    fun getMessageItemDiscussion(): String? {
        return messageItemDiscussion
    }

    fun setMessageItemDiscussion(messageItemDiscussion: String?) {
        this.messageItemDiscussion = messageItemDiscussion
    }

    fun getWriteMessage(): String? {
        return writeMessage
    }

    fun setWriteMessage(writeMessage: String?) {
        this.writeMessage = writeMessage
    }

    fun getBtnTasksOffers(): String? {
        return btnTasksOffers
    }

    fun setBtnTasksOffers(btnTasksOffers: String?) {
        this.btnTasksOffers = btnTasksOffers
    }

    fun getBtnTasksDoesntWorks(): String? {
        return btnTasksDoesntWorks
    }

    fun setBtnTasksDoesntWorks(btnTasksDoesntWorks: String?) {
        this.btnTasksDoesntWorks = btnTasksDoesntWorks
    }

    fun getBtnTasksWorks(): String? {
        return btnTasksWorks
    }

    fun setBtnTasksWorks(btnTasksWorks: String?) {
        this.btnTasksWorks = btnTasksWorks
    }

    fun getBtnAssigned(): String? {
        return btnAssigned
    }

    fun setBtnAssigned(btnAssigned: String?) {
        this.btnAssigned = btnAssigned
    }

    fun getBtnAwaitingPayment(): String? {
        return btnAwaitingPayment
    }

    fun setBtnAwaitingPayment(btnAwaitingPayment: String?) {
        this.btnAwaitingPayment = btnAwaitingPayment
    }

    fun getBtnAwaitingReview(): String? {
        return btnAwaitingReview
    }

    fun setBtnAwaitingReview(btnAwaitingReview: String?) {
        this.btnAwaitingReview = btnAwaitingReview
    }

    fun getBtnTasksFinished(): String? {
        return btnTasksFinished
    }

    fun setBtnTasksFinished(btnTasksFinished: String?) {
        this.btnTasksFinished = btnTasksFinished
    }

    fun getDescription(): String? {
        return description
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun getReasonForReport(): String? {
        return reasonForReport
    }

    fun setReasonForReport(reasonForReport: String?) {
        this.reasonForReport = reasonForReport
    }

    fun getQuestion(): String? {
        return question
    }

    fun setQuestion(question: String?) {
        this.question = question
    }

    fun getTitleAddTaskNow(): String? {
        return titleAddTaskNow
    }

    fun setTitleAddTaskNow(titleAddTaskNow: String?) {
        this.titleAddTaskNow = titleAddTaskNow
    }

    fun getMyReports(): String? {
        return myReports
    }

    fun setMyReports(myReports: String?) {
        this.myReports = myReports
    }

    fun getProfileNoReportsYet(): String? {
        return profileNoReportsYet
    }

    fun setProfileNoReportsYet(profileNoReportsYet: String?) {
        this.profileNoReportsYet = profileNoReportsYet
    }

    fun getHintSearch(): String? {
        return hintSearch
    }

    fun setHintSearch(hintSearch: String?) {
        this.hintSearch = hintSearch
    }

    /**
     * Uses the snake_case form, like the field, so callers must use getMenu_contact_us rather than
     * a camelCase variant.
     */
    fun getMenu_contact_us(): String? {
        return menu_contact_us
    }

    fun setMenu_contact_us(menu_contact_us: String?) {
        this.menu_contact_us = menu_contact_us
    }

    /**
     * Snake_case as well. The getter and setter names change only if they are edited here
     * alongside the field.
     */
    fun getMenu_support(): String? {
        return menu_support
    }

    fun setMenu_support(menu_support: String?) {
        this.menu_support = menu_support
    }

    fun getMenuHelp(): String? {
        return menuHelp
    }

    fun setMenuHelp(menuHelp: String?) {
        this.menuHelp = menuHelp
    }

    fun getMenuControlBoard(): String? {
        return menuControlBoard
    }

    fun setMenuControlBoard(menuControlBoard: String?) {
        this.menuControlBoard = menuControlBoard
    }

    fun getMenuProfile(): String? {
        return menuProfile
    }

    fun setMenuProfile(menuProfile: String?) {
        this.menuProfile = menuProfile
    }

    fun getMenuLogout(): String? {
        return menuLogout
    }

    fun setMenuLogout(menuLogout: String?) {
        this.menuLogout = menuLogout
    }

    fun getMenuSettings(): String? {
        return menuSettings
    }

    fun setMenuSettings(menuSettings: String?) {
        this.menuSettings = menuSettings
    }

    fun getMenuNotifications(): String? {
        return menuNotifications
    }

    fun setMenuNotifications(menuNotifications: String?) {
        this.menuNotifications = menuNotifications
    }

    fun getMenuVerifyProfile(): String? {
        return menuVerifyProfile
    }

    fun setMenuVerifyProfile(menuVerifyProfile: String?) {
        this.menuVerifyProfile = menuVerifyProfile
    }

    fun getMenuPaymentHistory(): String? {
        return menuPaymentHistory
    }

    fun setMenuPaymentHistory(menuPaymentHistory: String?) {
        this.menuPaymentHistory = menuPaymentHistory
    }

    fun getMenuEvaluations(): String? {
        return menuEvaluations
    }

    fun setMenuEvaluations(menuEvaluations: String?) {
        this.menuEvaluations = menuEvaluations
    }

    /**
     * Holds text only. Changing it here does not switch anything else in the instance.
     */
    fun getLanguage(): String? {
        return language
    }

    fun setLanguage(language: String?) {
        this.language = language
    }

    fun getStrDisconnectMsg(): String? {
        return strDisconnectMsg
    }

    fun setStrDisconnectMsg(strDisconnectMsg: String?) {
        this.strDisconnectMsg = strDisconnectMsg
    }

    fun getMakeAnOffer(): String? {
        return makeAnOffer
    }

    fun setMakeAnOffer(makeAnOffer: String?) {
        this.makeAnOffer = makeAnOffer
    }

    /**
     * coinSAR and sar are separate fields with separate accessors. Setting one never fills the
     * other.
     */
    fun getCoinSAR(): String? {
        return coinSAR
    }

    fun setCoinSAR(coinSAR: String?) {
        this.coinSAR = coinSAR
    }

    fun getTaskCompletedPrivateMsgClosed(): String? {
        return taskCompletedPrivateMsgClosed
    }

    fun setTaskCompletedPrivateMsgClosed(taskCompletedPrivateMsgClosed: String?) {
        this.taskCompletedPrivateMsgClosed = taskCompletedPrivateMsgClosed
    }

    fun getNavMore(): String? {
        return navMore
    }

    fun setNavMore(navMore: String?) {
        this.navMore = navMore
    }

    fun getNavSearch(): String? {
        return navSearch
    }

    fun setNavSearch(navSearch: String?) {
        this.navSearch = navSearch
    }

    fun getNavMessages(): String? {
        return navMessages
    }

    fun setNavMessages(navMessages: String?) {
        this.navMessages = navMessages
    }

    fun getNavMyTasks(): String? {
        return navMyTasks
    }

    fun setNavMyTasks(navMyTasks: String?) {
        this.navMyTasks = navMyTasks
    }

    fun getAddTask(): String? {
        return addTask
    }

    fun setAddTask(addTask: String?) {
        this.addTask = addTask
    }

    fun getNavJobs(): String? {
        return navJobs
    }

    fun setNavJobs(navJobs: String?) {
        this.navJobs = navJobs
    }

    fun getNavNewTasks(): String? {
        return navNewTasks
    }

    fun setNavNewTasks(navNewTasks: String?) {
        this.navNewTasks = navNewTasks
    }

    fun getTelephoneNumber(): String? {
        return telephoneNumber
    }

    fun setTelephoneNumber(telephoneNumber: String?) {
        this.telephoneNumber = telephoneNumber
    }

    fun getMenuSettingsMobileVerification(): String? {
        return menuSettingsMobileVerification
    }

    fun setMenuSettingsMobileVerification(menuSettingsMobileVerification: String?) {
        this.menuSettingsMobileVerification = menuSettingsMobileVerification
    }

    fun getMobileNumberVerification(): String? {
        return mobileNumberVerification
    }

    fun setMobileNumberVerification(mobileNumberVerification: String?) {
        this.mobileNumberVerification = mobileNumberVerification
    }

    fun getBtnChangePhoneNumber(): String? {
        return btnChangePhoneNumber
    }

    fun setBtnChangePhoneNumber(btnChangePhoneNumber: String?) {
        this.btnChangePhoneNumber = btnChangePhoneNumber
    }

    fun getSuccessUpdatePhoneNumber(): String? {
        return successUpdatePhoneNumber
    }

    fun setSuccessUpdatePhoneNumber(successUpdatePhoneNumber: String?) {
        this.successUpdatePhoneNumber = successUpdatePhoneNumber
    }

    fun getBrowseTasks(): String? {
        return browseTasks
    }

    fun setBrowseTasks(browseTasks: String?) {
        this.browseTasks = browseTasks
    }

    /**
     * The accessor name repeats the field's spelling exactly. Correcting the spelling in one place
     * only leaves the field and its accessors out of step.
     */
    fun getPaymentMethodes(): String? {
        return paymentMethodes
    }

    fun setPaymentMethodes(paymentMethodes: String?) {
        this.paymentMethodes = paymentMethodes
    }

    fun getCountry(): String? {
        return country
    }

    fun setCountry(country: String?) {
        this.country = country
    }

    fun getTaskAlert(): String? {
        return taskAlert
    }

    fun setTaskAlert(taskAlert: String?) {
        this.taskAlert = taskAlert
    }

    fun getHome(): String? {
        return home
    }

    fun setHome(home: String?) {
        this.home = home
    }

    fun getRateApp(): String? {
        return rateApp
    }

    fun setRateApp(rateApp: String?) {
        this.rateApp = rateApp
    }

    fun getPhoto(): String? {
        return photo
    }

    fun setPhoto(photo: String?) {
        this.photo = photo
    }

    fun getCategory(): String? {
        return category
    }

    fun setCategory(category: String?) {
        this.category = category
    }

    fun getCategories(): String? {
        return categories
    }

    fun setCategories(categories: String?) {
        this.categories = categories
    }

    fun getPoints(): String? {
        return points
    }

    fun setPoints(points: String?) {
        this.points = points
    }

    /**
     * Read-only like getProfile_verify_profile. No member here assigns payNow, so outside
     * deserialization it returns null.
     */
    fun getPayNow(): String? {
        return payNow
    }

    fun getErrorEmail(): String? {
        return errorEmail
    }

    fun setErrorEmail(errorEmail: String?) {
        this.errorEmail = errorEmail
    }

    fun getErrorPassword(): String? {
        return errorPassword
    }

    fun setErrorPassword(errorPassword: String?) {
        this.errorPassword = errorPassword
    }

    fun getErrorMatchPassword(): String? {
        return errorMatchPassword
    }

    fun setErrorMatchPassword(errorMatchPassword: String?) {
        this.errorMatchPassword = errorMatchPassword
    }

    fun getTitleAlertIncorrectPassword(): String? {
        return titleAlertIncorrectPassword
    }

    fun setTitleAlertIncorrectPassword(titleAlertIncorrectPassword: String?) {
        this.titleAlertIncorrectPassword = titleAlertIncorrectPassword
    }

    fun getTitleAlertResetPassword(): String? {
        return titleAlertResetPassword
    }

    fun setTitleAlertResetPassword(titleAlertResetPassword: String?) {
        this.titleAlertResetPassword = titleAlertResetPassword
    }

    fun getMsgAlertResetPassword(): String? {
        return msgAlertResetPassword
    }

    fun setMsgAlertResetPassword(msgAlertResetPassword: String?) {
        this.msgAlertResetPassword = msgAlertResetPassword
    }

    /**
     * Holds text for this key and nothing else. No lookup, locale logic or fallback to another
     * field happens here.
     */
    fun getSaudiArabia(): String? {
        return saudiArabia
    }

    fun setSaudiArabia(saudiArabia: String?) {
        this.saudiArabia = saudiArabia
    }

    /**
     * Spelled to match the field name. A renamed field keeps this accessor compiling but changes
     * the serialized name.
     */
    fun getPayed(): String? {
        return payed
    }

    fun setPayed(payed: String?) {
        this.payed = payed
    }

    /**
     * Same as the field above: a plain holder whose value is whatever was last set, or null.
     */
    fun getUnitedKingdom(): String? {
        return unitedKingdom
    }

    fun setUnitedKingdom(unitedKingdom: String?) {
        this.unitedKingdom = unitedKingdom
    }

    fun getSignUp(): String? {
        return signUp
    }

    fun setSignUp(signUp: String?) {
        this.signUp = signUp
    }

    fun getLogin(): String? {
        return login
    }

    fun setLogin(login: String?) {
        this.login = login
    }

    fun getTrack(): String? {
        return track
    }

    fun setTrack(track: String?) {
        this.track = track
    }

    fun getDeliveryDistance(): String? {
        return deliveryDistance
    }

    fun setDeliveryDistance(deliveryDistance: String?) {
        this.deliveryDistance = deliveryDistance
    }

    /**
     * Read-only. reason has no setter in this class, so it returns null unless an instance is
     * restored with a value already in the field.
     */
    fun getReason(): String? {
        return reason
    }
}
