/*
 * Shows a full-width, centred dialog whose texts come from its arguments and from the host
 * activity's translations. _activity is set in onAttach, or else by casting the host in
 * onCreateDialog or onCreateView, and cleared in onDetach. onCreateDialog keeps a plain Dialog in
 * dialog, and onCreateView inflates binding. onViewCreated fills the views from arguments and
 * wires the button. onStart runs after these, so the lateinit dialog and binding are already set
 * when it sizes the window and applies the title and button texts.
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
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.databinding.PopupDialogCongratulationsBinding
import com.quatano.matloob.ui.misc.BaseActivity

/**
 * Confirms a finished withdrawal: the payout method ("payment_selected") with its icon URL
 * ("payment_icon") and the server message ("message"). OK closes it.
 */
class PopupDialogCongratulations : DialogFragment() {

    private var _activity: BaseActivity? = null

    lateinit var binding: PopupDialogCongratulationsBinding

    internal lateinit var dialog: Dialog

    override fun onAttach(context: Context) {
        if (context is BaseActivity)
            _activity = context
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // MATCH_PARENT width with WRAP_CONTENT height spans the screen width and fits the content,
        // and the transparent drawable removes the window's default background.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        // Ties outside taps to isCancelable, so a caller that sets isCancelable to false blocks
        // them as well.
        dialog.setCanceledOnTouchOutside(isCancelable)

        binding.tvTitlePopupDialogCongratulations.text = _activity!!.translationModel.congrats
        binding.btnOkPopupDialogCongratulations.text = _activity!!.translationModel.wsSuccessOk
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_activity == null)
            _activity = activity as BaseActivity?
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_congratulations, container, false)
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
        initializeViews()
        setListener()
    }

    private fun initializeViews() {
        // A missing key or missing arguments gives an empty text instead of null.
        binding.tvPaymentSelectedPopupDialogCongratulations.text = arguments?.getString("payment_selected") ?: ""
        binding.tvMessagePopupDialogCongratulations.text = arguments?.getString("message") ?: ""
        // Without an icon the layout's own image stays.
        val paymentIcon = arguments?.getString("payment_icon")
        if (!paymentIcon.isNullOrEmpty()) {
            Glide.with(this).load(paymentIcon).into(binding.ivLogoPopupDialogCongratulations)
        }
    }

    private fun setListener() {
        binding.btnOkPopupDialogCongratulations.setOnClickListener {
            // dismissAllowingStateLoss closes the dialog even after the host's state has been
            // saved, where dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onDetach() {
        _activity = null
        super.onDetach()
    }
}
