/*
 * Shows a centered, full-width popup that loads a user's invitation tasks through
 * InvitationTaskViewModel and lets the user either confirm an invitation or go to
 * CategoriesActivity to create a task. onCreateDialog builds the dialog, onCreateView inflates and
 * binds the layout, and onStart sizes the window and sets translated texts. onViewCreated
 * registers the listeners and observers, copies the "id" argument into the view model and starts
 * the fetch. The host BaseActivity, cached in _activity between onAttach and onDetach, supplies
 * translations and the context for view model calls.
 */
package com.quatano.matloob.ui.activities.invitationTask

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.databinding.PopupDialogInvitationTaskBinding
import com.quatano.matloob.ui.activities.categories.CategoriesActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnAskUserAction
import com.quatano.matloob.utils.utilities.IntentUtility

class PopupDialogInvitationTask : DialogFragment() {

    /**
     * Assigned in onCreateDialog and read in onStart, which runs later.
     */
    internal lateinit var dialog: Dialog
    lateinit var onMakeAction: OnAskUserAction
    lateinit var binding: PopupDialogInvitationTaskBinding

    private val viewModel: InvitationTaskViewModel by lazy {
        ViewModelProvider(this).get(InvitationTaskViewModel::class.java)
    }

    /**
     * Host activity, used with !! throughout, so those calls require the fragment to be attached.
     */
    private var _activity: BaseActivity? = null

    override fun onAttach(context: Context) {
        if (context is BaseActivity) {
            _activity = context as BaseActivity
        }
        super.onAttach(context)
    }

    /**
     * Instance method: it builds and returns a separate fragment whose arguments hold userId under
     * "id", the key onViewCreated reads back.
     */
    fun newInstance(userId: String): PopupDialogInvitationTask {
        val rf = PopupDialogInvitationTask()
        val args = Bundle()
        args.putSerializable("id", userId)
        rf.arguments = args
        return rf
    }

    /**
     * Runs after onCreateView, so binding is already initialized when the texts are set here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        // Touching outside closes the dialog only when the fragment is cancelable.
        dialog?.setCanceledOnTouchOutside(isCancelable)
        binding.tvTitlePopupDialogInvitationToTask.text = _activity!!.translationModel.invitationToTask
        binding.btnCancelPopupDialogInvitationToTask.text = _activity!!.translationModel.cancelBtnAlertDiscardChanges

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (_activity == null) {
            _activity = activity as BaseActivity?
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.popup_dialog_invitation_task, container, false)
        binding.viewModel = viewModel
        // Lets LiveData-bound expressions in the layout refresh with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (_activity == null) {
            _activity = activity as BaseActivity?
        }
        // Built on the host activity and kept in the field so onStart can style its window.
        dialog = Dialog(requireActivity())
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the fetch starts, so its result is not missed.
        setListener()
        if (arguments != null) {
            // Throws if the arguments exist but hold no "id" string.
            viewModel.userID = requireArguments().getString("id")!!
        }
        // Calls the view model through the binding; the fetch result arrives through isGetData.
        binding.viewModel!!.getInvitationTask(_activity!!)
    }

    private fun setListener() {
        binding.btnOkPopupDialogInvitationToTask.setOnClickListener {
            // Clicks before the data is loaded do nothing; with tasks, the invite is sent,
            // otherwise the user goes to categories and the dialog closes.
            if (viewModel.isGetData.value!!) {
                if (viewModel.taskModels!!.isNotEmpty()) {
                    viewModel.getInviteToTask(_activity!!)
                } else {
                    IntentUtility.getInstance().openActivity(_activity, CategoriesActivity::class.java)
                    dismissAllowingStateLoss()
                }
            }
        }

        binding.btnCancelPopupDialogInvitationToTask.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Removing earlier observers first keeps repeated view creation from stacking duplicate
        // observers on this fragment.
        binding!!.viewModel!!.isGetData.removeObservers(this)
        binding.viewModel!!.isGetData.observe(this, androidx.lifecycle.Observer {
            // Acts only while resumed; the OK button then appears and reads "add new task" for an
            // empty list or "confirm" otherwise.
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.btnOkPopupDialogInvitationToTask.visibility = View.VISIBLE
                if (viewModel.taskModels!!.isEmpty()) {
                    binding.btnOkPopupDialogInvitationToTask.text = _activity!!.translationModel.addNewTaskToolbar
                } else {
                    binding.btnOkPopupDialogInvitationToTask.text = _activity!!.translationModel.confirm
                }
            }
        })


        binding!!.viewModel!!.isInvitedTask.removeObservers(this)
        binding.viewModel!!.isInvitedTask.observe(this, androidx.lifecycle.Observer {
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The callback is optional, so it is invoked only if setOnUserActionObserve was
                // called.
                if (this::onMakeAction.isInitialized) {
                    onMakeAction.onPositiveAction()
                }
                dismissAllowingStateLoss()
            }
        })

    }


    /**
     * Must be called before the invitation succeeds for the host to be notified.
     */
    fun setOnUserActionObserve(_onAskUserAction: OnAskUserAction) {
        onMakeAction = _onAskUserAction
    }

    override fun onDetach() {
        // Drops the host reference so the detached fragment does not keep the activity.
        _activity = null
        super.onDetach()
    }
}
