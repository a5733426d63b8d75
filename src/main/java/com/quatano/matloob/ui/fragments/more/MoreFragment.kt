/*
 * Builds the "More" menu screen: a header showing the signed-in user's picture, name, tagline and
 * wallet figures, or a guest greeting with a login button, followed by a list of translated menu
 * rows that open other screens. Setup runs in a fixed order: onAttach stores the host activity,
 * onCreateView inflates the binding and wires the view model, and onViewCreated sets labels, fills
 * the header and attaches click handlers. Most rows first check whether the user is logged in and
 * send guests to SignActivity instead. Stored user data comes from PreferencesUtility and the view
 * model, and onActivityResult reloads it after the profile screen returns.
 */
package com.quatano.matloob.ui.fragments.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.quatano.matloob.R
import com.quatano.matloob.databinding.FragmentMoreNewBinding
import com.quatano.matloob.ui.activities.favorites.FavoritesActivity
import com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.activities.payment.PaymentActivity
import com.quatano.matloob.ui.activities.reviews.AllReviewsActivity
import com.quatano.matloob.ui.activities.services.addAndUpdate.NewAddOrEditServiceActivity
import com.quatano.matloob.ui.activities.verifyDocuments.categoriesVerifyDocuments.CategoriesVerifyDocumentsActivity
import com.quatano.matloob.ui.dashboard.DashboardActivity
import com.quatano.matloob.ui.help.helpCenter.HelpActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.more.LatestNewsActivity
import com.quatano.matloob.ui.more.MoreActivity
import com.quatano.matloob.ui.sign.SignActivity
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.ShareUtility
import com.quatano.matloob.utils.utilities.StringUtility

import java.math.BigDecimal

class MoreFragment : Fragment() {

    /**
     * Set only in onAttach, and only when the host is a BaseActivity; any other host leaves it
     * uninitialized, and its first read in onCreateView would throw.
     */
    lateinit var baseActivity: BaseActivity
    lateinit var binding: FragmentMoreNewBinding

