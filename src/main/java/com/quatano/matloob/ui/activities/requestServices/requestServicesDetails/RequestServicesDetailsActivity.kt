package com.quatano.matloob.ui.activities.requestServices.requestServicesDetails

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.databinding.ActivityRequestServiceDetailsBinding
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.activities.services.PopupDialogSendMessage
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnSortUserAction
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.DateUtility
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility

/**
 * Details of one service request, passed as a Serializable ServiceModel under
 * "requestServiceModel" (its id is the request id and its serviceModel the requested service).
 * The full request is loaded from the server. The service owner can accept a pending request and
 * then deliver it; either side can cancel (the owner: reject) it while pending; the requester can
 * message the service owner.
 */
class RequestServicesDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityRequestServiceDetailsBinding

    private val viewModel: RequestServicesDetailsViewModel by lazy {
        ViewModelProvider(this).get(RequestServicesDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_service_details)
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        // Lets the view model's LiveData drive the bound visibilities.
        binding.lifecycleOwner = this

        // For Arabic the back arrow is flipped to point the right-to-left way.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true)) {
            binding.ivBackActivityRequestServiceDetails.rotation = 180f
        }

        if (intent != null && intent.hasExtra("requestServiceModel")) {
            viewModel.requestServiceModel = intent.getSerializableExtra("requestServiceModel") as ServiceModel
        }

        initiateData()
        setListeners()
        // Loads after the observers are attached, so the result reaches them.
        viewModel.getRequestServiceDetails(this)
    }

    private fun initiateData() {
        binding.tvTitleActivityRequestServiceDetails.text = translationModel.requestService
        binding.tvDeuDateTitleActivityRequestServiceDetails.text = translationModel.dueDate
        binding.tvPaymentTypeTitleActivityRequestServiceDetails.text = translationModel.paymentMethodes
        binding.tvReceivingAddressTitleActivityRequestServiceDetails.text = translationModel.receivingAddress
        binding.tvDeliveryAddressTitleActivityRequestServiceDetails.text = translationModel.deliveryAddress
        binding.btnAcceptServiceActivityRequestServiceDetails.text = translationModel.accept
        binding.btnCancelServiceActivityRequestServiceDetails.text = translationModel.cancelBtn_Mobile
        binding.btnChatServiceActivityRequestServiceDetails.text = translationModel.chat
    }

    private fun setListeners() {
        // Observers are cleared before being added so that a repeated call does not stack them.
        // The error observers act only while the screen is RESUMED.
        viewModel.isGetData.removeObservers(this)
        viewModel.isGetData.observe(this) { isGetData ->
            if (isGetData) {
                fillData()
            }
        }

        viewModel.isErrorShown.removeObservers(this)
        viewModel.isErrorShown.observe(this) { isErrorShown ->
            if (isErrorShown && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.layoutError.findViewById<TextView>(R.id.tvErrorTitleLayoutError)?.text =
                    viewModel.message.value
            }
        }

        viewModel.isErrorAction.removeObservers(this)
        viewModel.isErrorAction.observe(this) { isErrorAction ->
            if (isErrorAction && lifecycle.currentState == Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance()
                    .displayPopupMessage(this, viewModel.message.value.toString(), "Error")
            }
        }

        binding.userInfoActivityRequestServiceDetails.setOnClickListener {
            val user = getShownUser()
            if (user?.id != null) {
                IntentUtility.getInstance().openActivityWithExtras(
                    this,
                    NewProfileActivity::class.java,
                    Bundle().apply {
                        putString("id", user.id.toString())
                    })
            }
        }

        // "2" accepts: the view model keeps the screen open and reloads the details. On an
        // accepted request the same button delivers it, which closes the screen (view model).
        binding.btnAcceptServiceActivityRequestServiceDetails.setOnClickListener {
            viewModel.getMakeActionOnRequestService(
                this,
                if (viewModel.requestServiceModel.status == STATUS_ACCEPTED) ACTION_DELIVER else ACTION_ACCEPT
            )
        }

        // Cancelling returns RESULT_OK to the caller and closes the screen (view model).
        binding.btnCancelServiceActivityRequestServiceDetails.setOnClickListener {
            viewModel.getMakeActionOnRequestService(this, ACTION_CANCEL)
        }

        binding.btnChatServiceActivityRequestServiceDetails.setOnClickListener {
            val message = PopupDialogSendMessage()
            message.setOnUserActionObserve(object : OnSortUserAction {
                override fun onSortUserAction(sortBy: String) {
                    viewModel.getSendMessageForDiscussion(this@RequestServicesDetailsActivity, sortBy)
                }
            })
            message.isCancelable = true
            message.show(supportFragmentManager, "PopupDialogSendMessage")
        }
    }

    /**
     * True when the signed-in user owns the requested service, i.e. received this request.
     */
    private fun isServiceOwner(): Boolean {
        val serviceUser = viewModel.requestServiceModel.serviceModel?.user
        return viewModel.mUserInfoDao != null && serviceUser != null &&
                serviceUser.id == viewModel.mUserInfoDao!!.id
    }

    /**
     * The other party: the requester for the service owner, the service owner for the requester.
     */
    private fun getShownUser(): UserInformation? {
        return if (isServiceOwner()) viewModel.requestServiceModel.user
        else viewModel.requestServiceModel.serviceModel?.user
    }

    private fun fillData() {
        val requestServiceModel = viewModel.requestServiceModel
        val serviceModel = requestServiceModel.serviceModel
        val isOwner = isServiceOwner()

        // service
        if (serviceModel?.thumbnail?.thumb != null) {
            Glide.with(this)
                .load(StringUtility.getInstance().getCompleteUriFromPicPath(serviceModel.thumbnail!!.thumb))
                .into(binding.ivImageItemServiceDetails)
        }
        binding.tvServiceNameItemServiceDetails.text = serviceModel?.serviceTitle
        binding.tvServiceDescriptionItemServiceDetails.text = serviceModel?.serviceDescription
        // Remote notice first, then the service address, then its location; otherwise no text.
        if (serviceModel?.remote == true) {
            binding.tvLocationItemServiceDetails.visibility = View.VISIBLE
            binding.tvLocationItemServiceDetails.text = translationModel.serviceIsAvailableRemotely
        } else if (!serviceModel?.address?.place.isNullOrEmpty()) {
            binding.tvLocationItemServiceDetails.visibility = View.VISIBLE
            binding.tvLocationItemServiceDetails.text = serviceModel?.address?.place
        } else if (!serviceModel?.location.isNullOrEmpty()) {
            binding.tvLocationItemServiceDetails.visibility = View.VISIBLE
            binding.tvLocationItemServiceDetails.text = serviceModel?.location
        } else {
            binding.tvLocationItemServiceDetails.visibility = View.GONE
        }
        if (serviceModel != null) {
            binding.tvPriceItemServiceDetails.text =
                StringUtility.getInstance().setTextWithCurrencyUsingHtml(serviceModel.servicePrice)
        }

        // user
        val user = getShownUser()
        if (user != null) {
            binding.userInfoActivityRequestServiceDetails.visibility = View.VISIBLE
            ImageUtility.getInstance().displaySmallUserImageCircle(
                this, user.picture, binding.ivUserImageActivityRequestServiceDetails
            )
            binding.tvUserNameActivityRequestServiceDetails.text = user.name
            binding.ivUserOnline.visibility = if (user.isOnline == true) View.VISIBLE else View.GONE
            binding.ivUserVerified.visibility = if (user.isVerified == true) View.VISIBLE else View.GONE
            // The requester is rated as a poster, the service owner as a tasker.
            val statisticsUser = user.statisticsUser
            if (statisticsUser != null) {
                binding.ratingBarActivityRequestServiceDetails.rating =
                    if (isOwner) statisticsUser.reviews_as_poster.toFloat()
                    else statisticsUser.reviews_as_tasker.toFloat()
            }
            if (!user.tagLine.isNullOrEmpty()) {
                binding.tvTagLineActivityServiceDetails.visibility = View.VISIBLE
                binding.tvTagLineActivityServiceDetails.text = user.tagLine
            } else {
                binding.tvTagLineActivityServiceDetails.visibility = View.GONE
            }
        } else {
            binding.userInfoActivityRequestServiceDetails.visibility = View.GONE
        }

        // request
        binding.tvDescriptionActivityRequestServiceDetails.text = requestServiceModel.description
        binding.tvDeuDateActivityRequestServiceDetails.text =
            StringUtility.getInstance().convertToEnglishDigits(
                DateUtility.getInstance().getDateFormat(requestServiceModel.dueDate)
            )
        // Payment codes as in the request form: "1" cash, "2" wallet.
        binding.tvPaymentTypeActivityRequestServiceDetails.text = when (requestServiceModel.paymentType) {
            1 -> translationModel.cash
            2 -> translationModel.wallet
            else -> ""
        }
        if (!requestServiceModel.address?.place.isNullOrEmpty()) {
            binding.tvReceivingAddressTitleActivityRequestServiceDetails.visibility = View.VISIBLE
            binding.tvReceivingAddressActivityRequestServiceDetails.visibility = View.VISIBLE
            binding.tvReceivingAddressActivityRequestServiceDetails.text = requestServiceModel.address?.place
        } else {
            binding.tvReceivingAddressTitleActivityRequestServiceDetails.visibility = View.GONE
            binding.tvReceivingAddressActivityRequestServiceDetails.visibility = View.GONE
        }
        if (!requestServiceModel.deliveryAddress?.place.isNullOrEmpty()) {
            binding.tvDeliveryAddressTitleActivityRequestServiceDetails.visibility = View.VISIBLE
            binding.tvDeliveryAddressActivityRequestServiceDetails.visibility = View.VISIBLE
            binding.tvDeliveryAddressActivityRequestServiceDetails.text = requestServiceModel.deliveryAddress?.place
        } else {
            binding.tvDeliveryAddressTitleActivityRequestServiceDetails.visibility = View.GONE
            binding.tvDeliveryAddressActivityRequestServiceDetails.visibility = View.GONE
        }

        // actions: accept for the owner and cancel for both while the request is pending, then
        // deliver for the owner once accepted; chat for the requester.
        val isPending = requestServiceModel.status == null || requestServiceModel.status == STATUS_PENDING
        val isAccepted = requestServiceModel.status == STATUS_ACCEPTED
        binding.btnAcceptServiceActivityRequestServiceDetails.text =
            if (isAccepted) translationModel.btnCompleted else translationModel.accept
        binding.btnAcceptServiceActivityRequestServiceDetails.visibility =
            if (isOwner && (isPending || isAccepted)) View.VISIBLE else View.GONE
        binding.btnCancelServiceActivityRequestServiceDetails.visibility =
            if (isPending) View.VISIBLE else View.GONE
        binding.btnChatServiceActivityRequestServiceDetails.visibility =
            if (!isOwner) View.VISIBLE else View.GONE
    }

    companion object {
        private const val STATUS_PENDING = 0
        private const val STATUS_ACCEPTED = 1
        private const val ACTION_ACCEPT = "2"
        private const val ACTION_CANCEL = "3"
        private const val ACTION_DELIVER = "4"
    }
}
