/*
 * Runs the screen for adding a portfolio entry: it binds the layout to a PortfolioViewModel, fills
 * labels from translationModel and keeps title and description length counters updated by
 * observing the view model's LiveData. Submitting goes from onBtnAddPortfolioClicked through
 * checkInputs to viewModel.getAddPortfolio. A picked image comes back in onActivityResult under
 * request code 2404. It is appended to viewModel.galleryModels, shown through rcImagesAdapter and
 * sent to viewModel.getUploadImage. The view model gets a reference to this activity in onCreate,
 * before the binding and listeners are set up.
 */
package com.quatano.matloob.ui.activities.portfolio

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.github.dhaval2404.imagepicker.ImagePicker
import com.quatano.matloob.R
import com.quatano.matloob.data.model.GalleryModel
import com.quatano.matloob.databinding.ActivityAddPortofolioBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility
import java.io.File

@SuppressLint("SetTextI18n")
class AddPortofolioActivity : BaseActivity() {

    /**
     * Created lazily on first access, which is in onCreate; ViewModelProvider scopes it to this
     * activity, so it outlives configuration changes.
     */
    private val viewModel: PortfolioViewModel by lazy { ViewModelProvider(this)[PortfolioViewModel::class.java] }

    lateinit var binding: ActivityAddPortofolioBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so this must run before every other use of it below; earlier access
        // throws UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_portofolio)
        
        viewModel.activity = this

        binding.viewModel = viewModel
        binding.activity = this
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this

        // For Arabic the back icon is turned 180 degrees so it points the right way in a
        // right-to-left layout.
        if (LanguageUtility.getInstance().getCurrentLanguage().equals("ar", ignoreCase = true)) {
            binding.ivBackActivityPortfolio.rotation = 180f
        }

        initiateDate()

