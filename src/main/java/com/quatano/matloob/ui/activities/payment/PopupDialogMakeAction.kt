/*
 * Shows a full-width, centred confirmation dialog built on BaseDialogFragment. onCreateDialog
 * keeps a plain Dialog in dialog and onCreateView inflates binding, each first resolving _activity
 * if onAttach did not. onViewCreated then sets the message, the cancel button's visibility and the
 * icon from arguments, and wires both buttons. onStart runs after these, sizing the window and
 * applying any translated button texts. The caller's OnAskUserAction is held in onMakeAction, set
 * through setOnAskUserActionObserver, and each button checks it is set before calling it.
 */
package com.quatano.matloob.ui.activities.payment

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
import com.quatano.matloob.R
import com.quatano.matloob.databinding.PopupDialogMakeActionBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.misc.BaseDialogFragment
import com.quatano.matloob.utils.interfaces.OnAskUserAction

/**
 * Asks the user to confirm an action. The question comes in the arguments under "message"; the
 * cancel button shows only when "cancel_shown" is true, and "status" ("Success" or "Error") picks
 * the icon. OK calls onPositiveAction, cancel calls onNegativeAction, and both close the dialog.
 */
class PopupDialogMakeAction : BaseDialogFragment() {

    private var _activity: BaseActivity? = null

    lateinit var binding: PopupDialogMakeActionBinding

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
        // Outside taps close the dialog only while the fragment is cancelable.
        dialog.setCanceledOnTouchOutside(isCancelable)

        // The splash screen can show this before any translation is saved, so the layout texts
        // stay when there is none.
        val translationModel = _activity?.translationModel
        translationModel?.confirm?.let { binding.btnOkPopupDialogMakeAction.text = it }
        translationModel?.cancelBtnAlertDiscardChanges?.let { binding.btnCancelPopupDialogMakeAction.text = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_activity == null)
            // as? leaves _activity null for a host that is not a BaseActivity instead of throwing,
            // and onStart then keeps the layout texts.
            _activity = activity as? BaseActivity
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_make_action, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (_activity == null)
            _activity = activity as? BaseActivity
        dialog = Dialog(requireActivity())
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        setListener()
    }

    private fun initializeViews() {
        // The "" default covers a missing key, and the trailing ?: "" covers missing arguments.
        binding.tvTitlePopupDialogMakeAction.text = arguments?.getString("message", "") ?: ""
        // getBoolean defaults to false, so the cancel button stays hidden when the key or the
        // arguments are missing.
        if (arguments?.getBoolean("cancel_shown") == true) {
            binding.btnCancelPopupDialogMakeAction.visibility = View.VISIBLE
        } else {
            binding.btnCancelPopupDialogMakeAction.visibility = View.GONE
        }
        // Any other or missing status leaves the layout's own image in place.
        when (arguments?.getString("status")) {
            "Success" -> binding.ivLogoPopupDialogMakeAction.setImageResource(R.mipmap.completed_small_icon)
            "Error" -> binding.ivLogoPopupDialogMakeAction.setImageResource(R.mipmap.cancel_small_icon)
        }
    }

    private fun setListener() {
        binding.btnOkPopupDialogMakeAction.setOnClickListener {
            // Without a registered observer, either button just closes the dialog.
            if (::onMakeAction.isInitialized)
                onMakeAction.onPositiveAction()
            dismissAllowingStateLoss()
        }

        binding.btnCancelPopupDialogMakeAction.setOnClickListener {
            if (::onMakeAction.isInitialized)
                onMakeAction.onNegativeAction()
            dismissAllowingStateLoss()
        }
    }

    /**
     * listen to the actions in this class
     */
    fun setOnAskUserActionObserver(onAskUserAction: OnAskUserAction) {
        // Must be set before a button is tapped. The observer is not kept in the fragment's saved
        // state, so a fragment recreated by the system has none until this is called again.
        onMakeAction = onAskUserAction
    }

    override fun onDetach() {
        // Drops the activity reference so the detached fragment no longer holds it.
        _activity = null
        super.onDetach()
    }
}
