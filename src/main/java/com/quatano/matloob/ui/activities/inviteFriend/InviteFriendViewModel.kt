/*
 * Holds the invite-friend screen's observable state and actions. `init` seeds every LiveData with
 * defaults, reads the stored user and builds the referral list adapter. `getUserReferral` observes
 * the repository response and fills the friend count, total points, invitation code and list, then
 * pushes the list into the adapter. Copying and sharing act only once a non-empty invitation code
 * has arrived. The adapter's click handler uses the `activity` field, which the hosting activity
 * sets after construction.
 */
package com.quatano.matloob.ui.activities.inviteFriend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.quatano.matloob.data.model.ReferralModel
import com.quatano.matloob.data.model.ReferralResponseModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.inviteFriend.adapter.RecycleUserReferralAdapter
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.ShareUtility

class InviteFriendViewModel() : ViewModel() {
    /**
     * When the object is constructed this is not yet set, so `init` stores a bare `BaseActivity`
     * until `InviteFriendActivity.onCreate` assigns the real one.
     */
    lateinit var activity: BaseActivity
    public var dynamicLinkUri: Uri? = null
    public var screenWidth: Double = 0.0
    /**
     * Stays "0" when no user model is stored; otherwise it becomes the user's id as text.
     */
    public var userID = "0"
    /**
     * Starts true so the loading state shows until the first response clears it.
     */
    public var isLoadingShown: MutableLiveData<Boolean> = MutableLiveData()
    public var isErrorShown: MutableLiveData<Boolean> = MutableLiveData()
    public var message: MutableLiveData<String> = MutableLiveData()
    public var referralPoints: MutableLiveData<String> = MutableLiveData()
    public var totalPoints: MutableLiveData<String> = MutableLiveData()
    public var invitationCode: MutableLiveData<String> = MutableLiveData()
    public var referralModels: MutableLiveData<ArrayList<ReferralModel>> = MutableLiveData()
    public var mUserInfoDao: UserInformation? = null
    /**
     * Assigned in `init` and later refreshed through `setList`, never replaced.
     */
    var rcUserReferralAdapter: RecycleUserReferralAdapter


    init {
        if (!::activity.isInitialized)
            activity = BaseActivity();
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        referralPoints.value = ""
        totalPoints.value = ""
        invitationCode.value = ""
        // An empty list rather than null, so the adapter is built with a real list before any data
        // arrives.
        referralModels.value = ArrayList()


        var me = PreferencesUtility.getInstance().userModel;
        mUserInfoDao = me
        if (mUserInfoDao != null)
            userID = "${mUserInfoDao!!.id}"

        val translationModel = PreferencesUtility.getInstance().getTranslationModel();

        // The click callback reads `referralModels.value` when the click happens, so positions
        // resolve against the latest loaded list. The "id" extra holds the referred user's id, or
        // the text "null" when that entry or its user is null.
        rcUserReferralAdapter = RecycleUserReferralAdapter(translationModel, referralModels.value, OnListItemClick { view, position ->
            var intentUtility = IntentUtility.getInstance();
            intentUtility.openActivityWithExtras(activity, NewProfileActivity::class.java, Bundle().apply {
                putString("id", "${referralModels.value!![position]?.user?.id}");
            });
        })

    }

    /**
     * Each call registers a new observer on the repository LiveData with the given activity as
     * lifecycle owner. Delivery stops when that activity is destroyed. The progress bar is hidden
     * in every branch.
     */
    fun getUserReferral(activity: BaseActivity) {
        isLoadingShown.value = true
        activity.baseShowProgressBar()
        RetrofitRepository.getUserReferral().observe(activity, Observer { response ->
            when {
                // A null response throws here. The status code picks the branch, and any code
                // other than SUCCESS or ERROR falls to the generic error.
                response!!.code == Response.Status.SUCCESS.status -> {
                    activity.baseHideProgressBar()
                    // Both branches give the same shape, the translated label, a newline, a space
                    // and the count. For example, 3 referrals give "<numberOfFriends>\n 3" and an
                    // empty list gives "\n 0". A null list throws at `!!`.
                    if ((response.data as ReferralResponseModel).referralModels!!.size > 0) {
                        referralPoints.value =
                            "${activity.translationModel.numberOfFriends}\n ${(response.data as ReferralResponseModel).referralModels!!.size}";
                    } else {
                        referralPoints.value =
                            "${activity.translationModel.numberOfFriends}\n 0";
                    }

                    totalPoints.value = "${activity.translationModel.totalPoint}\n ${(response.data as ReferralResponseModel).totalPoints}"

                    invitationCode.value = (response.data as ReferralResponseModel).referralCode;
                    referralModels.value = (response.data as ReferralResponseModel)?.referralModels;

                    // The adapter was built with the initial empty list, so it only shows loaded
                    // entries after this call.
                    rcUserReferralAdapter.setList(referralModels.value)
                    isLoadingShown.value = false

                }
                response!!.code == Response.Status.ERROR.status -> {
                    activity.baseHideProgressBar()
                    // Shows the server's message text; a null `msg` becomes the literal "null"
                    // through the template.
                    message.value = "${response.msg}"
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }

                else -> {
                    // Any unrecognized status shows the translated generic retry message instead
                    // of server text.
                    activity.baseHideProgressBar()
                    message.value = activity.translationModel.something_went_wrong_try_again
                    isLoadingShown.value = false
                    isErrorShown.value = true
                }
            }
        })
    }

