/*
 * Shows a task's questions and lets a user post a new question with optional image attachments.
 * onCreate reads the task from the arguments and the stored user from preferences, and
 * onViewCreated builds the list adapter, shows or hides the composer and wires its buttons.
 * Sending calls addQuestionCall with callBackAddQuestionTask, which on success clears the input
 * and requests fresh task details. callBackDetailsTask then replaces the task, refreshes the
 * adapter, hides the progress bar and scrolls to the bottom. mAttachFileToPublish is shared
 * between the image picker result and every send.
 */
package com.quatano.matloob.ui.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quatano.matloob.R
import com.quatano.matloob.data.model.TasksInformation
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.misc.BaseFragment
import com.quatano.matloob.ui.task.adapter.QuestionsListAdapter
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility

import java.io.File
import java.io.Serializable
import java.util.ArrayList

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_questions.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * newInstance and onCreate must use the same keys: the first holds the serialized task, the second
 * a plain string.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class QuestionsFragment : BaseFragment() {
    /**
     * Set only in onCreate from the arguments and replaced in callBackDetailsTask, so the fragment
     * must be built through newInstance or onViewCreated throws on first access.
     */
    lateinit var mTasksInformations: TasksInformation
    private var param2: String? = null
    /**
     * Sent whole with each addQuestionCall and cleared only after a successful add response, so
     * files picked before a failed send go out again on the next send.
     */
    private val mAttachFileToPublish = ArrayList<File>()
    lateinit var parentView: View
    lateinit var adapterQuestions: QuestionsListAdapter
    /**
     * Null when preferences hold no user; this hides the composer and is passed to the adapter as
     * a boolean.
     */
    private var mCurrentUserInfoDao: UserInformation? = null
    /**
     * On a success response the progress bar stays visible, because it is hidden only when the
     * follow-up details request completes.
     */
    internal var callBackAddQuestionTask: Callback<JsonObject> = object : Callback<JsonObject> {

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

            val jsonElement = getDataSuccessWsResponse(response)
            if (jsonElement != null) {
                view?.edit_question?.setText("")
                mAttachFileToPublish.clear()
                WebServiceTasker.getInstance(context).getTaskDetailsCall(mTasksInformations.id, callBackDetailsTask)


            }


        }

        // Other failures are silent; a popup appears only when the device reports no connectivity.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            hideBlockingProgressBar()
            if (!ConnexionUtility.getInstance().getConnectivityStatus(context)) {
                AlertsUtility.getInstance().displayPopupMessage(activity as AppCompatActivity, translationModel!!.msgAlertNoInternet, "Error")
            }

        }


    }
    internal var callBackDetailsTask: Callback<JsonObject> = object : Callback<JsonObject> {

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

            val jsonElement = getDataSuccessWsResponse(response)

            hideBlockingProgressBar()
            if (jsonElement != null) {
                // The whole task is replaced, so the click listeners in onViewCreated index into
                // the refreshed question list that the adapter now shows.
                mTasksInformations = Gson().fromJson(jsonElement, TasksInformation::class.java)
                adapterQuestions.updateQuestionsList(mTasksInformations.getQuestions(), mTasksInformations.getUser().getId())

                // The delay gives the list time to lay out the new rows before scrolling to the
                // end.
                val handler = Handler()
                handler.postDelayed({ view?.myScrollView?.fullScroll(View.FOCUS_DOWN) }, 100)


            }

        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            hideBlockingProgressBar()
            if (!ConnexionUtility.getInstance().getConnectivityStatus(context)) {
                AlertsUtility.getInstance().displayPopupMessage(activity as AppCompatActivity, translationModel!!.msgAlertNoInternet, "Error")
            }

        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments mTasksInformations stays uninitialized and onViewCreated fails.
        arguments?.let {
            mTasksInformations = it.getSerializable(ARG_PARAM1) as TasksInformation
            param2 = it.getString(ARG_PARAM2)
        }
        mCurrentUserInfoDao = PreferencesUtility.getInstance().getUserModel()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_questions, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val toolbar = ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel!!.questions, R.id.simple_btn1_end_toolbar, 0, R.id.simple_btn2_end_toolbar, 0)
        setToolbarInfoFromFragment(toolbar)
        adapterQuestions = QuestionsListAdapter(activity as Context, mTasksInformations.getQuestions(),
                mCurrentUserInfoDao != null, fragmentManager)
        adapterQuestions.setReplyQuestionClickListener { view, position ->
            val fm = requireActivity().supportFragmentManager
            // position indexes mTasksInformations.getQuestions(), which matches the adapter's list
            // because both are updated together in callBackDetailsTask.
            val editNameDialogFragment = ReplyQuestionDialogFragment.newInstance((mTasksInformations.getQuestions().get(position)).id)
            editNameDialogFragment.show(fm, "fragment_reply_question")
        }

        adapterQuestions.setUserProfileQuestionClickListener { view, position ->
            startProfileActivityWithId((mTasksInformations.getQuestions().get(position)).user.id)
        }

        // Unlike the listener above, the int from the adapter is used directly as the profile id,
        // not looked up by position.
        adapterQuestions.setImgProfileReplyClickListener { view, position -> startProfileActivityWithId(position) }

        requireView().recycleQuestions.layoutManager = LinearLayoutManager(activity as Context)
        requireView().recycleQuestions.adapter = adapterQuestions

        // The composer shows only when a user is stored and differs from the task owner: with user
        // id 5 and owner 5 it is hidden, with owner 7 it is visible.
        if (mCurrentUserInfoDao == null) {
            manageQuestionListVisibility(View.GONE)
        } else {

            if (mCurrentUserInfoDao!!.id == mTasksInformations.user.id)
                manageQuestionListVisibility(View.GONE)
            else
                manageQuestionListVisibility(View.VISIBLE)
        }

        // Falls back to the placeholder when there is no user, no picture or no picture path.
        if (mCurrentUserInfoDao != null && mCurrentUserInfoDao?.picture != null) {
            if (mCurrentUserInfoDao?.picture?.path != null) {

                requireView().img_user_profile.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(StringUtility.getInstance().getCompleteUriFromPicPath(mCurrentUserInfoDao?.picture?.path).toString()))
            } else
                requireView().img_user_profile.setImageResource(R.drawable.icon_placeholder)
        } else
            requireView().img_user_profile.setImageResource(R.drawable.icon_placeholder)

        requireView().btn_add_file.setOnClickListener(View.OnClickListener {

            // Request code 2404 must match the branch in onActivityResult that receives the picked
            // file.
            ImagePicker.with(this)
                    .crop()                    //Crop image
                    .compress(2048)            //Final image size limit in KB
                    .maxResultSize(1080, 1080)    //Final image resolution will be at most 1080 x 1080
                    .start(2404)


        })



        requireView().btn_add_question.text=translationModel!!.btnSend
        requireView().btn_add_question.setOnClickListener {

            showBlockingProgressBar()
            // Sends the current text together with every file collected so far.
            WebServiceTasker.getInstance(context).addQuestionCall(mTasksInformations.id, mAttachFileToPublish, requireView().edit_question.text.toString(), callBackAddQuestionTask)

        }

        // Starts the view scrolled to the newest question.
        val handler = Handler()
        handler.postDelayed({ view?.myScrollView?.fullScroll(View.FOCUS_DOWN) }, 100)


    }

    /**
     * The id is passed to the profile screen as a string extra under the key "id".
     */
    private fun startProfileActivityWithId(i: Int) {
        IntentUtility.getInstance().openActivityWithExtras(activity as Context, NewProfileActivity::class.java, Bundle().apply {
            putString("id", i.toString())
        })
    }


    /**
     * Shows or hides the whole composer (send button, text field, attach button and avatar) as one
     * unit.
     */
    fun manageQuestionListVisibility(visibility: Int) {
        requireView().btn_add_question.visibility = visibility
        requireView().edit_question.visibility = visibility
        requireView().btn_add_file.visibility = visibility
        requireView().img_user_profile.visibility = visibility

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picks that carry a URI are handled; canceled picks leave the attachment
        // list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data?.data != null) {
                when (requestCode) {
                    2404 -> {
                        // The file is built from the URI path, and the question is sent right away
                        // with the current text, so picking an image also posts the question.
                        mAttachFileToPublish.add(File(data?.data?.path.toString()))
                        showBlockingProgressBar()

                        WebServiceTasker.getInstance(context).addQuestionCall(mTasksInformations.id, mAttachFileToPublish, requireView().edit_question.text.toString(), callBackAddQuestionTask)


                    }

                }
            }
        }

    }


    companion object {
        /**
         * Stores both values in the arguments so that onCreate can read them back after the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(param1: Serializable, param2: String) =
                QuestionsFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
