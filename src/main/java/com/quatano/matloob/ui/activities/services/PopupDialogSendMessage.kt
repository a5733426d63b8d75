package com.quatano.matloob.ui.activities.services

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.quatano.matloob.R
import com.quatano.matloob.databinding.PopupDialogSendMessageBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnSortUserAction

/**
 * Dialog for writing and sending a message
 * Dependencies: the BaseActivity that hosts the dialog
 */
class PopupDialogSendMessage : DialogFragment(){

    private var _activity: BaseActivity? = null

    lateinit var binding: PopupDialogSendMessageBinding

    lateinit var onMakeAction: OnSortUserAction

    internal lateinit var dialog: Dialog

    /**
     * For getting Activity instance at the beginning of its lifecycle
     */
    override fun onAttach(context: Context) {
        if ( context is BaseActivity)
            _activity = context
        super.onAttach(context)
    }


    /**
     * For setting dialog Attributes
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // onCreateDialog assigns this field and onCreateView sets binding, both before onStart.
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(true)

        // Labels come from the host's translation model and are reapplied on every start; this
        // throws if the host is not a BaseActivity.
        binding.tvTitlePopupDialogSendMessage.text = _activity!!.translationModel.serviceOptions

        binding.editTextMessageActivitySendMessage.hint = _activity!!.translationModel.writeMessage

        binding.btnSendPopupDialogSendMessage.text = _activity!!.translationModel.btnSend

        binding.btnCancelPopupDialogSendMessage.text = _activity!!.translationModel.cancelBtn_Mobile
    }

    /**
     * initializing the view by the original layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_activity == null)
            // Fallback when onAttach did not get a BaseActivity; the cast throws for any other
            // host type.
            _activity = activity as BaseActivity?
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_send_message, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * creating the dialog
     *
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (_activity == null)
            _activity = activity as BaseActivity?
        val dialog =  Dialog(requireActivity())
        this.dialog = dialog
        return this.dialog
    }

    /**
     * called after onCreateView
     * controlling the behavior of the elements in the screen (dynamically set information, actions,...)
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    /**
     * set the actions of the view elements like (OnClickListeners...)
     */
    private fun setListener() {
        binding.btnSendPopupDialogSendMessage.setOnClickListener {
            // Blank or whitespace-only input is ignored and the dialog stays open; the untrimmed
            // text is what reaches the listener.
            if (binding.editTextMessageActivitySendMessage.text!!.trim().isNotEmpty()){
                // The listener is optional: without setOnUserActionObserve the message is dropped,
                // but the dialog still closes.
                if (::onMakeAction.isInitialized)
                    onMakeAction.onSortUserAction(binding.editTextMessageActivitySendMessage.text.toString())
                // Lets the dialog close even after the host has saved its state, where a plain
                // dismiss would throw.
                dismissAllowingStateLoss()
            }
        }

        binding.btnCancelPopupDialogSendMessage.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * listen to the actions in this class
     */
    fun setOnUserActionObserve(onAskUserAction: OnSortUserAction){
        onMakeAction = onAskUserAction
    }

    /**
     * called when the dialog is detached from its activity.
     */
    override fun onDetach() {
        // Drops the host reference so the detached fragment no longer holds the activity.
        _activity = null
        super.onDetach()
    }

}
