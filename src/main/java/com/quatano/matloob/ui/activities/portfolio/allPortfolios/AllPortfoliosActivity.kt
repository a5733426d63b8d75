/*
 * Shows a paged list of portfolios, with AllPortfoliosViewModel holding the adapter, the paging
 * counters and the loading, error and message LiveData that this activity binds to. onCreate
 * inflates the layout, gives the view model this activity, flips the back arrow for Arabic and
 * wires the listeners before the first fetch. Scrolling to the last item raises currentPage and
 * asks the view model to append the next page. Coming back from the details screen reloads the
 * list from the first page.
 */
package com.quatano.matloob.ui.activities.portfolio.allPortfolios

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quatano.matloob.R
import com.quatano.matloob.databinding.ActivityAllPortfoliosBinding
import com.quatano.matloob.ui.activities.search.SearchActivity
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.LanguageUtility
import views.customtextview.TajawalRegularTextView

class AllPortfoliosActivity : BaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this)
            .get(AllPortfoliosViewModel::class.java)
    }

    lateinit var binding: ActivityAllPortfoliosBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_portfolios)

        // The adapter's click handler builds its Intent from this activity, so it must be set
        // before any row can be tapped.
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.activity = this
        binding.lifecycleOwner = this

        // Arabic is laid out right to left, so the back arrow is turned around to point the other
        // way.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar", ignoreCase = true))
            binding.ivBackActivityAllService.rotation = 180f

        binding.tvTitleActivityAllService.text = translationModel.profilePortfolioLable
        setListeners()
        // A view model kept across a configuration change already holds its loaded pages.
        if (viewModel.rcAllPortfoliosAdapter.itemCount == 0)
            viewModel.getAllPortfolios(this)
    }

    private fun setListeners() {

        binding.ivSearchActivityAllService.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("from", "portfolio")
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        // Drops any observer this activity already added, so one handler fills in the error
        // layout.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this) {
            // Only a true value while resumed fills the error layout, with the image and with the
            // text held in message.
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                Glide.with(this)
                    .load(R.mipmap.services)
                    .into(
                        binding.layoutError.findViewById<ImageView>(
                            R.id.ivErrorLayoutError
                        )
                    )
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError)
                    .text = viewModel.message.value

            }
        }

        binding.fabScrollUpAllPortfolio.setOnClickListener {
            binding.rcActivityAllServices.smoothScrollToPosition(0)
        }

        binding.rcActivityAllServices.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val firstVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The scroll-up button shows once row 0 is no longer the first visible row, and
                // hides again when the list is back at the top.
                if (firstVisibleItem > 0) {
                    if (!binding.fabScrollUpAllPortfolio.isShown)
                        binding.fabScrollUpAllPortfolio.show()
                } else if (binding.fabScrollUpAllPortfolio.isShown)
                    binding.fabScrollUpAllPortfolio.hide()

                val lastCompletelyVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                val totalItemCount: Int = viewModel.rcAllPortfoliosAdapter.itemCount

                // With 20 rows loaded, the next page is asked for once row 19 is fully visible.
                // isLoadingShown blocks a second request while one is in flight. The counters stop
                // paging at the end, so on page 2 of 3 with 20 of 30 results it moves to page 3.
                if (lastCompletelyVisibleItemPosition >= totalItemCount - 1) {
                    if (!viewModel.isLoadingShown.value!!) {
                        if (viewModel.currentPage < viewModel.totalPages &&
                            totalItemCount < viewModel.totalResults
                        ) {
                            // getAllPortfolios requests whatever currentPage holds when it is
                            // called, so the counter is raised first. Passing false makes the new
                            // page append to the list rather than replace it.
                            viewModel.currentPage++
                            viewModel.getAllPortfolios(this@AllPortfoliosActivity, false)
                        }
                    }
                }
            }
        })


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 108 is the request code used when opening a portfolio's details. On return, the list is
        // fetched again from the first page and replaced.
        if (requestCode == 108) {
            // Resetting to page 1, with isFirstLoading left at its default of true, makes the
            // response replace the list rather than extend it.
            viewModel.currentPage = 1
            viewModel.getAllPortfolios(this)
        }
    }
}
