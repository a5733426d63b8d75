/*
 * Shows one offer's conversation: who made the offer, with their avatar, name, rating and
 * completion rate, then the offer's price and text, its replies, an input for sending a new reply
 * and, for the task owner only, an accept button. newInstance packs the arguments, onCreate
 * unpacks them into mOffre and the flags, onViewCreated fills the views and builds the reply list
 * over mOffre.replies, and setListeners wires the clicks last. Sending a reply and accepting the
 * offer both go through WebServiceTasker, each with its own Retrofit callback. A blocking progress
 * bar is shown before each call and hidden on every response or failure path.
 */
package com.quatano.matloob.ui.task

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.JsonObject
import com.quatano.matloob.R
import com.quatano.matloob.data.model.OffersInformation
import com.quatano.matloob.data.model.ReplyOfferInformation
import com.quatano.matloob.data.model.UserInformation
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.misc.BaseFragment
import com.quatano.matloob.ui.task.adapter.QuestionsListAdapter
import com.quatano.matloob.ui.task.adapter.ReplyOffersListAdapter
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.ParseUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility

import java.io.File
import java.io.Serializable
import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import views.customedittext.TajawalRegularEditText
import views.customtextview.TajawalBoldTextView
import views.customtextview.TajawalMediumTextView
import views.customtextview.TajawalRegularTextView

/// Chat screen of a single offer
class OffreChatFragment : BaseFragment() {
    /**
     * Set only in onCreate from the "param1" argument; if the fragment has no arguments, the first
     * read in onViewCreated throws because the lateinit was never set.
     */
    lateinit var mOffre: OffersInformation
    private var param2: String? = null
    /**
     * Together with the offer status, this decides whether the accept button is offered.
     */
    private var isThisMyTask = false
    /**
     * Compared with the offer author's id to show the owner cover, and also handed to the reply
     * adapter.
     */
    private var taskOwnerID = 0

    private var mCurrentUserInfoDao: UserInformation? = null

    lateinit var parentView: View

    lateinit var replyOffersListAdapter: ReplyOffersListAdapter
    lateinit var OffersChatListAdapter: QuestionsListAdapter

