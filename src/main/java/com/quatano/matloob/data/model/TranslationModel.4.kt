package com.quatano.matloob.data.model

import java.io.Serializable

/**
 * Java serialization writes and restores every field, including those with private setters. No
 * serialVersionUID is declared, so one is computed from the class shape, and adding or removing a
 * property breaks reading back previously serialized instances.
 */
class TranslationModel : Serializable {

    /**
     * Properties with a literal default show this English text until a translation is assigned.
     * This one and actionTaskReport keep public setters.
     */
    var actionTaskCancel = "Cancel"

    var actionTaskReport = "Report"

    /**
     * A private setter lets callers read but not assign. Nothing in this class assigns it, so it
     * keeps the English default unless deserialization restores another value.
     */
    var dueDate = "DUE DATE"
        private set

    var you_must_first_agree_to_share_your_location = "You must first agree to share your location"
        private set

    var please_enable_location_permission =
        "Please enable location permission for the app to track your task"
        private set

    var paymentMethodReq = "Payment method required"
        private set

    var realtime = "Real Time"
        private set

    var procedural = "On the Way"
        private set

    var tracking_started_for_this_task = "Tracking started for this task"
        private set

    var I_agree_to_share_my_location = "I agree to share my current location whilethis task is in"
        private set

    var enteNewAddress = "Enter New Address"

    var start_task = "Start Task"
        private set

    /**
     * Nullable with no default: it stays null until a translation is assigned, so readers must
     * supply their own fallback text.
     */
    var openMap: String? = null

    var hint_reason_for_canceling: String? = null


    var open: String? = null

    var chat: String? = null

    var hideTasks: String? = null

    var taskRemotely: String? = null


    var availableTasksOnly: String? = null


    var minPrice: String? = null

    var maxPrice: String? = null

    var descReviews: String? = null

    var descMakeOffer: String? = null

    var nbrTask: String? = null

    var details: String? = null

    var detailsTasks: String? = null

    var postedBy: String? = null

    var price: String? = null

    var suggestedPrice: String? = null

    var taskPrice: String? = null


    var distance: String? = null

    var km: String? = null

    var filters: String? = null

    var moreToolbar: String? = null

    var addTaskNowToolbar: String? = null

    var addNewTaskToolbar: String? = null

    var titleTasks: String? = null

    var taskAlertAddTitle: String? = null

    var taskAlertAddMsg: String? = null

    var taskAlertAddBtn: String? = null

    var taskAlertMsg: String? = null


    var sharePersoInfo: String? = null

    var state: String? = null

    var city: String? = null

    var postal_code: String? = null

    var postcode: String? = null

    var theFirstAddress: String? = null

    var theSecondAddress: String? = null


    var newAddress: String? = null

    var saveNewAddress: String? = null

    var boycott: String? = null

    // Actions

    var titleTaskAction: String? = null

    var usersAlert: String? = null

    var textSelectYourCountry: String? = null

    var invalidLocation: String? = null

    var titleInvalidLocation: String? = null

    var unauthorizedAccount: String? = null

    /**
     * This pairs a null default with a private setter, and nothing in this class assigns it. Apart
     * from deserialization it therefore stays null, and callers must handle that.
     */
    var spinnerHintMsg: String? = null
        private set

    var onlinePayment: String? = null

    var payedInCash: String? = null

    var paymentReceivedCash: String? = null

    var toBeDoneOn: String? = null

    var assigned: String? = null

    var toBeDone: String? = null

    var chooseFromTheFollowing: String? = null

    var paymentHistoryAssignedTo: String? = null

    var paymentHistoryNetOutgoing: String? = null

    var paymentHistoryNetEarned: String? = null

    var paymentHistoryNbrTransaction: String? = null

    var paymentHistoryDownload: String? = null

    var paymentHistoryNo: String? = null

    var paymentHistoryCsvFile: String? = null

    // Menu

    var addCreditToYourAccount: String? = null
        /**
         * Same as spinnerHintMsg: null default, private setter, never assigned here, so readers
         * must handle null.
         */
        private set

    var menuReviews: String? = null

    var menuPayementLocation: String? = null

    var menuOfferPhone: String? = null

    var menuOfferBank: String? = null

    var menuOfferBirthDate: String? = null

    var menuSettingsNotifications: String? = null


    var menuSettingsAccount: String? = null


    var menuSettingsChangePassword: String? = null

    var referralCode: String? = null


    // Offers
    var offers: String? = null

    var noOffers: String? = null


    //Profile
    var itemsDeliverd: String? = null

    var itemsReceived: String? = null

    var you: String? = null

    var latestReviews: String? = null


    var someoneSReviews: String? = null



    var profileCompletion: String? = null

    var profilePhoto: String? = null

    // Questions
    var questions: String? = null

    var response: String? = null

    var questionBestPersonOffer: String? = null

    var publishingTimeQuestion: String? = null



    var titleReplyingQuestion: String? = null

    var noReviews: String? = null

    var oneReview: String? = null


    var completionRate: String? = null

    var editSkillCategoryLanguagesHint: String? = null

    var editSkillCategorySpecialitiesHint: String? = null

    var editSkillCategoryWorkHint: String? = null

    var editSkillCategoryQualificationsHint: String? = null

    var editSkillCategoryExperienceHint: String? = null

    var editSkillCategoryEducationHint: String? = null

    var profileReviews: String? = null

    var profileCompletionRate: String? = null

    var profileNew: String? = null

    var verificationCode: String? = null

    var pleaseAttachInvoice: String? = null

    var dialogCancelTaskMessage: String? = null
}
