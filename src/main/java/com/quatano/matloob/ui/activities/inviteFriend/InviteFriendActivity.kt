/*
 * Shows the invite-friend screen: it inflates a data-binding layout, hands itself and the shared
 * view model to that layout, fills the translated labels and the user header from the view model's
 * stored user, and then asks the view model to load the referral data. Everything after
 * `setContentView` depends on `binding`, and the view model must receive this activity before any
 * list click can open a profile.
 */
package com.quatano.matloob.ui.activities.inviteFriend

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityInviteFriendBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.LanguageUtility

class InviteFriendActivity : BaseActivity() {
    /**
     * Assigned only in `onCreate`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: ActivityInviteFriendBinding

    /**
     * Created on first access and kept in this activity's ViewModelStore, so the same instance
     * survives configuration changes; first access runs the view model's `init`, which reads the
     * stored user and translations.
     */
    private val viewModel: InviteFriendViewModel by lazy {
        ViewModelProvider(this).get(InviteFriendViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_friend)
        // Replaces the placeholder `BaseActivity` that the view model's `init` assigned, so
        // adapter item clicks start the profile screen from this live activity.
        viewModel.activity = this
        binding.activity = this
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Runs after the binding is set because each helper writes into bound views; the referral
        // request comes last, once the static header is filled.
        initiateDate()
        fillData()
        setListener()
        viewModel.getUserReferral(this)
    }

    private fun initiateDate() {
        // The comparison ignores case, so both "ar" and "AR" flip the back arrow 180 degrees for
        // right-to-left layout.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            binding.ivBackActivityInviteFriend.rotation = 180f
        }
        binding.tvTitleActivityInviteFriend.setText(translationModel.inviteFriend)

        binding.layoutContentHeader.tvInviteFriend.setText(translationModel.inviteFriend)
        binding.tvInvitedFriendsTitle.setText(translationModel.invitedFriends)
        binding.tvInviteMsgSubTitle.setText(translationModel.inviteSubtitle)
        binding.tvInviteMsgDetails.setText(translationModel.inviteScreenMsg)
        binding.tvInvitationCodeTitle.setText(translationModel.invitationCode)
    }


    private fun fillData() {
        // Requires a user model in preferences: every `mUserInfoDao!!` here throws
        // `NullPointerException` when none was stored.
        ImageUtility.getInstance().displaySmallUserImageCircle(
            this,
            viewModel.mUserInfoDao!!.picture,
            binding.layoutContentHeader.ivUserImageActivityInviteFriend
        )
        // With no name the greeting view keeps its layout text; with a name the text is the
        // translated "hi", a comma and the name.
        if (viewModel.mUserInfoDao!!.name != null)
            binding.layoutContentHeader.tvUserNameActivityInviteFriend.setText("${translationModel.hi}, ${viewModel.mUserInfoDao!!.name}")
        binding.layoutContentHeader.tvTaglineActivityInviteFriend.setText(viewModel.mUserInfoDao!!.tagLine)

        // `GONE` removes the badge from layout entirely instead of leaving an empty gap.
        if (viewModel.mUserInfoDao!!.isVerified) {
            binding.layoutContentHeader.ivUserVerifiedActivityInviteFriend.visibility = View.VISIBLE
        } else {
            binding.layoutContentHeader.ivUserVerifiedActivityInviteFriend.visibility = View.GONE
        }

    }

    fun displayPopupDialogForPoints() {
        // Joins the three translated referral-point texts with a blank line between each, then
        // shows them in one popup titled "Success".
        var message = "${translationModel.alertAboutReferralPoints}\n\n${translationModel.alertAboutReferralPoints2}\n\n${translationModel.alertAboutReferralPoints3}"
        AlertsUtility.getInstance()
            .displayPopupMessage(this, message, "Success");


    }

    private fun setListener() {

    }
}