    fun onBtnCopyCodeClicked(activity: BaseActivity) {
        // Does nothing while the code is null or empty, for example before the referral response
        // has arrived.
        if (invitationCode.value != null && invitationCode.value.toString().length > 0) {

            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label "Copied Text" is clipboard metadata; only the invitation code itself is
            // copied.
            val clip = ClipData.newPlainText("Copied Text", invitationCode.value)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                activity,
                "${activity.translationModel.yourInvitationCodeCopied} ${invitationCode.value}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun shareDynamicLink(activity: BaseActivity) {
        if (invitationCode.value != null && invitationCode.value.toString().length > 0) {
            // The code is inserted into the query string by plain string concatenation, then the
            // link is shared after the translated invitation description and a space.
            var linkTest = "https://www.referral-app.example/referral?invite_code=${invitationCode.value}"
            ShareUtility.getInstance()
                .shareApp(
                    activity,
                    "${activity.translationModel.invitationDescription} $linkTest"
                )

        }
    }

    // The short link is created and shared asynchronously; the returned Uri is only a placeholder.
    private fun createDynamicLinkAdvanced(activity: BaseActivity): Uri {

        // `Uri.Builder` encodes the invitation code as the `invite_code` query value of the long
        // link that the short link points to.
        var pathSegment = "referral"
        var queryParamSubjectKey = "invite_code"
        var queryParamSubjectValue = invitationCode.value
        var builder = Uri.Builder()
            .scheme("https")
            .authority("www.referral-app.example")
            .path(pathSegment)

            .appendQueryParameter(queryParamSubjectKey, queryParamSubjectValue)

        // `buildShortDynamicLink` returns a Firebase Task. Its listeners run later on completion,
        // after this method has already returned.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(builder.build())
            .setDomainUriPrefix("https://links.referral-app.example/")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.quatano.matloob")
                    .setMinimumVersion(1)
                    .build())
            .setIosParameters(
                DynamicLink.IosParameters.Builder("com.quatano.matloob")
                    .setAppStoreId("YOUR_APP_STORE_ID")
                    .build())
            .setGoogleAnalyticsParameters(
                DynamicLink.GoogleAnalyticsParameters.Builder()
                    .setSource("orkut")
                    .setMedium("social")
                    .setCampaign("example-promo")
                    .build())
            .setItunesConnectAnalyticsParameters(
                DynamicLink.ItunesConnectAnalyticsParameters.Builder()
                    .setProviderToken("123456")
                    .setCampaignToken("example-promo")
                    .build())
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle("${activity.translationModel.maatloobInvitation}")
                    .setImageUrl(Uri.parse("https://back.referral-app.example/assets/front/img/logo-300x240.png"))
                    .setDescription("${activity.translationModel.invitationTitle}")
                    .build()
            )

            .buildShortDynamicLink()
            .addOnSuccessListener { result ->
                dynamicLinkUri = result?.shortLink
                // Shares only when the service returned a short link; the link is appended after
                // the translated description and a space.
                if (dynamicLinkUri != null) {
                    ShareUtility.getInstance()
                        .shareApp(
                            activity,
                            activity.translationModel.invitationDescription + " " + dynamicLinkUri
                        )
                }
                Log.d("ReferralFriend", "--- dynamicLinkUri ${dynamicLinkUri}")
            }
            .addOnCompleteListener {
                // Runs after both success and failure.
                Log.d("ReferralFriend", "--- Sent successfully: ${it.result}")
            }
            .addOnFailureListener {
                // Failures reach the user only as this long toast with the exception message.
                Toast.makeText(activity, "Error: ${it.message}", Toast.LENGTH_LONG).show()
            }


        return Uri.parse("")

    }

    private fun resourceUri(context: Context, resourceId: Int): Uri {
        val resources = context.resources
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(resourceId))
            .appendPath(resources.getResourceTypeName(resourceId))
            .appendPath(resources.getResourceEntryName(resourceId))
            .build()
    }
}
