/*
 * Shows a delivery driver's details in a full-width, centered dialog whose labels come from the
 * host activity's translations. The host BaseActivity is captured in onAttach, or from activity in
 * onCreateView or onCreateDialog, and cleared in onDetach. onCreateDialog builds the Dialog that
 * onStart later sizes. onCreateView inflates the binding, which onViewCreated fills from the
 * "driver_model" argument and wires, and which onStart labels. The labels in onStart read
 * _activity through !!, so they need the host to be set by then.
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
import com.quatano.matloob.data.model.DriverModel
import com.quatano.matloob.databinding.PopupDialogDriverIdentityBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.ShareUtility

/**
 * Shows the driver of a delivery task, passed as a Serializable DriverModel under "driver_model":
 * name, task id, phone (the call icon dials it) and vehicle number and model.
 */
class PopupDialogDriverIdentity : DialogFragment() {

    /**
     * Host used for translations; null before attach and again after onDetach.
     */
    private var _activity: BaseActivity? = null

    lateinit var binding: PopupDialogDriverIdentityBinding

    /**
     * Created in onCreateDialog, which DialogFragment runs before onStart styles its window.
     */
    internal lateinit var dialog: Dialog

    var driverModel: DriverModel? = null

    override fun onAttach(context: Context) {
        if (context is BaseActivity)
            _activity = context
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Width fills the screen and height wraps the content; the transparent background leaves
        // only what the layout itself draws visible.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        // Tapping outside closes the dialog only when the fragment is cancelable.
        dialog.setCanceledOnTouchOutside(isCancelable)

        binding.tvTitleTaskIdPopupDialog.text = _activity!!.translationModel.id
        binding.tvTitlePhonePopupDialog.text = _activity!!.translationModel.phone_number
        binding.tvTitleVehicleNumberPopupDialog.text = _activity!!.translationModel.vehicleID
        binding.tvTitleVehicleModelPopupDialog.text = _activity!!.translationModel.vehicleModel
        binding.btnClosePopupDialog.text = _activity!!.translationModel.ok
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_activity == null)
            // Covers a host not set in onAttach; a host that is not a BaseActivity makes this cast
            // throw.
            _activity = activity as BaseActivity?
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_driver_identity, container, false)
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
        arguments?.let {
            // Without arguments or this key, driverModel stays null and initializeViews fills in
            // no driver text.
            driverModel = it.getSerializable("driver_model") as DriverModel?
        }
        initializeViews()
        setListener()
    }

    private fun initializeViews() {
        driverModel?.let { driver ->
            binding.tvNamePopupDialog.text = driver.name
            // A null task id shows as an empty text rather than "null".
            binding.tvTaskIdPopupDialog.text = driver.taskId?.toString() ?: ""
            binding.tvPhonePopupDialog.text = driver.phone
            binding.tvVehicleNumberPopupDialog.text = driver.vehicleNumber
            binding.tvVehicleModelPopupDialog.text = driver.vehicleModel
        }
    }

    private fun setListener() {
        binding.ivCallPopupDialog.setOnClickListener {
            // Nothing to dial without a phone number.
            if (!driverModel?.phone.isNullOrEmpty())
                // The !! holds because the check above found a non-empty phone on this same model.
                ShareUtility.getInstance().callPhoneNumber(requireActivity(), driverModel!!.phone)
        }

        binding.btnClosePopupDialog.setOnClickListener {
            // Allowing state loss lets the dialog close even after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onDetach() {
        // Drops the activity reference so the fragment keeps none once detached.
        _activity = null
        super.onDetach()
    }
}
