/*
 * Builds a full-width, centred dialog with month and year number pickers. onCreateDialog keeps a
 * plain Dialog in dialog and onCreateView inflates binding, each first resolving _activity from
 * the host if onAttach did not. onViewCreated then sets the picker ranges and the button text and
 * wires confirm, and onStart sizes the window afterwards. The caller registers the receiver with
 * setOnDatePickerObserver, and confirm reports the two picker values to it. _activity is cleared
 * in onDetach.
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
import com.quatano.matloob.R
import com.quatano.matloob.databinding.PopupDialogDatePickerSpinnerBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnDatePicker
import java.util.Calendar

/**
 * Month and year pickers for a card expiry date, starting at the current month. Confirming passes
 * the month ("1".."12", not zero-padded) and the four-digit year to onDatePicker. The button text
 * comes from the "btn_text" argument.
 */
class PopupDialogDatePickerSpinner : DialogFragment() {

    private var _activity: BaseActivity? = null

    lateinit var binding: PopupDialogDatePickerSpinnerBinding

    lateinit var onDatePicker: OnDatePicker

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
        dialog.setCanceledOnTouchOutside(isCancelable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_activity == null)
            // The cast throws if the host is not a BaseActivity.
            _activity = activity as BaseActivity?
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_date_picker_spinner, container, false)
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
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)

        binding.numberPickerMonthPopupDialogDatePicker.minValue = 1
        binding.numberPickerMonthPopupDialogDatePicker.maxValue = 12
        // Calendar.MONTH is zero-based, so adding 1 maps it onto the 1..12 picker range; for
        // example, in March MONTH is 2 and the picker starts at 3.
        binding.numberPickerMonthPopupDialogDatePicker.value = calendar.get(Calendar.MONTH) + 1

        // The range starts at the current year, so earlier years can't be picked; with YEARS_AHEAD
        // at 20, a current year Y gives values Y through Y+20.
        binding.numberPickerYearPopupDialogDatePicker.minValue = currentYear
        binding.numberPickerYearPopupDialogDatePicker.maxValue = currentYear + YEARS_AHEAD
        binding.numberPickerYearPopupDialogDatePicker.value = currentYear

        // A caller-supplied btn_text comes first; otherwise the translated confirm text is used,
        // and without an activity or translation the button gets null, which shows as empty.
        binding.btnConfirmPopupDialogDatePicker.text =
            arguments?.getString("btn_text") ?: _activity?.translationModel?.confirm
    }

    private fun setListener() {
        binding.btnConfirmPopupDialogDatePicker.setOnClickListener {
            // Without a registered listener the choice is dropped, but the dialog still closes.
            if (::onDatePicker.isInitialized)
                onDatePicker.onDatePicker(
                    binding.numberPickerMonthPopupDialogDatePicker.value.toString(),
                    binding.numberPickerYearPopupDialogDatePicker.value.toString()
                )
            dismissAllowingStateLoss()
        }
    }

    /**
     * listen to the date chosen in this class
     */
    fun setOnDatePickerObserver(onDatePickerObserver: OnDatePicker) {
        // Must be called before confirm is tapped. The listener is not kept in the fragment's
        // saved state, so a fragment recreated by the system has none until this is called again.
        onDatePicker = onDatePickerObserver
    }

    override fun onDetach() {
        _activity = null
        super.onDetach()
    }

    companion object {
        /** How many years after the current one the year picker offers. */
        private const val YEARS_AHEAD = 20
    }
}
