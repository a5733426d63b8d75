/*
 * Displays a user's rating summary and reviews, with a toggle between reviews as poster and as
 * tasker. onCreate wires the binding to AllReviewsViewModel, reads the user id and starting tab
 * from the intent, installs listeners and then starts getAllReviews. fillData copies the loaded
 * userModel and review count into the header, star bars and totals, both when isGetData turns true
 * and whenever the tab changes.
 */
package com.quatano.matloob.ui.activities.reviews

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityAllReviewsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility

class AllReviewsActivity : BaseActivity() {
    lateinit var binding: ActivityAllReviewsBinding
    private val viewModel by lazy { ViewModelProvider(this).get(AllReviewsViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_reviews)
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        binding.lifecycleOwner = this
        // Mirrors the back arrow for Arabic; the language check ignores case.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true)) {
            binding.ivBackActivityAllReviews.rotation = 180f
        }
        // Without a user_id extra the view model keeps whatever userID it already held.
        if (intent != null && intent.extras != null && intent.hasExtra("user_id")) {
            viewModel.userID = intent.extras!!.getString("user_id", "")
        }
        // initiateDate runs before setListeners, so checking the starting radio button does not
        // fire the change listener or call fillData before data exists.
        initiateDate()
        setListeners()
        viewModel.getAllReviews(this)
    }

    private fun initiateDate() {
        binding.tvTitleActivityAllReviews.text = translationModel.profileReviews
        binding.radioButtonTaskerActivityAllReviews.text = translationModel.asTaskerInReview
        binding.radioButtonPosterActivityAllReviews.text = translationModel.asPosterInReview
        if (intent != null && intent.extras != null) {
            // When extras exist but lack the key, the false default selects the tasker button;
            // with no extras neither button is checked here.
            viewModel.isPosterDisplayed = intent.extras!!.getBoolean("isPosterDisplayed", false)
            if (viewModel.isPosterDisplayed) binding.radioButtonPosterActivityAllReviews.isChecked =
                true
            else binding.radioButtonTaskerActivityAllReviews.isChecked = true

        }
    }

    private fun setListeners() {
        // A tab switch flips isPosterDisplayed and tells the view model before redrawing; check
        // ids other than the two buttons are ignored.
        binding.radioGroupButtonsReviews.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.radioButtonPosterActivityAllReviews.id -> {
                    viewModel.isPosterDisplayed = true
                    viewModel.notifyDataChanged()
                    fillData()
                }
                binding.radioButtonTaskerActivityAllReviews.id -> {
                    viewModel.isPosterDisplayed = false
                    viewModel.notifyDataChanged()
                    fillData()
                }
            }
        }
        // Clearing earlier observers from this activity keeps a repeated registration from running
        // fillData twice per update.
        binding.viewModel!!.isGetData.removeObservers(this)
        binding.viewModel!!.isGetData.observe(this) {
            // A false value, or a true one arriving while not resumed, leaves the views unchanged.
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                fillData()
            }
        }
    }

    private fun fillData() {
        // The same note value drives both the number text and the rating bar.
        binding.tvNumberOfRatedActivityAllReview.text = viewModel.userModel.note.toString()
        binding.ratingBarAllReviewsActivityAllReview.rating = viewModel.userModel.note.toFloat()
        // The count is the size of reviewModels, e.g. 12 loaded reviews show as "12" followed by
        // the translated reviews label.
        binding.tvNumberOfReviewsActivityAllReview.text =
            viewModel.reviewModels.size.toString() + " " + translationModel.profileReviews

        // Each bar takes the raw count as its progress without scaling against the total, so with
        // a max of 100 a count of 30 fills 30 percent however many ratings exist.
        binding.progressBarStars5.progress = viewModel.userModel.stars.fiveStars
        binding.tvNumberOfStars5.text = viewModel.userModel.stars.fiveStars.toString()

        binding.progressBarStars4.progress = viewModel.userModel.stars.fourStars
        binding.tvNumberOfStars4.text = viewModel.userModel.stars.fourStars.toString()

        binding.progressBarStars3.progress = viewModel.userModel.stars.threeStars
        binding.tvNumberOfStars3.text = viewModel.userModel.stars.threeStars.toString()

        binding.progressBarStars2.progress = viewModel.userModel.stars.twoStars
        binding.tvNumberOfStars2.text = viewModel.userModel.stars.twoStars.toString()

        binding.progressBarStar1.progress = viewModel.userModel.stars.oneStars
        binding.tvNumberOfStar1.text = viewModel.userModel.stars.oneStars.toString()

        // For example, a completionRate of 85 renders as "85%" followed by the translated label.
        binding.tvCompletionRateActivityAllReview.text =
            "${viewModel.userModel.completionRate}% ${translationModel.completionRate}"
        binding.tvCompletedTasksActivityAllReview.text =
            "${viewModel.userModel.completedTasks} ${translationModel.completedTasks}"
    }
}
