/*
 * Shows one profile-verification document so the user can review its images, add or remove some,
 * edit its description and send the changes. The DocumentProfileInfo arrives through the fragment
 * arguments, is read in onAttach and drives the view built in onCreateView. The images live in
 * listFileImage, which the FileListAdapter grid displays and the click handlers change. Picked
 * images come back through onActivityResult under request code 2404. Sending uploads the filtered
 * image list with the ids of removed document images, and a successful reply is parsed and stored
 * in the activity-scoped ConfirmProfileViewModels before the fragment is closed.
 */
package com.quatano.matloob.ui.verifyprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quatano.matloob.R
import com.quatano.matloob.data.model.DocumentProfileInfo
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.data.network.WebServiceTasker
import com.quatano.matloob.ui.misc.BaseFragment
import com.quatano.matloob.ui.profile.FullScreenPictureFragment
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.ArrayUtility
import com.quatano.matloob.utils.utilities.ConnexionUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility
import com.quatano.matloob.viewmodel.ConfirmProfileViewModels

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import views.customtextview.TajawalRegularTextView

class DetailVerifyProfileFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key shared by newInstance and onAttach, so both must use the same string for the
         * document to be found.
         */
        private const val CONFIRM_PROFILE_INFO = "confirm profile info"

        @JvmStatic
        fun newInstance(documentConfirm: DocumentProfileInfo): DetailVerifyProfileFragment {
            return DetailVerifyProfileFragment().apply {
                val args = Bundle()
                args.putSerializable(CONFIRM_PROFILE_INFO, documentConfirm)
                arguments = args
            }

        }
    }

    /**
     * Set in onAttach and read from onCreateView on; reading it before the argument has been read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var currentDocumentProfileInfo: DocumentProfileInfo
    private lateinit var mDocumentConfirmAdapter: FileListAdapter
    /**
     * Ids of images that came with the document and were removed by the user, passed to
     * addDocumentConfirmProfile as the deleted ids.
     */
    private val listIdDeletedFile = mutableListOf<Int>()
    /**
     * Working image list shown by the adapter. It starts with the document's files and grows or
     * shrinks with picks and removals.
     */
    private val listFileImage: MutableList<Picture> = mutableListOf<Picture>()
    /**
     * Scoped to the activity rather than the fragment, so other fragments of the same activity can
     * read the document set after a successful send.
     */
    internal val mConfirmProfileViewModels: ConfirmProfileViewModels by lazy {
        ViewModelProviders.of(requireActivity()).get(ConfirmProfileViewModels::class.java)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            it.getSerializable(CONFIRM_PROFILE_INFO)?.let { cp ->
                currentDocumentProfileInfo = cp as DocumentProfileInfo
            }
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val cview = inflater.inflate(R.layout.fragment_detail_confirm_profile, container, false)
        val mDetailConfirmProfileDescription =
                cview.findViewById<TextView>(R.id.description_confirm_profile)
        val mRecyclerViewDocumentConfirmation =
                cview.findViewById<RecyclerView>(R.id.recycler_view_document_confirmation)
        val mBtnSendConfirmProfile = cview.findViewById<Button>(R.id.btn_send_confirm_profile)
        mBtnSendConfirmProfile.text = translationModel.btnSend
        mDetailConfirmProfileDescription.text = currentDocumentProfileInfo.description
        val files = currentDocumentProfileInfo.files
        // Adding into listFileImage leaves currentDocumentProfileInfo.files itself unchanged,
        // which the remove handler relies on to tell original images from newly picked ones.
        listFileImage.addAll(files)
        mRecyclerViewDocumentConfirmation.layoutManager = LinearLayoutManager(context)
        // The adapter gets this same mutable list object, and its third argument is the inverse of
        // isVerified.
        mDocumentConfirmAdapter = FileListAdapter(listFileImage, requireContext(), !currentDocumentProfileInfo.isVerified)
        mRecyclerViewDocumentConfirmation.adapter = mDocumentConfirmAdapter
        mRecyclerViewDocumentConfirmation.layoutManager = GridLayoutManager(context, 3)
        val userModel = PreferencesUtility.getInstance().userModel
        val textTypeConfirmation =
                cview.findViewById<TextView>(R.id.text_type_confirmation).apply {
                    text = currentDocumentProfileInfo.type.name
                }
        userModel?.let {
            cview.findViewById<TextView>(R.id.name_confirm_acount).text =
                    StringUtility.getInstance().concatUserName(it.firstName, it.lastName)
        }
        userModel?.let {
            it.picture?.let { picture ->
                cview.findViewById<SimpleDraweeView>(R.id.img_confirm_acount).setImageURI(
                        StringUtility.getInstance().getCompleteUriFromPicPath(picture.path)
                )
            }
        }
        // A verified document is shown read-only: the description is disabled and loses its key
        // listener, and the send button is hidden.
        mDetailConfirmProfileDescription.isEnabled =
                !currentDocumentProfileInfo.isVerified
        if (currentDocumentProfileInfo.isVerified) {
            mBtnSendConfirmProfile.visibility = View.GONE
            mDetailConfirmProfileDescription.setKeyListener(null)
        } else mBtnSendConfirmProfile.visibility = View.VISIBLE
        // Opens the image picker with cropping, compress(2048) and a 1080 by 1080 result cap.
        // Request code 2404 must match the check in onActivityResult.
        mDocumentConfirmAdapter.setAddPortFileClickListener { itemView, position ->
            ImagePicker.Builder(requireActivity())
                    .crop()
                    .compress(2048).maxResultSize(1080, 1080)
                    .start(2404)
        }
        mDocumentConfirmAdapter.setOnFileItemClickListner { itemView, position ->
            FullScreenPictureFragment.newInstance(listFileImage[position].path, true)
                    .show(requireFragmentManager(), "FullScreenPictureFragment")
        }
        // The === check compares object identity, so only Picture objects from the original
        // document record their id. Example: files A (id 5) and B (id 7) plus a picked C; removing
        // A adds 5, and removing C adds nothing.
        mDocumentConfirmAdapter.setOnRemoveFileClickListener { itemView, position ->
            val removedPicture = listFileImage[position]
            if (currentDocumentProfileInfo.files.any { it === removedPicture }) {
                listIdDeletedFile.add(removedPicture.id)
            }
            // The list is changed in place and passed to the adapter again, so the grid redraws
            // without the removed cell.
            listFileImage.remove(listFileImage[position])
            mDocumentConfirmAdapter.updateListConfirmation(listFileImage)
        }
        mBtnSendConfirmProfile.setOnClickListener(View.OnClickListener {
            // Sending is refused when the list is empty, the description is empty, or
            // getOnlyLocalStoragePicture returns nothing for the current list.
            if (listFileImage.isEmpty()
                    || mDetailConfirmProfileDescription.text.isEmpty() || ArrayUtility.getInstance().getOnlyLocalStoragePicture(listFileImage).isEmpty()
            ) {
                //msg error
                AlertsUtility.getInstance().displayPopupMessage(
                        activity as AppCompatActivity,
                        translationModel.insertValidField, "Error"
                )
            } else {
                // Blocks the UI until one of the two callbacks hides the progress bar.
                showBlockingProgressBar()
                val confirmProfileViewModels = mConfirmProfileViewModels
                val onlyLocalStoragePicture =
                        ArrayUtility.getInstance()
                                .getOnlyLocalStoragePicture(listFileImage);
                // Uploads the filtered images, the collected deleted ids, the document id and the
                // current description text.
                WebServiceTasker.getInstance(context).addDocumentConfirmProfile(
                        onlyLocalStoragePicture,
                        listIdDeletedFile,
                        currentDocumentProfileInfo.id,
                        mDetailConfirmProfileDescription.text.toString(),
                        object : Callback<JsonObject> {
                            override fun onResponse(
                                    call: Call<JsonObject>,
                                    response: Response<JsonObject>
                            ) {
                                // getDataSuccessWsResponse comes from BaseFragment. When it
                                // returns null, nothing below runs and the fragment stays open.
                                val dataSuccessWsResponse = getDataSuccessWsResponse(response)
                                hideBlockingProgressBar()
                                if (dataSuccessWsResponse != null) {
                                    // The server's msg field, when present, is shown as a popup
                                    // before the result is stored.
                                    if (response.body()!!.has("msg")) {
                                        if (response.body()!!.get("msg") != null) {
                                            if (response.body()!!.get("msg").asString != null) {
                                                (activity as AppCompatActivity?)?.let {
                                                    AlertsUtility
                                                            .getInstance().displayPopupMessage(
                                                                    it,
                                                                    response.body()!!.get("msg")
                                                                            .asString, "Error"
                                                            )
                                                }
                                            }
                                        }
                                    }
                                    // The reply data is parsed back into a DocumentProfileInfo and
                                    // pushed to the shared view model, and then the fragment is
                                    // closed through onBackPressed.
                                    confirmProfileViewModels.setDocumentProfileInfo(
                                            Gson().fromJson(
                                                    dataSuccessWsResponse.toString(),
                                                    DocumentProfileInfo::class.java
                                            )
                                    )
                                    activity?.onBackPressed()
                                }
                            }
                            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                                hideBlockingProgressBar()
                                // A failure shows a popup only when the device reports no
                                // connectivity; any other failure just removes the progress bar.
                                if (!ConnexionUtility.getInstance()
                                                .getConnectivityStatus(context)
                                ) {
                                    AlertsUtility.getInstance()
                                            .displayPopupMessage(
                                                    activity as AppCompatActivity,
                                                    translationModel.msgAlertNoInternet, "Error"
                                            )
                                }
                            }

                        })
            }
        })
        return cview
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hint for the document type is hidden when the type's description is null or empty,
        // and is otherwise shown with that text.
        if (currentDocumentProfileInfo.type.description == null || currentDocumentProfileInfo.type.description!!.length == 0) {
            view?.findViewById<TajawalRegularTextView>(R.id.txt_required_description)
                    ?.visibility = View.GONE
        } else {
            view?.findViewById<TajawalRegularTextView>(R.id.txt_required_description)
                    ?.visibility = View.VISIBLE
            view?.findViewById<TajawalRegularTextView>(R.id.txt_required_description)?.text =
                    currentDocumentProfileInfo.type.description
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked document image
        if (resultCode == AppCompatActivity.RESULT_OK
                && data != null && data.data != null && requestCode == 2404) {
            // The picked Uri's path becomes a new Picture, which is added to the working list and
            // redrawn. Results with other request codes or no data are ignored.
            val picture = Picture(data.data?.path.toString())
            listFileImage.add(picture)
            mDocumentConfirmAdapter.updateListConfirmation(listFileImage)
        }

    }
}