    /**
     * The argument keys "param1" to "param4" must match the ones newInstance writes. Because
     * newInstance accepts any Serializable, the cast to OffersInformation is checked only here and
     * throws ClassCastException on another type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mOffre = it.getSerializable("param1") as OffersInformation
            param2 = it.getString("param2")
            isThisMyTask = it.getBoolean("param3")
            taskOwnerID = it.getInt("param4")
        }
        mCurrentUserInfoDao = PreferencesUtility.getInstance().userModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_offre_chat, container, false)
    }

    // Attachments files
    private val mAttachFileToPublish: ArrayList<File> = ArrayList()

    /**
     * Fills the views from mOffre, which must already be set, then attaches the listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cover visibility is only set when the offer author has a picture; otherwise the
        // layout's default is kept. For example, with taskOwnerID 12 and author id 12 the cover is
        // VISIBLE, and with author id 7 it is GONE.
        if (mOffre.user?.picture != null) {
            if (mOffre.user?.let { taskOwnerID == it.id } == true) {
                requireView().findViewById<ImageView>(R.id.ivCoverForTaskOwner).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.ivCoverForTaskOwner).visibility =
                    View.GONE
            }
            // The stored picture path is turned into a full URI by StringUtility before Fresco
            // loads it.
            requireView().findViewById<SimpleDraweeView>(R.id.img_user_profile)
                .setImageURI(
                    StringUtility.getInstance().getCompleteStringFromPicPath(
                        mOffre.user?.picture?.path
                    )
                )


        } else requireView().findViewById<SimpleDraweeView>(R.id.img_user_profile)
            .setImageResource(R.drawable.icon_placeholder)

        //Initialize task reply recycle view
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclesReplyOffers)
            .setLayoutManager(layoutManager)
        // The adapter is given mOffre.replies itself, so replies appended later to that list are
        // what the refresh in the send callback shows.
        replyOffersListAdapter = ReplyOffersListAdapter(
            context,
            mOffre.replies, taskOwnerID, fragmentManager
        )
        // Opens the profile of the reply author at the tapped position. A missing user or id turns
        // into the text "null" in the extras.
        replyOffersListAdapter.setUserProfileClickListener { view, position ->
            val extras = Bundle()
            extras.putString("id", mOffre.replies?.get(position)?.user?.id.toString())
            IntentUtility.getInstance()
                .openActivityWithoutFlags(activity, NewProfileActivity::class.java, extras)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclesReplyOffers)
            .setAdapter(replyOffersListAdapter)

        // Set static information
        requireView().findViewById<TajawalBoldTextView>(R.id.general_txt_user_name)
            .setText(mOffre.user?.name)

        // Set offer info
        requireView().findViewById<ConstraintLayout>(R.id.layoutContentInputEditText)
            .setVisibility(View.VISIBLE)
        // The price is rendered through an HTML helper that adds the currency.
        requireView().findViewById<TajawalBoldTextView>(R.id.txt_offer_price)
            .setText(
                StringUtility.getInstance()
                    .setTextWithCurrencyUsingHtml(mOffre.price)
            )
        // Status is compared as the string "1". INVISIBLE, unlike GONE, keeps the button's space
        // in the layout, so the layout does not shift for other viewers.
        if (isThisMyTask && mOffre.status == "1") {
            requireView().findViewById<TajawalRegularTextView>(R.id.btnAcceptOfferFragmentOfferChat)
                .setText(translationModel.acceptOffer)
            requireView().findViewById<TajawalRegularTextView>(R.id.btnAcceptOfferFragmentOfferChat)
                .setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<TajawalRegularTextView>(R.id.btnAcceptOfferFragmentOfferChat)
                .setVisibility(View.INVISIBLE)
        }

        requireView().findViewById<TajawalMediumTextView>(R.id.txt_offer_details)
            .setText(mOffre.text)
        requireView().findViewById<TajawalRegularTextView>(R.id.btn_add_question)
            .setText(translationModel.btnSend)

        // The !! throws NullPointerException if the offer has no user or the user has no
        // ratingAsTasker, which crashes the screen while it is being built.
        StringUtility.getInstance().setRateView(mOffre.user?.ratingAsTasker!!.toFloat(),
            activity,
            requireView().findViewById<TajawalRegularTextView>(R.id.general_txt_user_rate_review),
            requireView().findViewById<RatingBar>(R.id.general_rating_user),
            translationModel.profileNew)
        // Same rule as above: a null profileCompletion throws here.
        StringUtility.getInstance()
            .setTextCompletionRate(requireView().findViewById<TajawalRegularTextView>(R.id.general_txt_user_completion_rate),
                activity,
                mOffre.user?.profileCompletion!!,
                translationModel)

        // Posting with a 100 ms delay lets the reply list lay out first, so the scroll reaches the
        // real bottom. Reading view through the nullable property skips the scroll if the view was
        // destroyed in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            this@OffreChatFragment.view?.findViewById<NestedScrollView>(R.id.myScrollView)
                ?.fullScroll(NestedScrollView.FOCUS_DOWN)
        }, 100)
        // Runs after the views are filled, so the listeners act on views that are already set up.
        setListeners()
    }

    /**
     * Listeners
     */
    private fun setListeners() {
        // Profile view click
        requireView().findViewById<SimpleDraweeView>(R.id.img_user_profile)
            .setOnClickListener(View.OnClickListener {
                // The id is turned into text and back to Int. The null check on user keeps "null"
                // from ever reaching toInt.
                val userId = mOffre.user?.id.toString()
                if (mOffre.user != null) startProfileActivityWithId(userId.toInt())
            })

        // Update the send button style while typing
        requireView().findViewById<TajawalRegularEditText>(R.id.edit_question)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                // A new typeface is loaded from assets on every keystroke. Which one depends only
                // on whether the field is now empty.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The button is blue and bold while the field holds text, and grey and
                    // regular when the field is empty.
                    if (!s.isNullOrEmpty()) {
                        requireView().findViewById<TajawalRegularTextView>(R.id.btn_add_question)
                            .setTextColor(requireContext().getColor(R.color.button_blue_background_color))
                        val typeface = Typeface.createFromAsset(
                            context!!.assets,
                            "fonts/tajawal/tajawal_bold.ttf"
                        )
                        requireView().findViewById<TajawalRegularTextView>(R.id.btn_add_question)
                            .setTypeface(typeface)
                    } else {
                        requireView().findViewById<TajawalRegularTextView>(R.id.btn_add_question)
                            .setTextColor(requireContext().getColor(R.color.grey_text))
                        val typeface =
                            Typeface.createFromAsset(
                                context!!.assets,
                                "fonts/tajawal/tajawal_regular.ttf"
                            )
                        requireView().findViewById<TajawalRegularTextView>(R.id.btn_add_question)
                            .setTypeface(typeface)
                    }
                }

            })
        // Add offer reply click listener
        requireView().findViewById<TajawalRegularTextView>(R.id.btn_add_question)
            .setOnClickListener {
                // Only trimmed text with length above zero is sent. For example, "  " trims to ""
                // of length 0, so the click does nothing and no progress bar is shown.
                if (requireView().findViewById<TajawalRegularEditText>(R.id.edit_question).text != null && requireView().findViewById<TajawalRegularEditText>(
                        R.id.edit_question
                    ).text
                        ?.trim() != null &&
                    requireView().findViewById<TajawalRegularEditText>(R.id.edit_question).text
                        ?.trim()
                        ?.length!! > 0
                ) {
                    // Open blocking progress bar dialog
                    showBlockingProgressBar()
                    // The progress bar opened just above stays up until
                    // callBackSendResponseOfferTask hides it. mOffre.id!! throws if the offer has
                    // no id.
                    WebServiceTasker.getInstance(context)
                        .replyOfferTaskCall(
                            mOffre.id!!,
                            requireView().findViewById<TajawalRegularEditText>(R.id.edit_question).text!!
                                .trim().toString(),
                            callBackSendResponseOfferTask
                        )
                }
            }

        // Accept offer task
        requireView().findViewById<TajawalRegularTextView>(R.id.btnAcceptOfferFragmentOfferChat)
            .setOnClickListener {
                // Open blocking progress bar dialog
                showBlockingProgressBar()
                // The result is handled by callBackAcceptOfferTask, which closes the screen on
                // success.
                WebServiceTasker.getInstance(context)
                    .acceptOfferTask(mOffre.id!!, callBackAcceptOfferTask)
            }
    }

    /**
     * Start user profile activity
     */
    fun startProfileActivityWithId(userId: Int) {
        val extras = Bundle()
        extras.putString("id", userId.toString())
        IntentUtility.getInstance()
            .openActivityWithExtras(activity, NewProfileActivity::class.java, extras)
    }

    /**
     * Display or hide the question input views and the user profile picture
     */
    fun manageQuestionListVisibility(visibility: Int) {
        requireView().findViewById<TajawalRegularTextView>(R.id.btn_add_question)
            .setVisibility(visibility)
        requireView().findViewById<TajawalRegularEditText>(R.id.edit_question)
            .setVisibility(visibility)
        requireView().findViewById<ImageView>(R.id.btn_add_file).setVisibility(visibility)
        requireView().findViewById<SimpleDraweeView>(R.id.img_user_profile)
            .setVisibility(visibility)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 2404 that carries a data URI is kept. The file is
        // built from the URI's path string and added to mAttachFileToPublish.
        if (resultCode == Activity.RESULT_OK && data != null && data.data != null && requestCode == 2404) {
            mAttachFileToPublish.add(File(data.data?.path.toString()))
        }
    }

    ///////// Networking
    // CALL BACK - Accept an offer task
    private val callBackAcceptOfferTask: Callback<JsonObject> = object : Callback<JsonObject> {
        // Hides the progress bar first, so an exception thrown later still leaves it hidden; the
        // catch hides it again and shows the generic service error.
        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            try {
                hideBlockingProgressBar()
                // Get the success message from web service response
                val globalStructureDataResponse =
                    getMsgSuccessWsWithNullData(response, true)

                // Check on the desired data
                if (globalStructureDataResponse.isNotEmpty()) {
                    // A non-empty success message from getMsgSuccessWsWithNullData means the
                    // accept worked, so the screen is closed. An empty one leaves the user on the
                    // screen with no message.
                    activity?.onBackPressed()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                hideBlockingProgressBar()
                /// Handle exception - WS Problem
                AlertsUtility.getInstance()
                    .displayPopupMessage(
                        activity as AppCompatActivity?, translationModel.msgWsProcessProblem,
                        "Error"
                    )
            }
        }

        // Checks connectivity to choose the message: no network gives the no-internet text, and
        // anything else gives the generic service error.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            hideBlockingProgressBar()

            // Handle error
            // 1 - Network connexion not available
            if (!ConnexionUtility.getInstance().getConnectivityStatus(context)) {
                AlertsUtility.getInstance()
                    .displayPopupMessage(
                        activity as AppCompatActivity?,
                        translationModel.msgAlertNoInternet,
                        "Error"
                    )
            } else {
                AlertsUtility.getInstance()
                    .displayPopupMessage(
                        activity as AppCompatActivity?,
                        translationModel.msgWsProcessProblem,
                        "Error"
                    )
            }
        }
    }

    // CALL BACK - Add a reply to an offer
    private val callBackSendResponseOfferTask: Callback<JsonObject> = object : Callback<JsonObject> {
        // When getDataSuccessWsResponse returns null, or parsing gives no reply, nothing changes
        // and the typed text stays in the field.
        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
            hideBlockingProgressBar()
            response.isSuccessful
            // Get WS data
            getDataSuccessWsResponse(response)?.let {
                // Parse data to reply offer model
                val offerReplyToAdd: ReplyOfferInformation? =
                    ParseUtility.getInstance()
                        .parseDataToReplyOfferInformation(it)

                if (offerReplyToAdd != null) {
                    // Add the reply & refresh chat list
                    mOffre.replies?.add(offerReplyToAdd)
                    // notifyDataSetChanged redraws the whole list rather than only the appended
                    // row.
                    requireView().findViewById<RecyclerView>(R.id.recyclesReplyOffers).let {
                        it.adapter?.notifyDataSetChanged()
                    }
                    // Clearing the field fires onTextChanged with empty text, which turns the send
                    // button back to grey regular text.
                    requireView().findViewById<TajawalRegularEditText>(R.id.edit_question).text?.clear()
                }
            }
        }

        // Uses the same connectivity check and messages as the accept failure handler.
        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            hideBlockingProgressBar()

            // Handle error
            // 1 - Network connexion not available
            if (!ConnexionUtility.getInstance().getConnectivityStatus(context)) {
                AlertsUtility.getInstance().displayPopupMessage(
                    activity as AppCompatActivity?, translationModel.msgAlertNoInternet, "Error"
                )
            } else {
                AlertsUtility.getInstance().displayPopupMessage(
                    activity as AppCompatActivity?, translationModel.msgWsProcessProblem, "Error"
                )
            }
        }
    }

    /**
     * The keys written here must stay in step with the ones read in onCreate.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment OffreChatFragment.
         */
        @JvmStatic
        fun newInstance(
            param1: Serializable, param2: String,
            isMyTask: Boolean, taskOwnerID: Int,
        ): OffreChatFragment {
            // The arguments bundle lets the fragment rebuild its state when the system recreates
            // it.
            val fragment = OffreChatFragment()
            val args = Bundle()
            args.putSerializable("param1", param1)
            args.putString("param2", param2)
            args.putBoolean("param3", isMyTask)
            args.putInt("param4", taskOwnerID)
            fragment.arguments = args
            return fragment
        }
    }
}
