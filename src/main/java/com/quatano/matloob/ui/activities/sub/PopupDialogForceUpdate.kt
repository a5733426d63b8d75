/*
 * Shows the forced update notice in a full-width centered dialog and passes the update tap to the
 * host through OnAskUserAction. The host registers with setOnAskUserActionObserver; without that,
 * the button only closes the dialog. Here the host is taken with as?, so a host that is not a
 * BaseActivity leaves _activity null and the layout's texts in place instead of throwing.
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
import com.quatano.matloob.databinding.PopupDialogForceUpdateBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnAskUserAction

/**
 * Tells the user that this version is outdated. Its only button calls onPositiveAction, where the
 * host opens the store page.
 */
class PopupDialogForceUpdate : DialogFragment() {

    private var _activity: BaseActivity? = null

    lateinit var binding: PopupDialogForceUpdateBinding

    /**
     * Set through setOnAskUserActionObserver; isInitialized is checked before each use, so an
     * unset observer is skipped.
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
        // Whether an outside tap closes the dialog follows isCancelable.
        dialog.setCanceledOnTouchOutside(isCancelable)

        // Shown from the splash screen, possibly before any translation is saved; the layout
        // texts stay in that case.
        val translationModel = _activity?.translationModel
        // Each text is replaced only when its entry exists, so a missing entry keeps the layout's
        // own text.
        translationModel?.update?.let { binding.tvTitlePopupDialogForceUpdate.text = it }
        translationModel?.force_update_details?.let { binding.tvMessagePopupDialogForceUpdate.text = it }
        translationModel?.download_now?.let { binding.btnUpdatePopupDialogForceUpdate.text = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_activity == null)
            // as? gives null for a host that is not a BaseActivity instead of throwing.
            _activity = activity as? BaseActivity
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_force_update, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (_activity == null)
            _activity = activity as? BaseActivity
        // requireActivity throws if the fragment has no activity at this point.
        dialog = Dialog(requireActivity())
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    private fun setListener() {
        binding.btnUpdatePopupDialogForceUpdate.setOnClickListener {
            if (::onMakeAction.isInitialized)
                // The host's action runs first; the dialog then closes whether or not an observer
                // was set.
                onMakeAction.onPositiveAction()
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
        // Drops the host reference so nothing is kept after detach.
        _activity = null
        super.onDetach()
    }
}
