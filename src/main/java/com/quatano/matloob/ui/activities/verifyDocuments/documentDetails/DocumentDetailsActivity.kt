/*
 * Shows one verification document received through the intent, with its type name, description,
 * saved front and back images and note. The user can pick replacement images and save. The
 * document is stored in the view model, and fillData feeds the frontCard, backCard and notes
 * LiveData that the layout binds to. A picked image replaces the single entry in
 * frontGalleryModels or backGalleryModels and updates the matching card. Save runs checkInputs
 * before asking the view model to update the document. Validation errors travel through message
 * and isErrorShown to an observer that shows a popup.
 */
package com.quatano.matloob.ui.activities.verifyDocuments.documentDetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.quatano.matloob.R
import com.quatano.matloob.data.model.DocumentProfileInfo
import com.quatano.matloob.data.model.GalleryModel
import com.quatano.matloob.databinding.ActivityDocumentDetailsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility

class DocumentDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityDocumentDetailsBinding
    /**
     * Created on first access through ViewModelProvider, so the activity and the binding share one
     * instance that outlives configuration changes.
     */
    val viewModel: DocumentDetailsViewModel by lazy { ViewModelProvider(this).get(DocumentDetailsViewModel::class.java) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_document_details)
        binding.activity = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        initiateDate()

        setListeners()
    }


    private fun initiateDate() {
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true)) {
            binding.ivBackActivityDocumentDetails.rotation = 180f
        }

        // The extra under "documentModel" is cast straight to DocumentProfileInfo. fillData runs
        // only after it is stored, because it reads every field from the view model.
        if (intent != null && intent.extras != null) {
            binding.viewModel!!.documentModel = intent.extras!!.get("documentModel") as DocumentProfileInfo
            fillData()
        }
        binding.tvTitleActivityDocumentDetails.text = translationModel.menuVerifyProfile

        binding.tvDocumentTypeActivityDocumentDetails.text = binding.viewModel!!.documentModel.type.name
        binding.tvDetailsActivityDocumentDetails.text = binding.viewModel!!.documentModel.type.description
        binding.tvUploadFrontImage.text = translationModel.uploadImage
        binding.tvTitleFrontImage.text = translationModel.frontImage
        binding.tvTitleBackImage.text = translationModel.backImage
        binding.tvUploadBackImage.text = translationModel.uploadImage
        binding.tvNoteTitle.text = translationModel.note_mobile
        binding.editTextNoteActivityDocumentDetails.hint = translationModel.note_mobile
        binding.btnSaveActivityDocumentDetails.text = translationModel.btnSave
    }


    private fun setListeners() {
        binding.btnSaveActivityDocumentDetails.setOnClickListener {
            if (checkInputs()) {
                viewModel.getUpdateDocument(this)
            }
        }

        // Removing earlier observers first keeps a repeated call from attaching a second observer
        // and showing the popup twice.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this, Observer {
            // A true value shows the popup only while the screen is in the RESUMED state. Values
            // arriving in any other state show nothing.
            if (it && lifecycle.currentState === Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance().displayPopupMessage(this, binding.viewModel!!.message.value.toString(), "Error")
            }
        })


    }

    /**
     * Returns false after raising the error through message and isErrorShown, which the observer
     * in setListeners turns into a popup. A front image is always needed, but a back image is
     * needed only when the type's backImageRequired is true. Only picked images fill the gallery
     * lists, so a saved image shown by fillData does not count.
     */
    fun checkInputs(): Boolean {
        if (viewModel.frontGalleryModels!!.isEmpty()) {
            viewModel.message.value = translationModel.frontImageError
            viewModel.isErrorShown.value = true
            return false
        }

        if (viewModel.documentModel.type != null &&
            viewModel.documentModel.type.backImageRequired!!
        ) {
            if (viewModel.backGalleryModels!!.isEmpty()) {
                viewModel.message.value = translationModel.backImageError
                viewModel.isErrorShown.value = true
                return false
            }
        }

        return true
    }


    /**
     * Shows the small size of each saved image by storing its URL in the card LiveData and loading
     * it with Glide. The back image is shown only when the type requires one and it has sizes.
     */
    private fun fillData() {
        if (viewModel.documentModel.frontImage != null && viewModel.documentModel.frontImage!!.sizes != null) {
            viewModel.frontCard.value = viewModel.documentModel.frontImage!!.sizes!!.small
            Glide.with(this)
                .load(viewModel.frontCard.value)
                .into(binding.ivImageUploadFrontImage)
        }
        if (viewModel.documentModel.type != null &&
            viewModel.documentModel.type.backImageRequired!! &&
            viewModel.documentModel.backImage != null &&
            viewModel.documentModel.backImage!!.sizes != null
        ) {
            viewModel.backCard.value = viewModel.documentModel.backImage!!.sizes!!.small
            Glide.with(this)
                .load(viewModel.backCard.value)
                .into(binding.ivImageUploadBackImage)
        }
        // The note is copied only when the description is neither null nor the literal text
        // "null".
        if (viewModel.documentModel.description != null &&
            viewModel.documentModel.description != "null"
        ) {
            viewModel.notes.value = viewModel.documentModel.description
        }

        // A verified document becomes read-only: the delete icons and save button are hidden and
        // the note field is disabled.
        if (viewModel.documentModel.isVerified) {
            binding.ivDeleteFrontImage.visibility = View.GONE
            binding.ivDeleteBackImage.visibility = View.GONE
            binding.editTextNoteActivityDocumentDetails.isEnabled = false
            binding.btnSaveActivityDocumentDetails.visibility = View.GONE
        }

    }


    /**
     * isFrontImageClicked records which side is being picked, since both sides share request code
     * 2404 and onActivityResult needs it to route the result.
     */
    fun pickImageByImagePicker(isFrontImage: Boolean = true) {
        viewModel.isFrontImageClicked.value = isFrontImage

        ImagePicker.with(this)
            .crop()
            .compress(2048)
            .start(2404)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handled only for request code 2404 and only when they carry a data URI.
        if (requestCode == 2404) {
            if (data != null && data.data != null) {
                if (viewModel.isFrontImageClicked.value!!) {
                    val galleryModel = GalleryModel()
                    galleryModel.sdcardPath = data.data?.path.toString()
                    binding.viewModel!!.frontGalleryModels!!.clear()
                    binding.viewModel!!.frontGalleryModels!!.add(galleryModel)
                    binding.viewModel!!.frontCard.value = "file://" + binding.viewModel!!.frontGalleryModels!![0].sdcardPath
                } else {
                    val galleryModel = GalleryModel()
                    galleryModel.sdcardPath = data.data?.path.toString()
                    binding.viewModel!!.backGalleryModels!!.clear()
                    binding.viewModel!!.backGalleryModels!!.add(galleryModel)
                    binding.viewModel!!.backCard.value = "file://" + binding.viewModel!!.backGalleryModels!![0].sdcardPath
                }

            }
        }
    }


}
