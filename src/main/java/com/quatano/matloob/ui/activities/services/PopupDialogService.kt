/*
 * A DialogFragment that shows the actions available for one ServiceModel: edit, delete, and a
 * transfer option whose label depends on the service status. The model arrives as a serialized
 * "serviceModel" argument built by newInstance. onViewCreated reads it before initializeViews
 * chooses which options appear and what they say. The hosting BaseActivity supplies every
 * translated string and is held in _activity from attach until detach. Each option click notifies
 * an optional OnServiceClickListener registered through setOnUserActionObserve and then dismisses
 * the dialog.
 */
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
import com.quatano.matloob.data.model.ServiceModel
import com.quatano.matloob.databinding.PopupDialogServiceBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnServiceClickListener

/**
 * Class responsible for displaying the options of a service model
 * Dependencies: the BaseActivity that hosts the dialog
 */
class PopupDialogService : DialogFragment(){

    /**
     * Set in onAttach, or in onCreateView and onCreateDialog if still null. It is cleared in
     * onDetach, so the !! reads in onStart and initializeViews assume the fragment is attached.
     */
    private var _activity: BaseActivity? = null

    lateinit var binding: PopupDialogServiceBinding

    /**
     * Optional: each click handler checks isInitialized first, so without a registered listener a
     * click only dismisses the dialog.
     */
    lateinit var onMakeAction: OnServiceClickListener

    /**
     * Assigned in onCreateDialog, which the fragment runs before onStart configures this dialog's
     * window.
     */
    internal lateinit var dialog: Dialog

    /**
     * This empty default stays in use when no arguments were set, which leaves status at whatever
     * ServiceModel() gives it.
     */
    var serviceModel:ServiceModel = ServiceModel()

    /**
     * For getting Activity instance at the beginning of its lifecycle
     */
    override fun onAttach(context: Context) {
        if ( context is BaseActivity)
            _activity = context
        super.onAttach(context)
    }

    /**
     * Returns a new, separate fragment rather than configuring this one. Passing the model through
     * the arguments Bundle lets it be read again after the fragment is recreated.
     */
    fun newInstance(serviceModel:ServiceModel): PopupDialogService {
        val popupDialogService = PopupDialogService()
        val args = Bundle()
        args.putSerializable("serviceModel", serviceModel)
        popupDialogService.arguments = args
        return popupDialogService
    }

    /**
     * For setting dialog Attributes
     */
    override fun onStart() {
        super.onStart()
        // Full screen width with content height. The transparent background means only the
        // inflated layout is drawn.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(true)

        // Runs on every start, so the title is set again each time the dialog becomes visible.
        binding.tvTitlePopupDialogService.text = _activity!!.translationModel.serviceOptions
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
            _activity = activity as BaseActivity?
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_service, container, false)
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
        arguments?.let {
            // If arguments exist but hold no "serviceModel" entry, the cast gives null and the !!
            // throws.
            val mArg = requireArguments().getSerializable("serviceModel") as ServiceModel?
            serviceModel = mArg!!
        }
        // The order matters: the model must be loaded before initializeViews reads its status.
        initializeViews()
        setListener()
    }

    /**
     * set the actions of the view elements like (OnClickListeners...)
     */
    private fun setListener() {

        binding.tvTransferServicePopupDialogService.setOnClickListener {
            // The same notify-then-dismiss pattern is used by all three options;
            // dismissAllowingStateLoss avoids an exception if state was already saved.
            if (::onMakeAction.isInitialized) onMakeAction.onTransferListener()
            dismissAllowingStateLoss()
        }

        binding.tvEditServicePopupDialogService.setOnClickListener {
            if (::onMakeAction.isInitialized) onMakeAction.onEditServiceListener()
            dismissAllowingStateLoss()
        }

        binding.tvDeleteServicePopupDialogService.setOnClickListener {
            if (::onMakeAction.isInitialized) onMakeAction.onDeleteServiceListener()
            dismissAllowingStateLoss()
        }
    }

    /****
     *  initialize the views and their values
     ****/
    private fun initializeViews() {
        // With a null status, the views keep their layout defaults. For example, status 3 shows
        // edit, delete, and transfer labelled archive-to-active. Status 1 shows the transfer
        // labelled convert-to-archive. Statuses 0 and 2 leave transfer at its layout default.
        if (serviceModel.status != null) {
            binding.tvEditServicePopupDialogService.visibility = View.VISIBLE
            binding.tvEditServicePopupDialogService.text =
                _activity!!.translationModel.serviceModification
            binding.tvDeleteServicePopupDialogService.visibility = View.VISIBLE
            binding.tvDeleteServicePopupDialogService.text =
                _activity!!.translationModel.deleteService
            when (serviceModel.status) {
                0, 2 -> {
                    binding.tvDeleteServicePopupDialogService.visibility = View.VISIBLE
                    binding.tvDeleteServicePopupDialogService.text =
                        _activity!!.translationModel.deleteService
                }
                3 -> {
                    binding.tvTransferServicePopupDialogService.visibility = View.VISIBLE
                    binding.tvTransferServicePopupDialogService.text =
                        _activity!!.translationModel.transferFromArchiveToActiveServices
                }
                1 -> {
                    binding.tvTransferServicePopupDialogService.visibility = View.VISIBLE
                    binding.tvTransferServicePopupDialogService.text =
                        _activity!!.translationModel.convertTheServiceToAnArchive
                }
            }
        }
    }

    /**
     * listen to the actions in this class
     */
    fun setOnUserActionObserve(onAskUserAction: OnServiceClickListener) {
        onMakeAction = onAskUserAction
    }

    /**
     * called when the dialog is detached from its activity.
     */
    override fun onDetach() {
        // Dropping the reference stops the fragment from holding the activity after detach. Any
        // later !! use of it would throw.
        _activity = null
        super.onDetach()
    }
}
