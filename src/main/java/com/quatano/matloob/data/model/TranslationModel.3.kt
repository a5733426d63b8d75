package com.quatano.matloob.data.model

import java.io.Serializable

/**
 * Holds display strings as mutable properties for passing between components through Java
 * serialization. No serialVersionUID is declared, so the JVM derives one from the class shape.
 * Adding, removing or renaming a property, or changing its type, changes that value. Instances
 * written before the change then fail to read back with InvalidClassException.
 */
class TranslationModel : Serializable {

    /**
     * Every property is a nullable String that starts as null. Any key never assigned stays null,
     * so each reader must handle null and supply its own fallback text. A property's name is also
     * its field name in the serialized form, so renaming one drops the value from data stored
     * under the old name.
     */
    var titleLogin: String? = null

    var email: String? = null

    var password: String? = null

    var errorFirstName: String? = null

    var errorLastName: String? = null

    var progressBarMessageCreatingAccount: String? = null

    var progressBarMessageLoggingIn: String? = null

    var loginHintEmail: String? = null

    var loginHintPassword: String? = null

    var signInCreateAccount: String? = null

    var titleProfile: String? = null

    var titleMyProfile: String? = null

    var editProfileFirstName: String? = null

    var editProfileLastName: String? = null

    var editProfileEmail: String? = null

    var editProfileTagLine: String? = null

    var editProfileAboutMe: String? = null

    var editProfilePortfolio: String? = null

    var ediProfileAbnHint: String? = null

    var editProfileBirthDate: String? = null

    var editProfileBillingAddressAuSuburb: String? = null

    var editProfileAdditionalInformations: String? = null

    var editProfileGeneralInformations: String? = null

    var editProfilePrivateInformations: String? = null

    var badges: String? = null

    var userNoBadgesYet: String? = null

    var profileMemberSince: String? = null

    var profileLastOnLineFormat: String? = null

    var profileCompletedTasks: String? = null

    var profilePostedTasks: String? = null

    var profileNoReviews: String? = null

    var verificationBadgesLearnMore: String? = null

    var titleAlertDiscardChanges: String? = null

    var msgAlertDiscardChanges: String? = null

    var discardBtnAlertDiscardChanges: String? = null

    var cancelBtnAlertDiscardChanges: String? = null

    var reason: String? = null

    var startPoint: String? = null

    var wrongTipAmount: String? = null

    var pleaseAcceptTermsAndConditions: String? = null

    var iAcceptTermsAndConditions: String? = null

    var remoteTaskOfferAlert: String? = null

    var resetPassword: String? = null

    var description_reset_email: String? = null

    var create_new_password: String? = null

    var your_new_password_must_be_different: String? = null

    var didNotReceive: String? = null

    var next: String? = null

    var msgTipSuccess: String? = null

    var createAccount: String? = null

    var inviteFriendMsg: String? = null

    var shareInvitationCode: String? = null

    var inviteSubtitle: String? = null

    var inviteScreenMsg: String? = null

    var chooseFromMap: String? = null

    var confirmPassword: String? = null

    var forgotPassword: String? = null

    var progressBarMessageResetPassword: String? = null

    var titlsignUp: String? = null

    var paymentHistoryEarned: String? = null

    var paymentHistoryOutgoing: String? = null

    var editProfileSkills: String? = null

    var editProfileScreenTitle: String? = null

    var whatsYourBirthday: String? = null

    var taskReceiptAbn: String? = null

    var editSkillCategoryExperience: String? = null

    var editSkillCategoryTransportation: String? = null

    var editSkillCategoryLanguages: String? = null

    var editSkillCategoryEducation: String? = null

    var editSkillCategoryWork: String? = null

    var editSkillCategorySpecialities: String? = null

    var editSkillCategoryQualifications: String? = null

    var editSkillCategoryAddButton: String? = null

    var createProfileGetStartedButton: String? = null

    var createProfileCheckboxCompleteTasks: String? = null

    var createProfileCheckboxPostTasks: String? = null

    var createProfileWhatWouldYouLikeToDo: String? = null

    var createProfileLocationHint: String? = null

    var refresh_location_for_accurate_distances: String? = null

    var errorLocation: String? = null

    var accountVerified: String? = null

    var verificationDocumentsMsg: String? = null

    var verificationDocumentsMsgOfCompany: String? = null

    var errorPostCompleteTasks: String? = null

    var msgAlertsEditLocation: String? = null

    var titleCreateProfile: String? = null

    var titleSkills: String? = null

    var titleEditProfile: String? = null

    var editSkillCategoryTransportationHint: String? = null

    var editSkillCategoryExperienceHint: String? = null

}
