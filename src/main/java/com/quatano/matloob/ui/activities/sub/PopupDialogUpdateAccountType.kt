/*
 * Lets a user pick roles with two checkboxes and saves the choice to the server. The confirm tap
 * turns the checkbox pair into a type code. updateUserType posts it as a multipart form and
 * observes the reply with this fragment as lifecycle owner, so LiveData stops delivering once the
 * fragment is destroyed. On success the saved user is replaced with the one returned and the host
 * is told; on failure an error popup appears and this dialog stays open for another try. Texts and
 * errors read translations through _activity!!, so a BaseActivity host is needed.
 */
package com.quatano.matloob.ui.activities.sub

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.quatano.matloob.R
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.databinding.PopupDialogAccountTypeBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnAskUserAction
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ParseUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import okhttp3.MultipartBody

/**
 * Asks a user without an account type to choose tasker, poster or both. Confirming sends the type
 * ("1" both, "2" tasker only, "3" poster only), stores it in the saved user, then calls
 * onPositiveAction and closes.
 */
class PopupDialogUpdateAccountType : DialogFragment() {

    private var _activity: BaseActivity? = null

    lateinit var binding: PopupDialogAccountTypeBinding

    /**
     * Set by setOnAskUserActionObserver and checked with isInitialized before the success
     * callback.
     */
    lateinit var onMakeAction: OnAskUserAction

    internal lateinit var dialog: Dialog

    override fun onAttach(context: Context) {
        if (context is BaseActivity)
            _activity = context
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        // Outside taps close the dialog only when it is cancelable; otherwise the user must
        // confirm a role.
        dialog.setCanceledOnTouchOutside(isCancelable)

        binding.tvTitlePopupDialogAccountType.text = _activity!!.translationModel.strSelectUserType
        binding.checkboxTaskerPopupDialogAccountType.text = _activity!!.translationModel.tasker
        binding.tvTaskerDescriptionPopupDialogAccountType.text =
            _activity!!.translationModel.createProfileCheckboxCompleteTasks
        binding.checkboxPosterPopupDialogAccountType.text = _activity!!.translationModel.poster
        binding.tvPosterDescriptionPopupDialogAccountType.text =
            _activity!!.translationModel.createProfileCheckboxPostTasks
        binding.btnOkPopupDialogAccountType.text = _activity!!.translationModel.confirm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_activity == null)
            _activity = activity as BaseActivity?
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_account_type, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (_activity == null)
            _activity = activity as BaseActivity?
        dialog = Dialog(requireActivity())
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    private fun setListener() {
        binding.btnOkPopupDialogAccountType.setOnClickListener {
            val isTasker = binding.checkboxTaskerPopupDialogAccountType.isChecked
            val isPoster = binding.checkboxPosterPopupDialogAccountType.isChecked
            // At least one role must be chosen, as on the profile form.
            if (!isTasker && !isPoster) {
                // Shows the shared message popup with the "Error" icon and returns, leaving this
                // dialog open with nothing sent.
                AlertsUtility.getInstance().displayPopupMessage(
                    _activity, _activity!!.translationModel.pleaseChooseAccountType, "Error"
                )
                return@setOnClickListener
            }
            // Worked example: both boxes checked give "1", only tasker gives "2", and only poster
            // reaches else and gives "3"; no boxes never get here because of the check above.
            val userType = when {
                isTasker && isPoster -> "1"
                isTasker -> "2"
                else -> "3"
            }
            // _activity is read at tap time, after attach, so the !! needs the fragment to still
            // be attached.
            updateUserType(_activity!!, userType)
        }
    }

    /**
     * Saves the type through user/update, the call the profile editor uses, and stores the user the
     * reply holds.
     */
    private fun updateUserType(activity: BaseActivity, userType: String) {
        // The form carries only user_type, so no other profile field is part of this request.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("user_type", userType)
            .build()
        // The observer hides the progress bar again on every reply, success or not.
        activity.baseShowProgressBar()
        RetrofitRepository.getUpdateProfile(body).observe(this) { response ->
            activity.baseHideProgressBar()
            if (response.code == Response.Status.SUCCESS.status) {
                // A successful reply without a user leaves the stored user unchanged, yet still
                // notifies the host and closes.
                response.data?.updateUserModel?.let {
                    PreferencesUtility.getInstance().setUserModel(ParseUtility.getInstance().convertUserModelToJson(it))
                }
                // The host is told only after the type is saved, and the dialog then closes.
                if (::onMakeAction.isInitialized)
                    onMakeAction.onPositiveAction()
                dismissAllowingStateLoss()
            } else {
                // Falls back to the translated generic error when the server sends a null or empty
                // message.
                AlertsUtility.getInstance().displayPopupMessage(
                    activity,
                    if (response.msg.isNullOrEmpty()) activity.translationModel.something_went_wrong_try_again else response.msg,
                    "Error"
                )
            }
        }
    }

    /**
     * listen to the actions in this class
     */
    fun setOnAskUserActionObserver(onAskUserAction: OnAskUserAction) {
        onMakeAction = onAskUserAction
    }

    override fun onDetach() {
        // Clears the host reference on detach.
        _activity = null
        super.onDetach()
    }
}
