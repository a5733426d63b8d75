/*
 * Shows a full-screen image slider over a list of Picture items passed in the launching intent,
 * starting at a given page. onCreate binds the layout, mirrors the back arrow for Arabic, and
 * reads the serialized list and start index from the extras. It builds the slider adapter only
 * when the list has items, and attaches the back-arrow listener in every case.
 */
package com.quatano.matloob.ui.profile

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.quatano.matloob.R
import com.quatano.matloob.data.model.Picture
import com.quatano.matloob.databinding.ActivityImageSliderFullscreenBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.ui.profile.adapter.ImageSliderAdapter
import com.quatano.matloob.utils.interfaces.OnListItemClick
import com.quatano.matloob.utils.utilities.LanguageUtility
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType

class ImageSliderFullScreenActivity : BaseActivity() {


    lateinit var binding: ActivityImageSliderFullscreenBinding
    /**
     * Index of the first page to show; read from the "position" extra, and 0 when the extras have
     * no such key.
     */
    var position = 0

    private var imageModels = ArrayList<Picture>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_image_slider_fullscreen)
        binding.activity = this
        binding.lifecycleOwner = this
        // For Arabic the back arrow is turned 180 degrees, so it points the right way in a
        // right-to-left layout.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true))
            binding.ivBackActivityPortfolio.rotation = 180f
        if (intent != null && intent.extras != null) {
            imageModels = intent!!.extras!!.getSerializable("imageModels") as ArrayList<Picture>
            position = intent!!.extras!!.getInt("position")
            if (imageModels.isNotEmpty()) {
                initiateImageSliderAdapter()
            }
        }

        setListeners()
    }

    private fun initiateImageSliderAdapter() {
        binding.imageSlider.setSliderAdapter(ImageSliderAdapter(imageModels, object : OnListItemClick{
            override fun onClick(view: View, position: Int) {

            }
        }))
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
        binding.imageSlider.setCurrentPagePosition(position)
        // a single image should not loop endlessly
        if (imageModels.size < 2){
            binding.imageSlider.isInfiniteAdapterEnabled = false
        }

    }

    private fun setListeners() {
        binding.ivBackActivityPortfolio.setOnClickListener { onBackPressed() }

    }
}
