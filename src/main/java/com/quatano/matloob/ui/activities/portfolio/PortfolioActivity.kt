/*
 * Displays a user's portfolio header, loading the profile through PortfolioViewModel for the user
 * id passed in the "id" extra. The activity observes two LiveData flags from the view model:
 * isGetData fills the profile and cover images, and isErrorShown fills the error layout with an
 * image and the view model's message. Tapping either image opens it full screen, and the add
 * button, shown only for the signed-in user's own profile, starts AddPortofolioActivity and
 * reloads the profile when it returns.
 */
package com.quatano.matloob.ui.activities.portfolio

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityPortofolioBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.profile.FullScreenPictureFragment
import com.quatano.matloob.utils.utilities.ImageUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.StringUtility
import views.customtextview.TajawalRegularTextView

class PortfolioActivity : BaseActivity() {
    lateinit var binding: ActivityPortofolioBinding
    /**
     * Created on first use and scoped to this activity through ViewModelProvider.
     */
    private val viewModel: PortfolioViewModel by lazy { ViewModelProvider(this).get(PortfolioViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bind the views with data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_portofolio)
        // Gives the view model a reference to this activity; onCreate sets it before anything
        // calls getProfile.
        viewModel.activity = this

        // set up the viewModel
        binding.viewModel = viewModel

        binding.activity = this
        binding.lifecycleOwner = this
        // Mirrors the back arrow for Arabic so it points the right-to-left way.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true))
            binding.ivBackActivityPortfolio.rotation = 180F

        // Without an "id" extra, userID keeps whatever default the view model holds.
        if (intent != null && intent.extras != null && intent.hasExtra("id"))
            viewModel.userID = intent.extras!!.getString("id", "")
        binding.tvTitleActivityPortfolio.text = translationModel.profilePortfolioLable


        setListeners()
        // Runs after setListeners so the observers are registered before results arrive.
        viewModel.getProfile(this)
    }


    /**
     * Called only through the isGetData observer once userModel is filled.
     */
    private fun fillDate() {
        // The add button is shown only when the stored user's id equals the profile's id;
        // otherwise its visibility is left as the layout sets it.
        if (viewModel.mUserInfoDao != null && viewModel.mUserInfoDao?.id == viewModel.userModel.id)
            binding.ivAddPortofolioActivityPortfolio.visibility = View.VISIBLE
        ImageUtility.getInstance().displaySmallUserImageCircle(
            this@PortfolioActivity,
            viewModel.userModel.picture,
            binding.ivUserProfileActivityPortfolio
        )
        ImageUtility.getInstance().displayMediumCoverImage(
            this@PortfolioActivity,
            viewModel.userModel.coverPicture,
            binding.ivCoverActivityPortfolio
        )

    }

    /**
     *  set all listener
     */

    private fun setListeners() {
        binding.ivBackActivityPortfolio.setOnClickListener {
            // back to parent activity
            onBackPressed()
        }
        // Both image handlers skip a null picture or an empty path, so nothing opens without an
        // image.
        binding.ivCoverActivityPortfolio.setOnClickListener {
            // to full screen cover
            if (viewModel.userModel.coverPicture != null && viewModel.userModel.coverPicture.path.isNotEmpty())
                FullScreenPictureFragment.newInstance(
                    StringUtility.getInstance()
                        .getCompleteUriFromPicPath(viewModel.userModel.coverPicture.path)
                        .toString(),
                    false
                )
                    .show(supportFragmentManager, "FullScreenPictureFragment")
        }
        binding.ivUserProfileActivityPortfolio.setOnClickListener {
            // to full screen profile
            if (viewModel.userModel.picture != null && viewModel.userModel.picture.path.isNotEmpty())
                FullScreenPictureFragment.newInstance(
                    StringUtility.getInstance()
                        .getCompleteUriFromPicPath(viewModel.userModel.picture.path).toString(),
                    false
                )
                    .show(supportFragmentManager, "FullScreenPictureFragment")
        }
        binding.ivAddPortofolioActivityPortfolio.setOnClickListener {
            // go to portfolio add activity
            val intent = Intent(this@PortfolioActivity, AddPortofolioActivity::class.java)
            // CLEAR_TOP closes activities above an existing AddPortofolioActivity instance instead
            // of stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Request code 108 is what onActivityResult matches to trigger a reload.
            startActivityForResult(intent, 108)
        }
        // Set up the Error msg Observe
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this, Observer { it ->
            if (it) {
                // Updates that arrive while the activity is started but not resumed are ignored.
                if (lifecycle.currentState === Lifecycle.State.RESUMED) {

                    Glide.with(this).load(R.mipmap.services).into(
                        binding!!.layoutError!!.findViewById(R.id.ivErrorLayoutError) as ImageView
                    )
                    (binding!!.layoutError!!.findViewById(R.id.tvErrorTitleLayoutError) as TajawalRegularTextView).let { it.text = viewModel.message.value }

                }
            }
        })
        // Set up the Initial data from view model
        binding.viewModel!!.isGetData.removeObservers(this)
        // True means userModel is ready to draw.
        binding.viewModel!!.isGetData.observe(this, Observer {
            if (it) {
                if (lifecycle.currentState === Lifecycle.State.RESUMED) {
                    fillDate()
                }
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads for request 108 whatever the resultCode, so a cancelled add also refetches the
        // profile.
        if (
            requestCode == 108
        ) {
            // update the user portfolio information
            viewModel.getProfile(this@PortfolioActivity)
        }
    }


}
