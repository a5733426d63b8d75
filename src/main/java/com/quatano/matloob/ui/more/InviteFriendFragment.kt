/*
 * Shows the invite-a-friend screen, which fills two labels from translationModel and wires two
 * buttons. The invite button builds a referral web link from the stored user's referralCode and
 * hands it, after the translated invitation text, to ShareUtility. The more-info button opens
 * HelpWebViewFragment inside more_frame. onViewCreated loads userInfo before the listeners are
 * set, and the listeners read it only when tapped. createDynamicLinkAdvanced builds a short
 * dynamic link asynchronously, stores it in dynamicLinkUri and shares it from its success
 * listener.
 */
package com.quatano.matloob.ui.more

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.quatano.matloob.R
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.ui.home.HelpWebViewFragment
import com.quatano.matloob.ui.misc.BaseFragment
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.ShareUtility
import com.quatano.matloob.utils.utilities.TransactionUtilities

import views.customtextview.TajawalRegularTextView

/**
 * Fragment responsible for presenting the invite friend feature.
 */
class InviteFriendFragment : BaseFragment() {
    /**
     * Holds a default UserInformation until onViewCreated replaces it with the stored user model,
     * so the referral code only comes from preferences after the view exists.
     */
    var userInfo = UserInformation()
    /**
     * Set only by the success listener in createDynamicLinkAdvanced, and null until a short link
     * has been built.
     */
    var dynamicLinkUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_invite_friend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before the click listeners fire, because both link builders read
        // userInfo.referralCode at the moment they run.
        userInfo = PreferencesUtility.getInstance().userModel

        requireView().findViewById<TajawalRegularTextView>(R.id.invite_txt).text = translationModel.inviteFriend
        requireView().findViewById<TajawalRegularTextView>(R.id.more_info_txt).text = translationModel.moreInfo

        // The referral code is appended after the invite_code= query key, so a code of AB12 ends
        // the shared link with invite_code=AB12.
        requireView().findViewById<ConstraintLayout>(R.id.invite_btn).setOnClickListener {
            // create the deep link
            val deepLinkWebUrl =
                "https://www.refer-app.example/referral?invite_code=" + userInfo.referralCode

            // The shared text is the translated invitationDescription, then one space, then the
            // link, so the link stays the last token of the message.
            ShareUtility.getInstance().shareApp(
                activity,
                translationModel.invitationDescription + " " + deepLinkWebUrl
            )
        }

        requireView().findViewById<ConstraintLayout>(R.id.more_info_btn).setOnClickListener {
            val title = translationModel.moreInfo
            // The translated referFriendMoreInfoUrl is treated as a path and concatenated onto a
            // fixed host, so it has to begin with a slash.
            val url = "https://api.refer-app.example" + translationModel.referFriendMoreInfoUrl
            // The title!! and fragmentManager!! calls throw a NullPointerException if the
            // translation is missing or the fragment is detached, so the help screen opens only
            // when both are present.
            TransactionUtilities.getInstance().replaceFragmentWithBack(
                fragmentManager!!,
                R.id.more_frame,
                HelpWebViewFragment.newInstance(title!!, url),
                ""
            )
        }
    }

    /* Create a deep link and store it in Firebase where it is associated with a short random ID.
 The full-length dynamic link contains the data from all the provided parameters:*/
    fun createDynamicLinkAdvanced(): Uri {

        // create the regular link
        val regularDynamicLink: Uri = Uri.Builder()
            .scheme("https")
            .authority("www.refer-app.example")
            .path("/data")
            .appendQueryParameter("invite_code", userInfo.referralCode)
            .build()

        // create the deep link
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(regularDynamicLink)// <- shape of regular link
            .setDomainUriPrefix("https://links.refer-app.example/")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.quatano.matloob")
                    .setMinimumVersion(1)
                    .build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder("com.quatano.matloob")
                    .setAppStoreId("YOUR_APP_STORE_ID")
                    .build()
            )
            .setGoogleAnalyticsParameters(
                DynamicLink.GoogleAnalyticsParameters.Builder()
                    .setSource("orkut")
                    .setMedium("social")
                    .setCampaign("example-promo")
                    .build()
            )
            .setItunesConnectAnalyticsParameters(
                DynamicLink.ItunesConnectAnalyticsParameters.Builder()
                    .setProviderToken("123456")
                    .setCampaignToken("example-promo")
                    .build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle("ReferApp invitation")
                    .setDescription("Download referapp app to start and earn money online!")
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { result ->
                dynamicLinkUri = result?.shortLink
                // Shares only when the result carries a short link, and the message reads as the
                // fixed prefix followed by that link.
                dynamicLinkUri?.let { shortLink ->
                    ShareUtility.getInstance().shareApp(
                        activity,
                        "Hey, check this out: $shortLink"
                    )
                }
                // Logs the stored link after the share attempt, including null when no short link
                // came back.
                Log.d("ReferralFriend", "--- dynamicLinkUri $dynamicLinkUri")
            }
            .addOnCompleteListener { task ->
                // the result is only available when the link was built
                if (task.isSuccessful) {
                    // The complete listener runs after both success and failure, and task.result
                    // may only be read when isSuccessful is true. On failure, only the failure
                    // listener's toast appears.
                    Toast.makeText(context, "Sent successfully: ${task.result}", Toast.LENGTH_LONG)
                        .show()
                }
            }
            .addOnFailureListener { exception ->
                Toast.makeText(context, "Error: ${exception.message}", Toast.LENGTH_LONG).show()
            }

        return Uri.parse("")
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            InviteFriendFragment().apply {
                // Attaches an empty Bundle, so arguments is non-null when onCreate reads it.
                arguments = Bundle()
            }
    }

}
