/*
 * Shows the task categories screen: it inflates a data-bound layout, links itself to a
 * CategoriesViewModel and asks that model to load the categories. Two LiveData flags from the
 * model drive the screen. An error fills the error layout with an image and the model's message.
 * Arrival of data while the screen is resumed attaches a fade-and-slide layout animation to the
 * recycler and hands the list to the adapter again.
 */
package com.quatano.matloob.ui.activities.categories

import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityCategoriesBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility

import views.customtextview.TajawalRegularTextView

class CategoriesActivity : BaseActivity() {
    lateinit var binding: ActivityCategoriesBinding
    /**
     * Obtained lazily through ViewModelProvider, so the same instance outlives configuration
     * changes of this activity.
     */
    private val viewModel: CategoriesViewModel by lazy { ViewModelProvider(this).get(CategoriesViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_categories)

        // Must be set before any category is tapped, because the adapter's click handler in the
        // model starts activities from this lateinit field.
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        binding.lifecycleOwner = this

        // For the Arabic layout the back arrow is turned 180 degrees so it points the other way.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true))
            binding.ivBackActivityCategories.rotation = 180f

        setToolbarInfoFromActivity(ToolbarInformations(R.id.view_categories_activity))
        setToolbarInfoFromActivity(
            ToolbarInformations(
                R.id.simple_txt_title_toolbar,
                translationModel.titleAddTaskNow,
                R.id.iv_background_toolbar,
                0
            )
        )

        setListeners()

        // Runs on every onCreate, including after rotation, so each recreation triggers a new
        // fetch once the observers above are attached.
        viewModel.getCategories(this)
    }

    private fun setListeners() {
        // Clearing this owner's observers first keeps repeated setup from stacking duplicate
        // callbacks on the same LiveData.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        // The error layout is filled whenever an error is delivered to this active owner.
        binding.viewModel!!.isErrorShown.observe(this) { isError ->
            if (isError) {

                //Setup custom image for error layout
                Glide.with(this).load(R.mipmap.services)
                    .into(binding.layoutError.findViewById<ImageView>(R.id.ivErrorLayoutError))
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
                    viewModel.message.value
            }
        }

        binding.viewModel!!.isGetData.removeObservers(this)
        binding.viewModel!!.isGetData.observe(this) { isGetData ->
            if (isGetData && (lifecycle.currentState == Lifecycle.State.RESUMED))
                handleAnimationForGridView()
        }
    }

    private fun handleAnimationForGridView() {
        // True makes both child animations share one interpolator.
        val set = AnimationSet(true)

        var animation: Animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 250
        set.addAnimation(animation)

        // Starts one full view height above the item's own position and slides down to it, while
        // the alpha fades in over the same 250 ms.
        animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f
        )
        animation.duration = 250
        set.addAnimation(animation)

        // A delay of 0.5 offsets each child by half the 250 ms duration, so items start 125 ms
        // apart.
        val controller = LayoutAnimationController(set, 0.5f)
        binding.rcPortfolioActivityCategories.layoutAnimation = controller
        // The list is given to the adapter again after the controller is set, although
        // getCategories already did so before raising isGetData.
        viewModel.rcCategoryAdapter.setList(viewModel.categoryModels.value);
    }

}
