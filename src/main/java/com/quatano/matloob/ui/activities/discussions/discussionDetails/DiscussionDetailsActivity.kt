/*
 * Shows one discussion thread and lets the user reply with text or a picked image. onCreate reads
 * the discussion id from the launching intent, registers a local receiver, attaches LiveData
 * observers, creates the message adapter and then asks the view model to load details; fillData
 * runs when isGetData turns true. State is shared both ways: the view model holds this activity,
 * the message list and the adapter, while the activity reads the loaded response back from it.
 * Constant.isDiscussionDetailsLife is true from creation to destruction, and a local
 * "PushNotification" broadcast reloads the thread during that time.
 */
package com.quatano.matloob.ui.activities.discussions.discussionDetails

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.dhaval2404.imagepicker.ImagePicker
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityDiscussionDetailsBinding
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity
import com.quatano.matloob.ui.home.adapter.DetailsDiscussionsListAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.task.DetailsTasksActivity
import com.quatano.matloob.utils.constants.Constant
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ExpandCollapseUtils
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility
import com.quatano.matloob.utils.utilities.TimeAgoUtility
import java.io.File
import java.util.Locale
import views.customtextview.TajawalRegularTextView

class DiscussionDetailsActivity : BaseActivity(){

    /**
     * Assigned in onCreate by DataBindingUtil, so any access before that throws an
     * uninitialized-property exception.
     */
    lateinit var binding:ActivityDiscussionDetailsBinding

    private val viewModel:DiscussionDetailsViewModel by lazy {
        ViewModelProvider(this)[DiscussionDetailsViewModel::class.java]
    }
    /**
     * True while the subject panel is open; only expandableLayout flips it, and onBackPressed
     * reads it to decide whether back collapses the panel or leaves.
     */
    var isExpand=false
    /**
     * Registered in initiateDate and unregistered in onDestroy, so reloads happen only while the
     * screen exists; each matching broadcast refetches the whole discussion rather than appending
     * one message.
     */
    private val notifyBroadCast=object:BroadcastReceiver(){
        override fun onReceive(contxt: Context?, intent: Intent?) {
            if (intent?.action == "PushNotification") {
                viewModel.getDiscussionDetails(this@DiscussionDetailsActivity)
            }
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and returns the binding; every binding use below depends on this
        // running first.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_discussion_details)
        viewModel.activity = this
        binding.viewModel=viewModel
        binding.activity=this
        binding.lifecycleOwner=this
        // For Arabic the back and send arrows are turned 180 degrees so they point the right way
        // in a right-to-left layout.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar",true)){
            binding.ivBackActivityDiscussionDetails.rotation=180F
            binding.ivSendCommentActivityDiscussionDetails.rotation=180F
        }
        // Bundle.getInt returns 0 when the key is missing, so extras without the id give the view
        // model the string "0".
        if (intent!=null && intent.extras!=null){
            viewModel.discussionID = intent.extras!!.getInt("key discussionID").toString()
        }
        // Order matters: the receiver and observers are in place and the adapter exists before the
        // load starts, because fillData uses rcDiscussionAdapter.
        initiateDate()
        setListeners()
        initiateDiscussionAdapter()
        // binding.viewModel is the same instance set above, so this is the first details request
        // for the screen.
        binding.viewModel!!.getDiscussionDetails(this)
    }

