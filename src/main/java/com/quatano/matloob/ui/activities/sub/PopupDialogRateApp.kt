/*
 * Asks the user to rate the app in a full-width centered dialog with translated texts and reports
 * the answer to the host through OnAskUserAction. The host registers with
 * setOnAskUserActionObserver, and each button calls its callback only if one is set, then closes.
 * onStart reads the translations through _activity!!, so the dialog needs a BaseActivity host.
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
import com.quatano.matloob.databinding.PopupDialogRateAppBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnAskUserAction

/**
 * Invites the user to rate the app. "Rate now" calls onPositiveAction and "not now" calls
 * onNegativeAction; both close the dialog.
 */
class PopupDialogRateApp : DialogFragment() {

    private var _activity: BaseActivity? = null

    lateinit var binding: PopupDialogRateAppBinding

    /**
     * Set by setOnAskUserActionObserver; both buttons check isInitialized first.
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
        // Outside taps close the dialog only when it is cancelable.
        dialog.setCanceledOnTouchOutside(isCancelable)

        binding.tvTitlePopupDialogRateApp.text = _activity!!.translationModel.rateApp
        binding.tvMessagePopupDialogRateApp.text = _activity!!.translationModel.rateUs5Stars
        binding.btnRateNowPopupDialogRateApp.text = _activity!!.translationModel.rateTheAppNow
        binding.btnCancelPopupDialogRateApp.text = _activity!!.translationModel.notNow
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_activity == null)
            // A host that is not a BaseActivity makes this cast throw.
            _activity = activity as BaseActivity?
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_rate_app, container, false)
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
        binding.btnRateNowPopupDialogRateApp.setOnClickListener {
            if (::onMakeAction.isInitialized)
                // The callback runs first, then the dialog closes either way.
                onMakeAction.onPositiveAction()
            dismissAllowingStateLoss()
        }

        binding.btnCancelPopupDialogRateApp.setOnClickListener {
            if (::onMakeAction.isInitialized)
                // Declining reports onNegativeAction the same way, so the host hears of both
                // answers.
                onMakeAction.onNegativeAction()
            dismissAllowingStateLoss()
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
