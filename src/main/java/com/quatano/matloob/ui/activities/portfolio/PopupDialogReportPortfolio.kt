/*
 * Shows a dialog listing the report reasons whose section contains "PORTFOLIO" and passes the
 * chosen reason's id and a trimmed free-text comment to a registered OnReportConfigAction.
 * DialogFragment calls onCreateDialog, then onCreateView and onViewCreated, then onStart, so the
 * dialog and binding fields are assigned before onStart reads them. The adapter's click callback
 * records only a position, and the OK button turns that position back into a ReportConfig from
 * reportModels.
 */
package com.quatano.matloob.ui.activities.portfolio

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
import com.quatano.matloob.data.model.ReportConfig
import com.quatano.matloob.databinding.PopupDialogReportPortfolioBinding
import com.quatano.matloob.ui.activities.portfolio.adapter.RecycleReportPortfolioAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnRecyclerItemClickListener
import com.quatano.matloob.utils.interfaces.OnReportConfigAction
import com.quatano.matloob.utils.utilities.PreferencesUtility

class PopupDialogReportPortfolio : DialogFragment() {
    /**
     * Supplies translationModel strings; taken from onAttach when the context is a BaseActivity,
     * otherwise cast from activity in onCreateView or onCreateDialog, and cleared in onDetach.
     */
    private var _activity: BaseActivity? = null
    lateinit var rcReportPortfolioAdapter: RecycleReportPortfolioAdapter
    lateinit var binding: PopupDialogReportPortfolioBinding
    internal lateinit var dialog: Dialog
    private var reportConfigModels: List<ReportConfig> = ArrayList()
    /**
     * Same list instance the adapter displays, so adapter positions index straight into it.
     */
    var reportModels = ArrayList<ReportConfig>()
    lateinit var onReportSelected: OnReportConfigAction
    /**
     * Defaults to 0, so pressing OK without tapping a row reports the first listed reason.
     */
    var reportSelectedPosition: Int = 0

    /**
     * If this is never called, onReportSelected stays uninitialized and OK only dismisses the
     * dialog.
     */
    fun setOnUserActionObserve(_onReportSelected: OnReportConfigAction) {
        onReportSelected = _onReportSelected
    }

    override fun onAttach(context: Context) {
        if (context is BaseActivity)
            _activity = context
        super.onAttach(context)

    }

    override fun onStart() {
        super.onStart()
        // fix to make the dialog is not fullscreen
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)


        // make it transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // set the dialog position
        dialog.window!!.setGravity(Gravity.CENTER)
        // Outside touches cancel the dialog only when the fragment is cancelable.
        dialog.setCanceledOnTouchOutside(isCancelable)
        // Texts are set here rather than in onCreateView because onStart runs after the view
        // exists and _activity is resolved.
        binding.tvTitlePopupDialogReportPortfolio.text = _activity!!.translationModel.reportReason
        binding.btnOkPopupDialogReportPortfolio.text = _activity!!.translationModel.confirm
        binding.editTextOtherPopupDialogReportPortfolio.hint =
            _activity!!.translationModel.pleaseEnterComment
        binding.btnCancelPopupDialogReportPortfolio.text =
            _activity!!.translationModel.cancelBtnAlertDiscardChanges
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (_activity == null)
            _activity = activity as BaseActivity?
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.popup_dialog_report_portfolio,
            container,
            false
        )
        binding.lifecycleOwner = this
        return binding.root
    }


    /**
     * The Dialog is kept in a field so that onStart can size, position and make transparent its
     * window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (_activity == null)
            _activity = activity as BaseActivity?
        dialog = Dialog(requireActivity())
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before listeners so the OK handler reads a populated
        // reportModels.
        initializeAdapter()
        setListener()
    }

    private fun setListener() {

        binding.btnOkPopupDialogReportPortfolio.setOnClickListener {
            // With three reasons and a stored position of 5, the range check fails and nothing is
            // reported; an empty list likewise only dismisses.
            if (this::onReportSelected.isInitialized && reportSelectedPosition in reportModels.indices)
                onReportSelected.onReportConfigAction(
                    reportModels[reportSelectedPosition].id.toString(),
                    binding.editTextOtherPopupDialogReportPortfolio.text!!.trim().toString()
                )

            // Runs whether or not a report was sent.
            dismissAllowingStateLoss()
        }
        binding.btnCancelPopupDialogReportPortfolio.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun initializeAdapter() {
        // If settings or reportConfig are null or empty, reportConfigModels stays the empty list
        // and no rows appear.
        if (PreferencesUtility.getInstance().settingModel != null &&
            PreferencesUtility.getInstance().settingModel.reportConfig != null &&
            !PreferencesUtility.getInstance().settingModel.reportConfig!!.isEmpty()
        )
            reportConfigModels =
                PreferencesUtility.getInstance().settingModel.reportConfig!!
        for (i in reportConfigModels.indices) {
            // Case-sensitive substring test, so a section value such as "USER_PORTFOLIO" also
            // qualifies.
            if (reportConfigModels[i].section.contains("PORTFOLIO"))
                reportModels.add(reportConfigModels[i])
        }
        rcReportPortfolioAdapter = RecycleReportPortfolioAdapter(
            reportModels,
            object : OnRecyclerItemClickListener {
                override fun onRecyclerItemClickListener(position: Int) {
                    // Only remembers the tap; nothing is sent until OK is pressed.
                    reportSelectedPosition = position
                }

                override fun onFollowerClickListener(position: Int) {}
            }
        )
        binding.rcReasonsPopupDialogReportPortfolio.adapter = rcReportPortfolioAdapter
    }

    /**
     * Drops the activity reference so the detached fragment does not hold it.
     */
    override fun onDetach() {
        _activity = null
        super.onDetach()
    }

}