    /**
     * Lazily created on first access in onCreateView and scoped to this fragment, so the same
     * instance survives configuration changes.
     */
    private val viewModel: MoreViewModel by lazy {
        ViewModelProvider(this).get(MoreViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreNewBinding.inflate(layoutInflater)

        // onAttach has already run at this point, so baseActivity is set before the view model
        // receives it.
        viewModel.activity = baseActivity
        binding.viewModel = viewModel
        // Without a lifecycle owner, data binding does not observe LiveData, so later changes such
        // as the unseen counters would not reach any view bound to them.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity)
            baseActivity = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: labels are set first, then fillUserData overwrites the logout row's
        // text for guests, and listeners come last, once the header state is known.
        initiateData()
        fillUserData()
        setListeners()

    }

    /**
     * Fills every menu row with its string from the host's translationModel; no login state is
     * checked here.
     */
    private fun initiateData() {
        binding.tvInviteFriendFragmentMore.text = baseActivity.translationModel.inviteFriend
        binding.tvFavoritesFragmentMore.text = baseActivity.translationModel.favorites
        binding.tvControlBoardFragmentMore.text = baseActivity.translationModel.menuControlBoard
        binding.tvMaatloobCreditFragmentMore.text = baseActivity.translationModel.getMatloobCredit
        binding.tvAccountVerificationFragmentMore.text = baseActivity.translationModel.menuVerifyProfile
        binding.tvAccountStatementFragmentMore.text = baseActivity.translationModel.accountStatement
        binding.tvPaymentHistoryFragmentMore.text = baseActivity.translationModel.menuPaymentHistory
        binding.tvPaymentMethodesFragmentMore.text = baseActivity.translationModel.paymentMethodes
        binding.tvEvaluationsFragmentMore.text = baseActivity.translationModel.menuEvaluations
        binding.tvNotificationsFragmentMore.text = baseActivity.translationModel.menuNotifications
        binding.tvLatestNewsFragmentMore.text = baseActivity.translationModel.menuLatestNews
        binding.tvTaskAlertFragmentMore.text = baseActivity.translationModel.taskAlert
        binding.tvLanguageFragmentMore.text = baseActivity.translationModel.language
        binding.tvSettingsFragmentMore.text = baseActivity.translationModel.menuSettings
        binding.tvContactUsFragmentMore.text = baseActivity.translationModel.menu_contact_us
        binding.tvHelpFragmentMore.text = baseActivity.translationModel.menuHelp
        binding.tvRateAppFragmentMore.text = baseActivity.translationModel.rateApp
        binding.tvLogoutFragmentMore.text = baseActivity.translationModel.menuLogout


    }

    /**
     * Chooses between the signed-in and guest versions of the header and the last menu row, and is
     * called again from onActivityResult to refresh them.
     */
    private fun fillUserData() {
        // Read before the branch; it supplies the currency code shown beside both balance figures.
        val countryModel = PreferencesUtility.getInstance().countryModel
        if (baseActivity.checkIsUserLoggedIn()) {
            // The signed-in branch dereferences mUserInfoDao with !!, so it depends on the view
            // model holding user info whenever checkIsUserLoggedIn returns true.
            ImageUtility.getInstance().displaySmallUserImageCircle(baseActivity, viewModel.mUserInfoDao!!.picture, binding.layoutContentHeaderMoreFragment.ivUserImageFragmentMore)
            binding.layoutContentHeaderMoreFragment.tvUserNameFragmentMore.text =
                "${baseActivity.translationModel.hi}, ${viewModel.mUserInfoDao!!.name}"
            binding.layoutContentHeaderMoreFragment.tvTaglineFragmentHome.visibility = View.VISIBLE
            binding.layoutContentHeaderMoreFragment.tvTaglineFragmentHome.text = viewModel.mUserInfoDao!!.tagLine

            binding.layoutContentHeaderMoreFragment.btnLogin.visibility = View.GONE

            // Logged in but with no stored userInfo, the whole balance block is hidden by the else
            // branch instead of being filled.
            if (PreferencesUtility.getInstance().userInfo != null) {
                viewModel.userInfoModel = PreferencesUtility.getInstance().userInfo!!
                    // Each balance cell is HTML, with the label on one line and a small currency
                    // code before a large amount on the next; legacy mode keeps the br, small and
                    // big tags.
                    binding.layoutContentHeaderMoreFragment.tvWallet.text = HtmlCompat.fromHtml(
                        "${baseActivity.translationModel.freeBalance}<br /><small>${countryModel.currency_code} </small><big>${viewModel.userInfoModel.balance?.total}</big>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // A non-null locked balance is wrapped in BigDecimal and formatted by
                    // StringUtility.getPrice; the free total beside it is inserted unformatted.
                    binding.layoutContentHeaderMoreFragment.tvLockedBalance.text = HtmlCompat.fromHtml(
                        "${baseActivity.translationModel.lockedBalance}<br /><small>${countryModel.currency_code} </small><big>${viewModel.userInfoModel.balance?.lockedBalance?.let {
                            StringUtility.getInstance().getPrice(BigDecimal(it))
                        }}</big>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // Points have no currency prefix, only the label and a large number.
                    binding.layoutContentHeaderMoreFragment.tvRewardsPoints.text = HtmlCompat.fromHtml(
                        "${baseActivity.translationModel.points}<br /><big>${viewModel.userInfoModel.balance?.points}</big>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )

                // A count above zero becomes its digits, so 3 becomes "3", while 0 becomes an
                // empty string; a null count leaves the LiveData unchanged.
                if (viewModel.userInfoModel.unSeenMessages != null)
                    viewModel.unSeenMessage.value = if (viewModel.userInfoModel.unSeenMessages!! > 0) viewModel.userInfoModel.unSeenMessages.toString() else ""

                if (viewModel.userInfoModel.unSeenNotifications != null)
                    viewModel.unSeenNotification.value = if (viewModel.userInfoModel.unSeenNotifications!! > 0) viewModel.userInfoModel.unSeenNotifications.toString() else ""

                if (viewModel.userInfoModel.unSeenNews != null)
                    viewModel.unSeenNews.value = if (viewModel.userInfoModel.unSeenNews!! > 0) viewModel.userInfoModel.unSeenNews.toString() else ""

            } else
                binding.layoutContentHeaderMoreFragment.layoutContentUserBalance.visibility = View.GONE

            // The add-service button is shown only in the signed-in branch and hidden for guests.
            binding.layoutContentHeaderMoreFragment.btnAddService.text = baseActivity.translationModel.addService
            binding.layoutContentHeaderMoreFragment.btnAddService.visibility = View.VISIBLE

            // For a signed-in user, the last row reads as logout in the error red; the guest
            // branch turns the same row into a green login row.
            binding.tvLogoutFragmentMore.text = baseActivity.translationModel.menuLogout
            binding.tvLogoutFragmentMore.setTextColor(ContextCompat.getColor(baseActivity, R.color.red_color_error_text))
            // With Arabic as the current language, the icon goes into the right slot of the
            // compound drawable, and otherwise into the left; 0 leaves a slot empty.
            if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true))
                binding.tvLogoutFragmentMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_logout, 0)
            else binding.tvLogoutFragmentMore.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_logout, 0, 0, 0)
        } else {
            // Guests are greeted with the translated word for guest in place of a name, and the
            // tagline is hidden.
            binding.layoutContentHeaderMoreFragment.tvUserNameFragmentMore.text =
                "${baseActivity.translationModel.hi}, ${baseActivity.translationModel.guest}"
            binding.layoutContentHeaderMoreFragment.tvTaglineFragmentHome.visibility = View.GONE

            binding.layoutContentHeaderMoreFragment.btnLogin.visibility = View.VISIBLE
            binding.layoutContentHeaderMoreFragment.btnLogin.text = baseActivity.translationModel.login

            binding.layoutContentHeaderMoreFragment.layoutContentUserBalance.visibility = View.GONE
            binding.layoutContentHeaderMoreFragment.btnAddService.visibility = View.GONE

            binding.tvLogoutFragmentMore.text = baseActivity.translationModel.login
            binding.tvLogoutFragmentMore.setTextColor(ContextCompat.getColor(baseActivity, R.color.matloobGreen))
            if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true))
                binding.tvLogoutFragmentMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_login, 0)
            else binding.tvLogoutFragmentMore.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_login_left, 0, 0, 0)

        }
    }


    /**
     * Shared gate for rows that need an account: it opens the given screen for a signed-in user
     * and SignActivity otherwise.
     */
    private fun openActivityIsUserLoggedIn(openActivity: Class<*>) {
        if (baseActivity.checkIsUserLoggedIn()) {
            IntentUtility.getInstance().openActivity(baseActivity, openActivity)
        } else {
            IntentUtility.getInstance().openActivity(baseActivity, SignActivity::class.java)
        }

    }

    /**
     * Each row starts its screen from baseActivity, except the avatar, which uses the fragment's
     * own startActivityForResult so the result comes back to this fragment.
     */
    private fun setListeners() {
        binding.layoutContentHeaderMoreFragment.btnLogin.setOnClickListener {
            IntentUtility.getInstance().openActivity(baseActivity, SignActivity::class.java)
        }
        binding.layoutContentHeaderMoreFragment.ivUserImageFragmentMore.setOnClickListener {
            if (baseActivity.checkIsUserLoggedIn()) {
                val intent = Intent(baseActivity, NewProfileActivity::class.java)
                intent.putExtra("id", viewModel.mUserInfoDao!!.id.toString())
                // CLEAR_TOP closes any activities above an existing instance of the target in the
                // task and delivers the intent to that instance.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // the result refreshes the user data shown here
                startActivityForResult(intent, 108)
            } else IntentUtility.getInstance().openActivity(baseActivity, SignActivity::class.java)
        }

        binding.layoutContentHeaderMoreFragment.btnAddService.setOnClickListener {
            IntentUtility.getInstance().openActivity(baseActivity, NewAddOrEditServiceActivity::class.java)
        }

        // Tapping the wallet cell opens the same payment-history page as the payment-history row.
        binding.layoutContentHeaderMoreFragment.tvWallet.setOnClickListener {
            openMoreActivityTemporarily(baseActivity.translationModel.menuPaymentHistory!!)
        }

        // Tapping the points cell opens the invite-friend screen through the same login check as
        // the invite row.
        binding.layoutContentHeaderMoreFragment.tvRewardsPoints.setOnClickListener {
            openInviteFriend()
        }

        binding.tvInviteFriendFragmentMore.setOnClickListener { openActivityIsUserLoggedIn(InviteFriendActivity::class.java) }
        binding.tvFavoritesFragmentMore.setOnClickListener { openActivityIsUserLoggedIn(FavoritesActivity::class.java) }
        binding.tvControlBoardFragmentMore.setOnClickListener { openActivityIsUserLoggedIn(DashboardActivity::class.java) }
        binding.tvMaatloobCreditFragmentMore.setOnClickListener { openMoreActivityTemporarily(baseActivity.translationModel.getMatloobCredit!!) }
        binding.tvAccountVerificationFragmentMore.setOnClickListener { openActivityIsUserLoggedIn(CategoriesVerifyDocumentsActivity::class.java) }
        // A signed-in user does not navigate here; the view model's
        // checkPermissionsToGetAccountStatement handles the request.
        binding.tvAccountStatementFragmentMore.setOnClickListener {
            if (baseActivity.checkIsUserLoggedIn()) {
                viewModel.checkPermissionsToGetAccountStatement()
            } else IntentUtility.getInstance().openActivity(baseActivity, SignActivity::class.java)

        }
        binding.tvPaymentHistoryFragmentMore.setOnClickListener { openMoreActivityTemporarily(baseActivity.translationModel.menuPaymentHistory!!) }
        binding.tvPaymentMethodesFragmentMore.setOnClickListener { openActivityIsUserLoggedIn(PaymentActivity::class.java) }
        binding.tvEvaluationsFragmentMore.setOnClickListener {
            if (baseActivity.checkIsUserLoggedIn()) {
                val intent = Intent(baseActivity, AllReviewsActivity::class.java)
                // Passes the signed-in user's id as user_id, with isPosterDisplayed set to false.
                intent.putExtra("isPosterDisplayed", false)
                intent.putExtra("user_id", viewModel.mUserInfoDao!!.id.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                baseActivity.startActivity(intent)
            } else {
                IntentUtility.getInstance().openActivity(baseActivity, SignActivity::class.java)
            }
        }
        // Navigation does not clear the counter by itself: the notification counter is set to an
        // empty string right after the open, whether or not the user was logged in.
        binding.tvNotificationsFragmentMore.setOnClickListener {
            openMoreActivityTemporarily(baseActivity.translationModel.menuNotifications!!)
            viewModel.unSeenNotification.value = ""
        }


        // As with notifications, the news counter is cleared after opening, even when a guest is
        // sent to SignActivity.
        binding.tvLatestNewsFragmentMore.setOnClickListener {
            openActivityIsUserLoggedIn(LatestNewsActivity::class.java)
            viewModel.unSeenNews.value = ""
        }

        binding.tvTaskAlertFragmentMore.setOnClickListener { openMoreActivityTemporarily(baseActivity.translationModel.taskAlert!!) }
        // Unlike openMoreActivityTemporarily, this row has no login check, so guests can open the
        // language page too.
        binding.tvLanguageFragmentMore.setOnClickListener {
            val intent = Intent(baseActivity, MoreActivity::class.java)
            intent.putExtra("", baseActivity.translationModel.language)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            baseActivity.startActivity(intent)
        }
        binding.tvSettingsFragmentMore.setOnClickListener { openMoreActivityTemporarily(baseActivity.translationModel.menuSettings!!) }
        // Delegates to the host's openWhatsAppByNumber; nothing in this fragment picks the number.
        binding.tvContactUsFragmentMore.setOnClickListener { baseActivity.openWhatsAppByNumber() }
        binding.tvHelpFragmentMore.setOnClickListener { IntentUtility.getInstance().openActivity(baseActivity, HelpActivity::class.java) }
        binding.tvRateAppFragmentMore.setOnClickListener { ShareUtility.getInstance().rateApp(baseActivity)}

        // The same row logs a signed-in user out through the view model, which receives the host
        // activity, and sends a guest to sign in, matching the label fillUserData gave it.
        binding.tvLogoutFragmentMore.setOnClickListener {
            if (baseActivity.checkIsUserLoggedIn()) {
                viewModel.manageLogoutUser(baseActivity)
            } else IntentUtility.getInstance().openActivity(baseActivity, SignActivity::class.java)

        }
    }


    /**
     * Opens MoreActivity for a signed-in user and passes the row's translated label as an extra
     * under the key the language row also uses, so one host screen can show several pages.
     */
    private fun openMoreActivityTemporarily(text: String) {
        if (baseActivity.checkIsUserLoggedIn()) {
            val intent = Intent(baseActivity, MoreActivity::class.java)
            intent.putExtra("", text)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            baseActivity.startActivity(intent)
        } else {
            IntentUtility.getInstance().openActivity(baseActivity, SignActivity::class.java)
        }

    }

    /**
     * Public, unlike the other helpers, and does the same login check as
     * openActivityIsUserLoggedIn(InviteFriendActivity::class.java).
     */
    fun openInviteFriend() {
        if (baseActivity.checkIsUserLoggedIn()) {
            IntentUtility.getInstance().openActivity(baseActivity, InviteFriendActivity::class.java)
        } else {
            IntentUtility.getInstance().openActivity(baseActivity, SignActivity::class.java)
        }
    }

    /**
     * Matches the 108 request code used by the avatar click; the result code and data are not
     * checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // back from the profile screen: reload the stored user and refresh the header
        if (requestCode == 108) {
            // Reloads the stored user model so the !! reads in fillUserData see any profile
            // changes before the header is rebuilt.
            viewModel.mUserInfoDao = PreferencesUtility.getInstance().userModel
            fillUserData()
        }

    }
}
