/*
 * Shows service requests in a paged list backed by an activity-scoped
 * AllServicesRequestsViewModel. The fragment captures its BaseActivity in onAttach and hands it to
 * the view model in onCreateView. In onViewCreated it registers the error observer and the scroll
 * listener, then asks for the first page. Scrolling to the last fully visible row requests the
 * next page in append mode.
 */
package com.quatano.matloob.ui.fragments.myTasks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.databinding.FragmentAllServicesRequestsBinding
import com.quatano.matloob.ui.misc.BaseActivity
import views.customtextview.TajawalRegularTextView

class AllServicesRequestsFragment : Fragment() {
    /**
     * Scoped to the host activity, so the fragment and the activity share one instance. It is
     * first read in onCreateView, which needs activity already set by onAttach.
     */
    private val viewModel: AllServicesRequestsViewModel by lazy {
        ViewModelProvider(activity).get(AllServicesRequestsViewModel::class.java)
    }

    // Fragment already has a final getActivity(), so the getter needs its own JVM name
    @get:JvmName("getBaseActivity")
    lateinit var activity: BaseActivity
    lateinit var binding: FragmentAllServicesRequestsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_all_services_requests, container, false)
        viewModel.activity = activity
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Only a BaseActivity host fills activity; any other host leaves it uninitialized, and the
     * later reads in onCreateView throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        /**
         * get All Service request
         */
        activity.apply { viewModel.getAllServicesRequests(this) }
     }

    /**
     * observe error message to show in errorLayout
     */
    private fun setListeners() {

        // The observer is tied to the activity lifecycle, which outlives this view, so old
        // observers are cleared first to avoid stacking one for each view recreation.
        binding.viewModel!!.isErrorShown.removeObservers(activity as LifecycleOwner)
        binding.viewModel!!.isErrorShown.observe(activity as LifecycleOwner, {

            if (it) {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {

                    binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
                        viewModel.message.value
                }
            }
        })
        binding.rcAllServiceRequestsFragment.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findLastCompletelyVisibleItemPosition()
                val numItems = viewModel.rcAllServicesRequestsAdapter.itemCount
                // Example: with 10 items, the last full row at 9, page 1 of 3, 25 results and no
                // load running, the page becomes 2 and its items are appended because
                // isFirstLoading is false.
                if (position >= numItems - 1 && viewModel.isLoadingShown.value!!.not() && viewModel.currentPage < viewModel.totalPages && numItems < viewModel.totalResults) {
                    viewModel.apply {
                        currentPage += 1
                        getAllServicesRequests(this@AllServicesRequestsFragment.activity, false)
                    }
                }
            }
        })
    }
}
