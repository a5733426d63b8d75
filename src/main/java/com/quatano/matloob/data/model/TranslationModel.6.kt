package com.quatano.matloob.data.model

import java.io.Serializable

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape; adding,
 * removing or retyping a property changes it, and instances serialized before the change then fail
 * to deserialize.
 */
class TranslationModel : Serializable {
    //Translation Variables
    var appName: String? = null
    var myCard: String? = null
    /**
     * The private setter makes this read-only outside the class, and nothing shown here assigns
     * it, so it stays null unless Java deserialization, which writes fields directly without
     * calling setters, restores a value. The same holds for every other property with a private
     * setter.
     */
    var wallet: String? = null
        private set
    var receivePayments: String? = null
    var addBankAccount: String? = null
    var accountHolderName: String? = null
    var accountNameError: String? = null
    var accountNumber: String? = null
    var accountNumberError: String? = null
    var sortCode: String? = null
    var sortCodeError: String? = null
    var bankCode: String? = null
    var bankCodeError: String? = null
    var overdueTasks: String? = null
    var displayShortAddress: String? = null
    var strActivateGps: String? = null
    var newTaskAlert: String? = null
    var waitingPayment: String? = null
    var seeAllWaitingPayment: String? = null
    var copy: String? = null
    var linksHint: String? = null
        private set
    var notifConfig: String? = null
    var selectOtherLanguage : String? = null
    var messages: String? = null
    var popupTask: String? = null
    var taskerNumber: String? = null
    var completeTask: String? = null
    var sendInvoice: String? = null
    var deleteTask: String? = null
    var invoiceInfo: String? = null
    var insertValidAddressInfo: String? = null
    var editTaskToolbar: String? = null
    var attachFileToTask: String? = null
    var removeAttachment: String? = null
    var removeAddress: String? = null
    var messageRemoveAddress: String? = null
    var messageRemoveAttachment: String? = null
    var specialMarque: String? = null
    var location: String? = null
    var validateInvoice: String? = null
    var mustBeOn: String? = null
    var area: String? = null
    var street: String? = null
    var distanceIn: String? = null
    var bankAccountDetails: String? = null
    var pleaseProvideBankAccount: String? = null
    var taskTypeQuestion: String? = null
    var keyword: String? = null
    var today: String? = null
    var deliveryDuration: String? = null
    var lastMounth: String? = null
    var thisWeek: String? = null
    var completedTasks: String? = null
    var completedTasksPayableCash: String? = null
    var totalPaidCashTasks: String? = null
    var assignedTasks: String? = null
    var assignes: String? = null
    var completedTasksAwaitConf: String? = null
    var tasksNeedReviews: String? = null
    var totalCurrentBalance: String? = null
    var totalPaidPortfolioTasks: String? = null
    var completedTasksPayablePortfolio: String? = null
    var transactionType: String? = null
    var noQuestionsYet: String? = null
    var btnShowMoreQuesions: String? = null
    var remote: String? = null
    var cash: String? = null
    var print: String? = null
    var areYouSureDeleteTask: String? = null
    var update_worker_locations_in: String? = null
    var perTasker: String? = null
    var updateOfferPrice: String? = null
    var requestUpdateOffer: String? = null
    var addAmount: String? = null
    var release_payment: String? = null
    var referFriendMoreInfoUrl: String? = null
    var helpfulInformation: String? = null
    var sendExtraMoney: String? = null

    var taskRemindersRelatedTitle: String? = null
        private set
    var lastMsgMe: String? = null
    var to: String? = null
        private set
    var maatloobAlertsRelatedTitle: String? = null
        private set
    var pleaseEnterComment: String? = null
    var from: String? = null
        private set
    var pleaseLeaveReview: String? = null
    var leaveReview: String? = null
    var leaveReviewFor: String? = null
    var wallet_help: String? = null
        private set
    var change: String? = null
    var htmlContent: String? = null
        private set
    var taskTitle: String? = null
        private set
    var titleReport: String? = null
    var titleReportUser: String? = null
    var reviewed: String? = null
    var actionChangeTaskPayment: String? = null
    var titleAcountNotVerified: String? = null
    var taskInfo_msg: String? = null
        private set
    var background_location_title: String? = null
        private set
    var background_location_msg: String? = null
        private set

    //WELCOME PUSH ALERTS
    var pushNotifications: String? = null
    var taskUpdatesRelatedTitle: String? = null
    var taskRecommendationsRelatedTitle: String? = null
        private set
    var updatesNewslettersRelatedTitle: String? = null
    var transactionalRelatedTitle: String? = null
    var updatesNewsletters: String? = null
    var taskRecomendations: String? = null

    //PAYMENT INFO
    var msgAcceptUpdatePaymentTask: String? = null
    var titlePaymentUpdateTask: String? = null
    var yesPayNow: String? = null
    var noAfter: String? = null
    var paymentInformation: String? = null
    var bankTransferInformation: String? = null
    var wire_transfer: String? = null
    var requestPayment: String? = null
    var releasePayment: String? = null
    var msgSuccessPayment: String? = null
    var msgUpdateOfferResponse: String? = null

    //CHAT - MESSAGES
    var btnShowMoreOffers: String? = null
    var btnPrivateMessages: String? = null
    var btnOpenPrivateMessages: String? = null
    var labelPrivateMessages: String? = null
    /**
     * Copies the value of from once, while the object is being constructed; from is still null at
     * this point, so this starts as null and does not follow later changes to from. Its type is
     * inferred as String? from from.
     */
    var messagesFrom = from
    /**
     * Same as messagesFrom: a one-time copy of to, which is still null here, not a live link to
     * it.
     */
    var messagesTo = to
    var titleAlertEmptyDocument: String? = null

    //LINKS
    var links: String? = null
        private set

    var helpfulInformationRelatedTitle: String? = null
        private set

}
