/*
 * Shows a single message with a status icon and an OK button in a full-width centered dialog. The
 * text and icon come from the fragment arguments in onViewCreated, while onStart applies the
 * window layout and the translated OK label when one exists. The host is taken with as?, so any
 * activity can show it and only the button label depends on a BaseActivity.
 */
package com.quatano.matloob.ui.activities.sub

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.quatano.matloob.R
import com.quatano.matloob.databinding.PopupDialogMessageBinding
import com.quatano.matloob.ui.misc.BaseActivity

/**
 * Shows one message with an OK button. Arguments: "message", "status" ("Success" or "Error", which
 * picks the icon) and "isHaveSupportMsg" (a support message, shown as HTML with tappable links).
 */
class PopupDialogMessage : DialogFragment() {

    private var _activity: BaseActivity? = null

    lateinit var binding: PopupDialogMessageBinding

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
        // An outside tap closes the dialog only when the fragment is cancelable.
        dialog.setCanceledOnTouchOutside(isCancelable)

        // Messages can come before any translation is saved (splash screen), so the layout text
        // stays when there is none.
        _activity?.translationModel?.wsSuccessOk?.let { binding.btnOkPopupDialogMessage.text = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_activity == null)
            _activity = activity as? BaseActivity
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_message, container, false)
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
        // A missing argument bundle or message key shows an empty text.
        val message = arguments?.getString("message") ?: ""
        // getBoolean returns false for a missing key, so plain text is the default.
        if (arguments?.getBoolean("isHaveSupportMsg") == true) {
            binding.tvMessagePopupDialogMessage.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
                else
                    Html.fromHtml(message)
            // Without LinkMovementMethod, links in the parsed HTML would not respond to taps.
            binding.tvMessagePopupDialogMessage.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.tvMessagePopupDialogMessage.text = message
        }
        // Any other or missing status leaves the image the layout already sets.
        when (arguments?.getString("status")) {
            "Success" -> binding.ivLogoPopupDialogMessage.setImageResource(R.mipmap.completed_small_icon)
            "Error" -> binding.ivLogoPopupDialogMessage.setImageResource(R.mipmap.cancel_small_icon)
        }
    }

    private fun setListener() {
        binding.btnOkPopupDialogMessage.setOnClickListener {
            // Closes even when the host has already saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onDetach() {
        _activity = null
        super.onDetach()
    }
}
