/*
 * Holds the state of a document-details screen and sends an edit or removal of one document to the
 * server. The screen fills documentModel and the picked front and back image lists, and a
 * TextWatcher copies the notes field into notes. getUpdateDocument builds a multipart form from
 * these, while getRemoveDocument sends only the document id. Both observe the repository's
 * LiveData with the activity as lifecycle owner and update the progress bar and the loading and
 * error flags on each status. On success, each finishes the activity with RESULT_OK and a "msg"
 * extra.
 */
package com.quatano.matloob.ui.activities.verifyDocuments.documentDetails

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.DocumentProfileInfo
import com.quatano.matloob.data.model.DocumentsResponseModel
import com.quatano.matloob.data.model.GalleryModel
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.IntentUtility
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DocumentDetailsViewModel : ViewModel() {
    /**
     * The screen observes these flags, and message carries the text shown when isErrorShown turns
     * true.
     */
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var notes = MutableLiveData<String>()


    /**
     * getUpdateDocument uploads only the first entry of each list.
     */
    var frontGalleryModels: ArrayList<GalleryModel>? = ArrayList<GalleryModel>()
    var backGalleryModels: ArrayList<GalleryModel>? = ArrayList<GalleryModel>()

    var frontCard = MutableLiveData<String>()
    var backCard = MutableLiveData<String>()

    /**
     * Must be set before either request, because its id builds the request and its type decides
     * whether a back image is sent.
     */
    var documentModel = DocumentProfileInfo()


    var isFrontImageClicked = MutableLiveData<Boolean>()


    /**
     * Gives every LiveData a starting value, so observers see "" or false before the first change.
     */
    init {
        isLoadingShown.value = false
        isErrorShown.value = false
        isFrontImageClicked.value = false

        message.value = ""
        notes.value = ""
        frontCard.value = ""
        backCard.value = ""

    }

    // Keeps the notes LiveData in sync with the notes input field
    val notesTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            notes.value = editable.toString()

        }
    }

    fun getUpdateDocument(baseActivity: BaseActivity) {

        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        // init sets notes to "", so a note that was never edited is sent as an empty field.
        builder.addFormDataPart("note", "${notes.value.toString()}")

        // The front image is optional here, and with an empty list no front_image part is added.
        if (frontGalleryModels!!.isNotEmpty()) {
            val frontImage: File = File(frontGalleryModels!![0].getSdcardPath())
            // The file name is sent as it is.
            builder.addFormDataPart(
                "front_image", frontImage.name,
                frontImage.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        }

        // A back image is sent only when the document type requires one and the user has picked
        // one.
        if (documentModel.type.backImageRequired) {
            if (backGalleryModels!!.isNotEmpty()) {
                val backImage: File = File(backGalleryModels!![0].getSdcardPath())
                builder.addFormDataPart(
                    "back_image", backImage.name,
                    backImage.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
            }
        }

        // The progress bar is shown before the request, and every branch below hides it except
        // LOADING.
        baseActivity.baseShowProgressBar()
        // Branches are chosen by comparing the response code with each Response.Status value.
        RetrofitRepository.getUpdateDocuments(documentModel.id.toString(), builder.build()).observe(baseActivity) { response: Response<DocumentsResponseModel> ->
            if (response.code == Response.Status.SUCCESS.status) {
                baseActivity.baseHideProgressBar()
                isLoadingShown.value = false
                val intent = Intent()
                intent.putExtra("msg", baseActivity.translationModel.update_success)
                baseActivity.setResult(Activity.RESULT_OK, intent)
                // Finishing with RESULT_OK hands the translated success message back to the
                // calling activity.
                baseActivity.finish()
            } else if (response.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                baseActivity.baseShowProgressBar()
            } else if (response.code == Response.Status.ERROR.status) {
                baseActivity.baseHideProgressBar()
                message.value = response.msg.toString()
                isLoadingShown.value = false
                isErrorShown.value = true
            } else {
                baseActivity.baseHideProgressBar()
                message.value = baseActivity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShown.value = true

            }
        }
    }

    fun getRemoveDocument(baseActivity: BaseActivity) {
        baseActivity.baseShowProgressBar()
        // The response handling matches getUpdateDocument, including the update_success text on
        // success.
        RetrofitRepository.getRemoveDocument(documentModel.id.toString()).observe(baseActivity) { response: Response<DocumentsResponseModel> ->
            if (response.code == Response.Status.SUCCESS.status) {
                baseActivity.baseHideProgressBar()
                isLoadingShown.value = false
                val intent = Intent()
                intent.putExtra("msg", baseActivity.translationModel.update_success)
                baseActivity.setResult(Activity.RESULT_OK, intent)
                baseActivity.finish()
            } else if (response.code == Response.Status.LOADING.status) {
                isLoadingShown.value = true
                baseActivity.baseShowProgressBar()
            } else if (response.code == Response.Status.ERROR.status) {
                baseActivity.baseHideProgressBar()
                message.value = response.msg.toString()
                isLoadingShown.value = false
                isErrorShown.value = true
            } else {
                baseActivity.baseHideProgressBar()
                message.value = baseActivity.translationModel.something_went_wrong_try_again
                isLoadingShown.value = false
                isErrorShown.value = true

            }
        }
    }

    /**
     * The displayed path and the picked image are both cleared, so the image is not sent.
     */
    fun removeFrontImage() {
        frontCard.value = ""
        frontGalleryModels!!.clear()
    }

    /**
     * Works like removeFrontImage for the back side, so getUpdateDocument then adds no back_image
     * part.
     */
    fun removeBackImage() {
        backCard.value = ""
        backGalleryModels!!.clear()
    }

    fun checkIsDocumentVerified(): Boolean {
        return documentModel.isVerified
    }

    /**
     * The single image is wrapped in a one-item list, and the slider opens at index 0.
     */
    fun openImageFullScreen(baseActivity: BaseActivity, image: String) {
        val picturesList = ArrayList<Picture>()
        picturesList.add(Picture(image))
        IntentUtility.getInstance()
            .openImageSliderFullScreen(baseActivity, 0, picturesList)
    }

}
