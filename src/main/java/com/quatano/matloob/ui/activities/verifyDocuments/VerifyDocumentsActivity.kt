/*
 * Runs the screen where the user reviews the documents needed to verify their profile. onCreate
 * binds the layout to this activity and to VerifyDocumentsViewModel, then fills the title and
 * notes and asks the view model to load documents for the type given in the intent. An observer on
 * the view model's error flag fills the error layout from the view model's message. When the
 * document details screen returns with data, its message is shown as a popup and the list is
 * fetched again.
 */
package com.quatano.matloob.ui.activities.verifyDocuments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityVerifyDocumentsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import views.customtextview.TajawalRegularTextView

class VerifyDocumentsActivity : BaseActivity() {

    lateinit var binding: ActivityVerifyDocumentsBinding

    /**
     * Created lazily on first use, so ViewModelProvider runs only after the activity is attached;
     * the provider keeps one instance per activity across configuration changes.
     */
    val viewModel: VerifyDocumentsViewModel by lazy {
        ViewModelProvider(this).get(VerifyDocumentsViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_documents)
        binding.activity = this
        binding.viewModel = viewModel
        // The view model's list-click handler starts the details screen through this reference, so
        // it must be set before any item can be tapped.
        viewModel.activity = this
        binding.lifecycleOwner = this

        // Mirror the back arrow for right-to-left layout
        if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar", ignoreCase = true)) {
            binding.ivBackActivityDocuments.rotation = 180f
        }

        // The order matters: the error observer is registered before the fetch can change
        // isErrorShown, and getIntentData comes last because it sets the type that the fetch
        // sends.
        initiateDate()
        setListeners()
        getIntentData()
    }


    /**
     * Needs a user model stored in preferences, which the view model reads when it is built; a
     * verified user gets the headline hidden, and anyone else gets the message asking for
     * documents.
     */
    private fun initiateDate() {
        binding.tvTitleActivityDocuments.text = translationModel.menuVerifyProfile
        val mUserInfoDao = viewModel.mUserInfoDao
        if (mUserInfoDao!!.isVerified) {
            binding.tvVerifyYourAccountActivityDocuments.visibility = View.GONE
            binding.tvVerifyYourAccountActivityDocuments.text = translationModel.menuVerifyProfile
        } else {
            binding.tvVerifyYourAccountActivityDocuments.text = translationModel.verificationDocumentsMsg
        }
    }

    private fun getIntentData() {
        // Without this extra, type keeps its initial empty string and the fetch below still runs
        // with it. A document_type of "User" lowercases to "user" and gets the not-mandatory
        // notes; every other value gets the mandatory ones.
        if (intent?.hasExtra("document_type")!!) {
            viewModel.type.value=intent.extras?.getString("document_type","")
            viewModel.documentTitle.value=intent.extras?.getString("document_title","")
            if (viewModel.type.value.toString().lowercase() == "user") {
                binding.tvDocumentNote1ActivityDocuments.text = this.translationModel.documentNotMandatory
                binding.tvDocumentNote2ActivityDocuments.text = this.translationModel.accountVerificationAs + viewModel.documentTitle.value + " " + this.translationModel.attachCopyForTwoDocuments
            } else {
                binding.tvDocumentNote1ActivityDocuments.text = this.translationModel.documentMandatory
                binding.tvDocumentNote2ActivityDocuments.text = this.translationModel.accountVerificationAs + " " + viewModel.documentTitle.value + " " + this.translationModel.attachAllDocuments
            }
        }

        binding.viewModel?.getDocuments(this@VerifyDocumentsActivity)
    }

    private fun setListeners() {

        // Clearing earlier observers first keeps a second call from stacking another observer on
        // the same flag.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this, { aBoolean ->
            // Only fill the error layout while the screen is in the foreground
            if (aBoolean && lifecycle.currentState == Lifecycle.State.RESUMED) {
                Glide.with(this).load(R.mipmap.skills).into(binding.layoutError.findViewById<ImageView>(R.id.ivErrorLayoutError))
                (binding.layoutError.findViewById<View>(R.id.tvErrorTitleLayoutError) as TajawalRegularTextView).text = viewModel.message.value
            }
        })
    }

     /**
      * Reloading after the details screen returns lets the list show whatever changed there.
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
         super.onActivityResult(requestCode, resultCode, data)
         // 108 is the request code used when opening the document details screen
         if(requestCode==108 && data!=null){
               val msg=data.getStringExtra("msg")
              AlertsUtility.getInstance().displayPopupMessage(this@VerifyDocumentsActivity,msg, "Success")
               binding.viewModel!!.getDocuments(this@VerifyDocumentsActivity)
          }

     }

}