    private fun initiateDate(){
        binding.editTextCommentActivityDiscussionDetails.hint=translationModel.writeMessage
        Constant.isDiscussionDetailsLife=true
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(notifyBroadCast, IntentFilter("PushNotification"))
    }
    private fun setListeners(){
        binding.ivUserImageActivityDiscussionDetails.setOnClickListener {
            // The id is compared as text, so an id of 0 becomes "0" and opens no profile.
            if (viewModel.detailsDiscussionResponse.userInformation.id.toString().isNotEmpty() && viewModel.detailsDiscussionResponse.userInformation.id.toString()!="0"){
                IntentUtility.getInstance().openActivityWithExtras(this, NewProfileActivity::class.java, bundleOf("id" to viewModel.detailsDiscussionResponse.userInformation.id.toString()))
            }
        }
        binding.ivOpenServiceDetailsActivityDiscussionDetails.setOnClickListener { expandableLayout() }

        binding.ivSendCommentActivityDiscussionDetails.setOnClickListener { viewModel.getAddMessage(this, null) }

        binding.ivGalleryActivityDiscussionDetails.setOnClickListener { pickImageByImagePicker() }

        binding.tvServiceTitleActivityDiscussionDetails.setOnClickListener {
            // A subject type such as "UserTask" contains "task" after lowercasing and opens the
            // task screen with the raw id; any other type opens service details with the id as a
            // string.
            if (viewModel.detailsDiscussionResponse.subject.type.lowercase(Locale.getDefault()).contains("task")){
                val taskIntent= Intent(this, DetailsTasksActivity::class.java)
                taskIntent.putExtra("key tasks information", viewModel.detailsDiscussionResponse.subject.id)
                startActivity(taskIntent)
            }else{
                IntentUtility.getInstance().openActivityWithExtras(this, NewServiceDetailsActivity::class.java,
                    bundleOf("id" to viewModel.detailsDiscussionResponse.subject.id.toString())
                )
            }

        }

        // Clearing this owner's observers first keeps repeated calls from stacking duplicate
        // observers that would fire twice.
        viewModel.isGetData.removeObservers(this)

        viewModel.isGetData.observe(this){
            // LiveData delivers from STARTED onward, and each delivered value fills the screen,
            // including one that arrives before RESUMED.
            if (it){
                fillData()
            }
        }
        viewModel.isMessageAdded.removeObservers(this)
        viewModel.isMessageAdded.observe(this){
            // Scrolls to index size - 1, the newest message, only when the screen is resumed; for
            // 5 messages that is position 4.
            if (it && lifecycle.currentState== Lifecycle.State.RESUMED){
                binding.rcMessageActivityDiscussionDetails.smoothScrollToPosition(viewModel.messageModels!!.size - 1)
            }
        }

        viewModel.isErrorShown.removeObservers(this)

        viewModel.isErrorShown.observe(this){
            if (it){
                // Sets the error image and text but not visibility; the layout shows only if
                // fillData or the layout has made it visible.
                binding.layoutError.findViewById<ImageView>(R.id.ivErrorLayoutError).setImageResource(R.drawable.icon_no_messages)
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text=viewModel.message.value
            }
        }
        viewModel.isDiscussionErrorShown.removeObservers(this)

        viewModel.isDiscussionErrorShown.observe(this){
            // The popup appears only while resumed, so a value arriving in the background shows no
            // dialog.
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance().displayPopupMessage(this, binding.viewModel?.message?.value.toString(), "Error")
            }
        }

    }
    private fun initiateDiscussionAdapter(){
        // The adapter gets the view model's messageModels list and is stored on the view model, so
        // the view model can refresh the list it shows.
        viewModel.rcDiscussionAdapter = DetailsDiscussionsListAdapter(this,viewModel.messageModels)
        binding.rcMessageActivityDiscussionDetails.adapter=viewModel.rcDiscussionAdapter
    }

    private fun fillData(){
        // The avatar uses the thumbnail when present, else the full path, both turned into a full
        // URI and cropped to a circle; no picture loads the placeholder.
        if (viewModel.detailsDiscussionResponse.userInformation.picture!=null){
            if (viewModel.detailsDiscussionResponse.userInformation.picture!!.thumb!=null){
                Glide.with(this).load(StringUtility.getInstance().getCompleteUriFromPicPath(viewModel.detailsDiscussionResponse.userInformation.picture!!.thumb))
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.ivUserImageActivityDiscussionDetails)
            }else{
                Glide.with(this).load(StringUtility.getInstance().getCompleteUriFromPicPath(viewModel.detailsDiscussionResponse.userInformation.picture!!.path))
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.ivUserImageActivityDiscussionDetails)
            }
        }else{
            Glide.with(this).load(R.drawable.icon_placeholder).into(binding.ivUserImageActivityDiscussionDetails)
        }
        binding.tvTitleActivityDiscussionDetails.text=viewModel.detailsDiscussionResponse.userInformation.name
        // Builds the "active" label plus a relative time from lastLogin, with its digits converted
        // to English digits.
        binding.tvLastLoginActivityDiscussionDetails.text=translationModel.active +" "+ StringUtility.getInstance().convertToEnglishDigits(
            TimeAgoUtility.getInstance().getTimeAgo(
                viewModel.detailsDiscussionResponse.userInformation.lastLogin, this, translationModel)
        )
        // With messages the adapter is refreshed and the list jumps without animation to the last
        // one; with none the error layout shows the view model's message and the no-messages icon.
        if (viewModel.messageModels!!.isNotEmpty()){
            viewModel.rcDiscussionAdapter.updateDetailsDiscussionList(viewModel.messageModels)
            binding.rcMessageActivityDiscussionDetails.scrollToPosition(viewModel.messageModels!!.size - 1)
        }else{
            binding.layoutError.visibility=View.VISIBLE
            binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text=viewModel.message.value
            Glide.with(this).load(R.drawable.icon_no_messages).into(binding.layoutError.findViewById<ImageView>(R.id.ivErrorLayoutError))
        }
        // The subject arrow, title and currency-formatted price are filled only when a subject
        // exists.
        if (viewModel.detailsDiscussionResponse.subject!=null){
            binding.ivOpenServiceDetailsActivityDiscussionDetails.visibility=View.VISIBLE
            binding.tvServiceTitleActivityDiscussionDetails.text=viewModel.detailsDiscussionResponse.subject.title
            binding.tvServicePriceActivityDiscussionDetails.text = StringUtility.getInstance().setTextWithCurrencyUsingHtml(viewModel.detailsDiscussionResponse.subject.price.toString())
        }
        // The gallery, text box and send button are made visible only for open discussions; a
        // closed one leaves them as the layout defines them.
        if (!viewModel.detailsDiscussionResponse.isClosed){
            binding.ivGalleryActivityDiscussionDetails.visibility = View.VISIBLE
            binding.editTextCommentActivityDiscussionDetails.visibility = View.VISIBLE
            binding.ivSendCommentActivityDiscussionDetails.visibility = View.VISIBLE
            binding.btnAcceptServiceActivityAddService.text=translationModel.requestService
        }
    }
    private fun expandableLayout(){
        // animateVisibility receives the state before the toggle, and then the arrow turns to 90
        // degrees when opening or back to 0 when closing, over 500 ms.
        ExpandCollapseUtils().getInstance()!!.animateVisibility(isExpand, binding.layoutContentDiscussionDetails)
        if (isExpand){
            isExpand=false
            binding.ivOpenServiceDetailsActivityDiscussionDetails.animate().rotation(0F).setDuration(500)
        }else{
            isExpand=true
            binding.ivOpenServiceDetailsActivityDiscussionDetails.animate().rotation(90F).setDuration(500)
        }
    }
    /**
     * Opens the picker with cropping, compression to 2048 and a 1080 by 1080 size limit; the
     * result comes back under request code 2404.
     */
    fun pickImageByImagePicker(){
        ImagePicker.with(this)
            .crop()
            .compress(2048)
            .maxResultSize(1080,1080)
            .start(2404)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2404 is handled and a null result URI is ignored; otherwise the URI's
        // path becomes a File sent as an image message.
        if(requestCode==2404) {
            if (data?.data != null) {
                var fileUri = data.data
                viewModel.getAddMessage(this, File(fileUri?.path.toString()))
            }
        }
    }

    /**
     * Back closes an open subject panel first and leaves the screen only when the panel is closed.
     */
    override fun onBackPressed() {
        if (isExpand){
            expandableLayout()
        }else{
            super.onBackPressed()
        }
    }

    override fun onResume() {
        // Each resume cancels every notification this app has posted, so none stay in the tray
        // while the thread is on screen.
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the alive flag and removes the receiver so later broadcasts no longer reach this
        // destroyed activity.
        Constant.isDiscussionDetailsLife=false
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notifyBroadCast)
    }
}
