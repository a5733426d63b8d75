/*
 * A dialog fragment that collects invoice pictures and a price for one task and sends them to the
 * server. Pictures come from ImagePicker (request code 2404) and are appended to listInvoicePic in
 * onActivityResult, or from getUploadImage after an upload succeeds; AddFileAdapter shows that
 * list and reports add, preview and remove clicks back here. Each change to listInvoicePic is
 * followed by updateListFileItem so the adapter shows the current list. Sending shows a blocking
 * progress bar and passes the task id, the list and the parsed price to WebServiceTasker.
 * callBackAddInvoiceFileTask then hides the bar and either closes the screen or shows an error.
 */
package com.quatano.matloob.ui.task

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.JsonObject
import com.quatano.matloob.R
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.data.model.UploadImageResponseModel
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.misc.BaseDialogFragment
import com.quatano.matloob.ui.profile.FullScreenPictureFragment
import com.quatano.matloob.ui.profile.adapter.AddFileAdapter
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility

import kotlinx.android.synthetic.main.fragment_add_invoice.*

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddInvoiceFragment : BaseDialogFragment() {

    /**
     * Created in onViewCreated, so it is null until the view exists and the listeners below reach
     * it through safe calls.
     */
    private var mFileInvoiceAdapter: AddFileAdapter? = null

    /**
     * One list is shared by the picker result, the upload path, the remove handler and the send
     * request, and it is passed to the adapter.
     */
    private val listInvoicePic = mutableListOf<Picture>()

    /**
     * Starts at 0 and is replaced in onCreate; it stays 0 if the fragment was made without
     * arguments.
     */
    private var taskId: Int? = 0

    companion object {
        /**
         * Creates a new instance of this fragment for the given task.
         *
         * @param taskId id of the task the invoice belongs to.
         * @return A new instance of fragment AddInvoiceFragment.
         */
        @JvmStatic
        fun newInstance(taskId: Int) =
            AddInvoiceFragment().apply {
                arguments = Bundle().apply {
                    putInt("taskId", taskId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent.
            taskId = it.getInt("taskId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_add_invoice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        invoice_price_label?.text = translationModel.price

        btn_send_invoice?.text = translationModel.sendInvoice

        files_recycler?.layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL,
            false
        )

        mFileInvoiceAdapter = AddFileAdapter(
            context,
            listInvoicePic,
            true,
            true
        )

        files_recycler?.adapter = mFileInvoiceAdapter

        // Any tap on the adapter's add item opens the image picker; the chosen image comes back
        // through onActivityResult.
        mFileInvoiceAdapter?.setAddFileClickListener { view, position ->
            pickImageByImagePicker()
        }

        // The tapped item's URL is shown in a full-screen preview on the parent fragment manager.
        mFileInvoiceAdapter?.setOnFileITemClickListner { view, imageUrl ->
            imageUrl?.let {
                FullScreenPictureFragment.newInstance(it.toString(), false)
                    .show(parentFragmentManager, "FullScreenPictureFragment")
            }
        }

        // The second callback value is used as an index into listInvoicePic, so it must match the
        // adapter's position for that item.
        mFileInvoiceAdapter?.setOnRemoveFileClickListener { view, imageUrl ->
            listInvoicePic.removeAt(imageUrl)
            mFileInvoiceAdapter?.updateListFileItem(listInvoicePic)
        }

        btn_send_invoice?.setOnClickListener {

            // At least one picture is needed; with an empty list the popup shows
            // translationModel.profilePhoto and nothing is sent.
            if (listInvoicePic.isNotEmpty()) {

                showBlockingProgressBar()

                // Price falls back to 0.0: "12.5" gives 12.5, while empty text or "abc" leaves 0.0
                // because the NumberFormatException is caught.
                var priceInvoice = 0.0
                if (invoice_price_edit?.text?.toString()!!.isNotEmpty()) {
                    try {
                        invoice_price_edit?.text?.toString()?.let {
                            priceInvoice = it.toDouble()
                        }
                    } catch (e: NumberFormatException) {
                        // price stays 0.0 when the input is not a valid number
                    }
                }
                // The progress bar shown above stays up until one of the callback's two methods
                // hides it.
                WebServiceTasker.getInstance(context)
                    .addInvoiceFileTask(
                        taskId!!, listInvoicePic, priceInvoice,
                        callBackAddInvoiceFileTask
                    )
            } else {
                AlertsUtility.getInstance().displayPopupMessage(
                    activity as AppCompatActivity?,
                    translationModel.profilePhoto, "Error"
                )
            }
        }

        setToolbarInfoFromFragment(
            ToolbarInformations(
                R.id.simple_txt_title_toolbar,
                translationModel.sendInvoice,
                R.id.simple_btn1_end_toolbar,
                0,
                R.id.simple_btn2_end_toolbar,
                0
            )
        )
    }

    fun pickImageByImagePicker() {

        // The picked image is cropped and compressed, its size capped at 1080 by 1080, and it
        // returns under request code 2404.
        ImagePicker.with(this)
            .crop()
            .compress(2048)
            .maxResultSize(
                1080, 1080
            )
            // request code checked in onActivityResult
            .start(2404)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked; a result with no data URI adds nothing.
        if (requestCode == 2404) {
            val fileUri = data?.data
            fileUri?.let {
                // The stored Picture holds the URI's path string, not the full URI.
                listInvoicePic.add(Picture(it.path.toString()))
                mFileInvoiceAdapter?.updateListFileItem(listInvoicePic)
            }
        }
    }

    fun getUploadImage(activity: BaseActivity, imageFile: File?) {
        // Builds a multipart form with a "collection" field set to "task" and the file under the
        // "file" part.
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("collection", "task")
        builder.addFormDataPart(
            "file", imageFile!!.name,
            imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )

        // The LiveData is observed with the activity as lifecycle owner, so updates stop when that
        // activity is destroyed.
        RetrofitRepository.getUploadImage(builder.build()).observe(activity) {
            // Branches on the response status code: success adds the returned picture, an error
            // shows the server message, and any other status shows a generic error.
            when (it.code) {
                com.quatano.matloob.data.network.Response.Status.SUCCESS.status -> {
                    val image = it.data as UploadImageResponseModel?
                    val img = Picture(image?.imageModel?.path.toString())
                    // The server id of the uploaded image is copied onto the Picture so the entry
                    // refers to the stored file.
                    img.id = (it.data as UploadImageResponseModel?)?.imageModel!!.id
                    listInvoicePic.add(img)
                    mFileInvoiceAdapter?.updateListFileItem(listInvoicePic)

                }
                com.quatano.matloob.data.network.Response.Status.ERROR.status -> {
                    AlertsUtility.getInstance().displayPopupMessage(
                        activity as AppCompatActivity?,
                        it.msg.toString(), "Error"
                    )
                }
                else -> {
                    AlertsUtility.getInstance().displayPopupMessage(
                        activity as AppCompatActivity?,
                        translationModel.something_went_wrong_try_again, "Error"
                    )
                }
            }
        }
    }

    /**
     * Receives the send result: a non-empty success message closes the screen through
     * onBackPressed, and an empty one only hides the progress bar so the user stays on the form.
     */
    val callBackAddInvoiceFileTask = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

            val msgResponse = getMsgSuccessWsWithNullData(response)
            if (msgResponse.isNotEmpty()) {
                hideBlockingProgressBar()
                activity?.onBackPressed()
            } else {
                hideBlockingProgressBar()
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {

            hideBlockingProgressBar()
            // The failure message depends on connectivity at that moment: offline gives the
            // no-internet text, otherwise the generic retry text.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(context)) {
                AlertsUtility.getInstance().displayPopupMessage(
                    activity as AppCompatActivity?,
                    translationModel.msgAlertNoInternet,
                    "Error"
                )
            } else {
                AlertsUtility.getInstance().displayPopupMessage(
                    activity as AppCompatActivity?,
                    translationModel.something_went_wrong_try_again,
                    "Error"
                )
            }
        }

    }

}
