/*
 * Shows a dialog with four radio choices for how to sort users, holding the choice as the string
 * in sortedBy. Callers should call setOnUserActionObserve before showing the dialog, because
 * onViewCreated checks the matching radio button from sortedBy. While the dialog is open, checking
 * a radio button overwrites sortedBy. Pressing OK passes the current key to the callback and
 * closes the dialog. In onStart, the title and button labels are read from the host BaseActivity's
 * translationModel, so a BaseActivity must be attached by then.
 */
package com.quatano.matloob.ui.profile.search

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
import com.quatano.matloob.databinding.PopupDialogSortUsersBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnSortUserAction

class PopupDialogSortUsers : DialogFragment() {
    /**
     * Set in onCreateDialog, which runs before onStart, so onStart can size and style this window.
     */
    internal lateinit var dialog: Dialog
    private var _activity: BaseActivity? = null
    lateinit var binding: PopupDialogSortUsersBinding
    /**
     * Holds one of "rate", "tasks", "views" or "followers", the only keys that setListener and
     * setSortChecked handle.
     */
    var sortedBy = "rate"
    lateinit var onSortAction: OnSortUserAction

    override fun onAttach(context: Context) {
        // onCreateView and onCreateDialog fill _activity from the fragment's activity when this
        // check fails.
        if (context is BaseActivity) {
            _activity = context
        }
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()

        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(isCancelable)

        // These labels are applied on every onStart, and each one relies on _activity being
        // non-null at that point.
        binding.tvTitlePopupDialogSortUser.text = _activity!!.translationModel.labelFilters
        binding.radioButtonRates.text = _activity!!.translationModel.sortMostRatings
        binding.radioButtonFollowers.text = _activity!!.translationModel.sortMostFollowed
        binding.radioButtonTasks.text = _activity!!.translationModel.sortMostTasks
        binding.radioButtonViews.text = _activity!!.translationModel.sortMostViews
        binding.btnOkPopupDialogForceUpdate.text = _activity!!.translationModel.confirm
        binding.btnCancelPopupDialogForceUpdate.text =
            _activity!!.translationModel.cancelBtnAlertDiscardChanges
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_activity == null) {
            // Covers the case where onAttach did not store the activity.
            _activity = activity as BaseActivity?
        }

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.popup_dialog_sort_users,
            container,
            false
        )
        // Lets data-binding expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (_activity == null) {
            _activity = activity as BaseActivity?
        }
        dialog = Dialog(requireActivity())
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        setListener()
        // This runs after setListener, so checking a button here also fires the listener. For
        // example, sortedBy "views" checks radioButtonViews, and the listener writes "views" back,
        // leaving the value unchanged.
        setSortChecked()
    }

    private fun initializeViews() {

    }

    private fun setListener() {
        binding.radioGroupForSortPopupDialogSortUser.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.radioButtonRates -> sortedBy = "rate"
                R.id.radioButtonTasks -> sortedBy = "tasks"
                R.id.radioButtonViews -> sortedBy = "views"
                R.id.radioButtonFollowers -> sortedBy = "followers"
            }
        }
        binding.btnOkPopupDialogForceUpdate.setOnClickListener {
            // If setOnUserActionObserve was never called, OK only closes the dialog without
            // reporting a key.
            if (this::onSortAction.isInitialized) {
                onSortAction.onSortUserAction(sortedBy)
            }
            // Unlike plain dismiss, this does not throw if the host's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
        binding.btnCancelPopupDialogForceUpdate.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDetach() {
        // Drops the activity reference so the fragment does not keep it after detaching.
        _activity = null
        super.onDetach()
    }

    fun setOnUserActionObserve(
        onAskUserAction: OnSortUserAction,
        _sortedBy: String
    ) {
        onSortAction = onAskUserAction
        // An empty string keeps the current key, so passing "" leaves the default "rate" in place.
        if (_sortedBy.isNotEmpty()) {
            sortedBy = _sortedBy
        }
    }

    private fun setSortChecked() {
        // Any other string checks no button, and sortedBy keeps that value until the user picks an
        // option.
        when (sortedBy) {
            "rate" -> binding.radioButtonRates.isChecked = true
            "tasks" -> binding.radioButtonTasks.isChecked = true
            "views" -> binding.radioButtonViews.isChecked = true
            "followers" -> binding.radioButtonFollowers.isChecked = true
        }
    }
}
