/*
 * Displays a paged list of services held by AllServicesViewModel, which owns the adapter, the
 * paging counters and the loading and error LiveData. onCreate binds the layout to the view model
 * and requests the first page only when the adapter is empty. A scroll listener requests the next
 * page when the end of the list is reached. An observer fills the error layout when the view model
 * reports an error, and a search icon and a scroll-to-top button handle navigation.
 */
package com.quatano.matloob.ui.activities.services.allServices

import android.os.Bundle
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityAllServicesBinding
import com.quatano.matloob.ui.activities.search.SearchActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.IntentUtility
import com.quatano.matloob.utils.utilities.LanguageUtility

import views.customtextview.TajawalRegularTextView

class AllServicesActivity : BaseActivity() {

    private val viewModel: AllServicesViewModel by lazy {
        ViewModelProvider(this)[AllServicesViewModel::class.java]

    }
    lateinit var binding: ActivityAllServicesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_services)
        // The view model keeps a reference to this activity, so it is set before any request is
        // made.
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        binding.lifecycleOwner = this
        // For Arabic, compared case-insensitively, the back icon is rotated to point the other
        // way.
        if (LanguageUtility.getInstance().currentLanguage.equals(
                "ar", true
            )
        ) {
            binding.ivBackActivityAllService.rotation = 180f
        }
        binding.tvTitleActivityAllService.text = translationModel.profileServices
        setListeners()
        // The view model outlives configuration changes, so a recreated activity that already has
        // loaded items does not fetch the first page again.
        if (viewModel.rcAllServicesAdapter.itemCount == 0) {
            viewModel.getAllServices(this)
        }


    }

    private fun setListeners() {

        // Observers registered by this owner are cleared before one is added, so each change runs
        // the error block only once.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this) {
            // LiveData delivers updates while the owner is STARTED. This check narrows the update
            // to the RESUMED state before the error image and message are set.
            if (it && (lifecycle.currentState == Lifecycle.State.RESUMED)) {
                Glide.with(this).load(R.mipmap.services)
                    .into(binding.layoutError.findViewById<ImageView>(R.id.ivErrorLayoutError))
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
                    viewModel.message.value
            }
        }

        binding.ivSearchActivityAllService.setOnClickListener {
            val bundle = Bundle()
            // The "from" extra tells SearchActivity that the search was opened from services.
            bundle.putString("from", "service")
            IntentUtility.getInstance()
                .openActivityWithExtras(this, SearchActivity::class.java, bundle)
        }

        binding.fabScrollUpAllServices.setOnClickListener {
            binding.rcActivityAllServices.smoothScrollToPosition(0)
        }


        binding.rcActivityAllServices.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // Any first visible position past 0 means the user has scrolled down, so the
                // scroll-up button is shown. It is hidden again at the top.
                if (firstVisiblePosition > 0) {
                    if (!binding.fabScrollUpAllServices.isShown)
                        binding.fabScrollUpAllServices.show()
                } else {
                    if (binding.fabScrollUpAllServices.isShown)
                        binding.fabScrollUpAllServices.hide()
                }
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastCompletelyVisibleItemPosition =
                    linearLayoutManager!!.findLastCompletelyVisibleItemPosition()
                val itemCount = viewModel.rcAllServicesAdapter.itemCount
                // For example, with 20 items, a last fully visible position of 19 satisfies 19 >=
                // 19 and triggers a check for more data.
                if (lastCompletelyVisibleItemPosition >= itemCount - 1) {
                    // A new page is requested only if no load is showing, pages remain, and fewer
                    // items are loaded than totalResults. isLoadingShown must hold a value here,
                    // or the !! throws.
                    if (!viewModel.isLoadingShown.value!!
                        && viewModel.currentPage < viewModel.totalPages && itemCount < viewModel.totalResults
                    ) {
                        // The page counter is advanced before the request, so getAllServices
                        // receives the next page number. Its second argument is false on this
                        // path.
                        viewModel.currentPage++
                        viewModel.getAllServices(
                            this@AllServicesActivity,
                            false
                        )
                    }

                }
            }
        })


    }
}
