/*
 * Shows the user's skills under their profile picture and cover image. It binds an activity-scoped
 * SkillsViewModel, shows both images from the view model's stored user info and then calls
 * getProfile. The add button opens AddPersonalSkillsActivity with request code 107; when that
 * activity returns, getProfile runs again. Tapping either image opens it full screen when a
 * non-empty path exists. An observer on isErrorShown fills the error layout with a skills image
 * and the view model's message.
 */
package com.quatano.matloob.ui.activities.personalSkills

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityPersonalSkillsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.profile.FullScreenPictureFragment
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility
import views.customtextview.TajawalRegularTextView

class PersonalSkillsActivity : BaseActivity() {

    /**
     * Created lazily on first use in onCreate and kept by the activity's ViewModelStore, so it is
     * a separate instance from the one in AddPersonalSkillsActivity.
     */
    private val viewModel: SkillsViewModel by lazy {
        ViewModelProvider(this).get(SkillsViewModel::class.java)
    }

    lateinit var binding: ActivityPersonalSkillsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_skills)
        // Set before getProfile is called, because the view model keeps this reference.
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        binding.lifecycleOwner = this
        // in case of arabic language, rotate the view of back bitmap
        if (LanguageUtility.instance!!.currentLanguage.equals("ar", ignoreCase = true))
            binding.ivBackActivityPersonalSkills.rotation = 180f
        // initiate data
        initiateDate()
        // set the layout manager of the skills list
        initiateSkillsAdapter()
        // set listeners
        setListeners()
        // call the api getProfile
        viewModel.getProfile(this)
    }

    /**
     * Runs before getProfile, so the images come from whatever user info the view model holds at
     * creation; the !! throws if mUserInfoDao is null.
     */
    private fun initiateDate() {
        binding.tvTitleActivityPersonalSkills.text = translationModel.titleSkills
        // user image
        ImageUtility.instance!!.displaySmallUserImageCircle(this, viewModel.mUserInfoDao!!.picture, binding.ivUserProfileActivityPersonalSkills)
        // cover image
        ImageUtility.instance!!.displayMediumCoverImage(this, viewModel.mUserInfoDao!!.coverPicture, binding.ivCoverActivityPersonalSkills)
    }

    /**
     * Same row-wise, start-aligned wrapping layout as the add screen, so skills wrap onto new
     * lines.
     */
    private fun initiateSkillsAdapter() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rcSkillsActivityPersonalSkills.layoutManager = layoutManager
    }

    /*
    1-- onclick listeners on elements
     */
    private fun setListeners() {
        binding.ivBackActivityPersonalSkills.setOnClickListener { onBackPressed() }
        binding.ivAddSkillActivityPersonalSkills.setOnClickListener {
            val intent = Intent(this, AddPersonalSkillsActivity::class.java)
            // CLEAR_TOP: if an AddPersonalSkillsActivity is already in the task, the activities
            // above it are closed instead of a new one being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivityForResult(intent, 107,)
        }
        // zoom user image and cover image
        binding.ivCoverActivityPersonalSkills.setOnClickListener {
            // Both checks are needed: a missing picture or one with an empty path does nothing, so
            // the viewer never gets a blank URI.
            if (viewModel.mUserInfoDao!!.coverPicture != null) {
                if (viewModel.mUserInfoDao!!.coverPicture.path.isNotEmpty()) {
                    val zoomImage = FullScreenPictureFragment.newInstance(StringUtility.instance!!.getCompleteUriFromPicPath(viewModel.mUserInfoDao!!.coverPicture.path).toString(), false)
                    zoomImage.show(supportFragmentManager, "FullScreenPictureFragment")
                }
            }
        }
        // Same null and empty-path checks as the cover handler, for the profile picture.
        binding.ivUserProfileActivityPersonalSkills.setOnClickListener {
            if (viewModel.mUserInfoDao!!.picture != null) {
                if (viewModel.mUserInfoDao!!.picture.path.isNotEmpty()) {
                    val zoomImage = FullScreenPictureFragment.newInstance(StringUtility.instance!!.getCompleteUriFromPicPath(viewModel.mUserInfoDao!!.picture.path).toString(), false)
                    zoomImage.show(supportFragmentManager, "FullScreenPictureFragment")
                }
            }
        }

        // observe error message, if exist to show in the view
        binding.viewModel!!.isErrorShown.removeObservers(this)
        // Old observers are removed first, so a repeated setListeners call still leaves one
        // observer and each error is drawn once.
        binding.viewModel!!.isErrorShown.observe(this, Observer {
            // A false value leaves the error layout untouched.
            if (it) {
                // The error image and text are filled whenever the value is delivered while at
                // least started.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    Glide.with(this)
                        .load(R.mipmap.skills)
                        .into(binding.layoutError.findViewById<ImageView>(R.id.ivErrorLayoutError))
                    (binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError)).text = viewModel.message.value
                }
            }
        })
    }

    /**
     * Only request code 107, the add-skills screen, is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored, so the profile is fetched again even if the user left the
        // add screen without saving.
        if (requestCode == 107) {
            viewModel.getProfile(this)
        }
    }

}