        setListeners()

    }

    private fun setListeners() {


        binding.ivBackActivityPortfolio.setOnClickListener {
            onBackPressed()
        }

        binding.layoutContentUploadImage.setOnClickListener { }

        // Each toggle is copied into the view model, which reads isCommentEnabled when the
        // portfolio is submitted.
        binding.checkboxCommentActivityPortfolio.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isCommentEnabled = isChecked
        }


        /**
         * show Error alert configuration
         */
        binding.viewModel!!.isErrorShown.removeObservers(this)
        // Reacts only to true values. The popup is shown only when the activity is RESUMED, so a
        // value delivered in any other state shows nothing.
        binding.viewModel!!.isErrorShown.observe(this) { b ->
            if (b) {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {

                    AlertsUtility.getInstance().displayPopupMessage(
                        this,
                        binding.viewModel?.message?.value.toString(),
                        binding.viewModel?.status?.value.toString()
                    )

                }
            }

        }

        // Binding For Counter Text
        binding.viewModel!!.title.removeObservers(this)
        // The counter turns red below 10 characters and grey otherwise; a title of "Hello" (length
        // 5) shows red with 5 compared to 10. value!! throws if title holds null.
        binding.viewModel!!.title.observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.tvLengthOfAddressTitle.setTextColor(
                    if (viewModel.title.value!!.length < 10)
                        ContextCompat.getColor(this, R.color.red_color_error_text)
                    else
                        ContextCompat.getColor(this, R.color.text_grey11_color)
                )
                binding.tvLengthOfAddressTitle.text = StringUtility.getInstance()
                    .convertToEnglishDigits(
                        resources.getString(
                            R.string.txt_number_compared_to,
                            viewModel.title.value!!.length,
                            10
                        )
                    )
            }

        }

        binding.viewModel!!.description.removeObservers(this)
        // Same counter logic as the title, applied to description and tvLengthOfDetails.
        binding.viewModel!!.description.observe(this) {

            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.tvLengthOfDetails.setTextColor(
                    if (viewModel.description.value!!.length < 10)
                        ContextCompat.getColor(this, R.color.red_color_error_text)
                    else
                        ContextCompat.getColor(this, R.color.text_grey11_color)
                )
                binding.tvLengthOfDetails.text = StringUtility.getInstance()
                    .convertToEnglishDigits(
                        resources.getString(
                            R.string.txt_number_compared_to,
                            viewModel.description.value!!.length,
                            10
                        )
                    )
            }


        }

    }

    private fun initiateDate() {

        binding.tvTitleActivityPortfolio.text = translationModel.profilePortfolioLable
        binding.tvUploadImageTitle.text = translationModel.uploadImage
        binding.tvAddressTitleActivityPortfolio.text = translationModel.title

        binding.editTextAddressActivityPortfolio.hint = translationModel.title

        binding.tvDetailsActivityPortfolio.hint = translationModel.details
        binding.editTextDetailsActivityPortfolio.hint = translationModel.details

        // Sets a starting counter in a "length/10+" format; the description observer replaces it
        // with the formatted string on changes delivered while resumed.
        binding.tvLengthOfDetails.text = "${binding.editTextDetailsActivityPortfolio.text.toString().length}/10+"

        binding.tvVideoLinkTitleActivityPortfolio.text = "${translationModel.videoLink} (${translationModel.optional})"
        binding.editTextVideoLinkActivityPortfolio.hint = translationModel.youtube_vimeo_dailymotion

        binding.tvNoteTitleActivityPortfolio.text = translationModel.theLinkMustBeVia


        binding.checkboxCommentActivityPortfolio.text = translationModel.allowAddingComments

        binding.btnAddPortfolioActivityPortfolio.text = translationModel.add

        binding.tvNoteForAttachmentActivityPortfolio.text =
            translationModel.forbiddenToAttachPhotosOrVideos

    }

    /**
     * The picked image returns to onActivityResult under request code 2404, which must match the
     * branch there.
     */
    fun pickImageByImagePicker() {
        ImagePicker.with(this)
            .crop()
            .compress(2048)
            .maxResultSize(1080, 1080)
            .start(2404)
    }

    /**
     * Nothing is sent unless both fields pass checkInputs.
     */
    fun onBtnAddPortfolioClicked() {

        if (checkInputs()) {
            viewModel.getAddPortfolio(this)
        }

    }

    /**
     * Checks the title first, then the description, and stops at the first failure, so only one
     * field is flagged and focused at a time.
     */
    private fun checkInputs(): Boolean {

        // The length is measured after trim while the counters use the raw length. "  abcdefgh  "
        // shows 12 in grey but fails here with 8.
        if (binding.viewModel!!.title.value!!.trim().length < 10) {
            binding.editTextAddressActivityPortfolio.error = translationModel.itMustBeAtLeast10Characters
            binding.editTextAddressActivityPortfolio.requestFocus()
            return false
        }

        if (binding.viewModel!!.description.value!!.trim().length < 10) {
            binding.editTextDetailsActivityPortfolio.error = translationModel.ItMustBeAtLeast50Characters
            binding.editTextDetailsActivityPortfolio.requestFocus()
            return false
        }

        return true
    }

    // handle the image returned by the image picker
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // The branch acts only when the returned Intent carries a Uri; a result with no data
            // does nothing.
            2404 -> {

                //CASE1 Image Picker
                if (data?.data != null) {
                    val galleryModel = GalleryModel()
                    // The Uri's path string is stored as sdcardPath and is opened again as a File
                    // for the upload below.
                    galleryModel.sdcardPath = data.data?.path.toString()

                    // The new item goes at the end of the list, so size - 1 is its position; with
                    // three images the list scrolls to index 2. The !! throws if galleryModels is
                    // null.
                    viewModel.galleryModels!!.add(galleryModel)
                    viewModel.rcImagesAdapter.setList(viewModel.galleryModels)

                    // refresh rc to show imageResource
                    viewModel.rcImagesAdapter.setVisibilityProgressBar(true)
                    binding.rcImagesActivityPortfolio.smoothScrollToPosition(
                        viewModel.galleryModels!!.size - 1
                    )

                    viewModel.getUploadImage(this, File(data.data?.path.toString()))
                }

            }

        }
    }
}
