/*
 * Shows one user's followers list inside a pager tab, driven by a FollowerViewModel that is shared
 * through the host activity. newInstance packs the user ID and a parcelable counter listener into
 * the arguments, onCreateView binds the view model, and onViewCreated reads the arguments back and
 * requests the first page. Observers on the view model's flags report the total count to the
 * listener and show error text or a popup. A scroll listener asks for further pages as the list
 * reaches its end. The host must be a BaseActivity, because activity is assigned only in that case
 * and the lazy view model and the views read it.
 */
package com.quatano.matloob.ui.activities.followers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.databinding.FragmentFollowerBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnFollowCounterListener
import com.quatano.matloob.utils.utilities.AlertsUtility
import views.customtextview.TajawalRegularTextView

class FollowersFragment: Fragment() {
    lateinit var binding: FragmentFollowerBinding
    lateinit var activity: BaseActivity
    lateinit var onFollowCounterListener: OnFollowCounterListener

    /**
     * The view model is scoped to the activity, so every FollowersFragment in the same activity
     * shares one instance, with its page counters and adapter. It is created on first access,
     * which needs activity to be assigned already.
     */
    private val viewModel by lazy { ViewModelProvider(activity).get(FollowerViewModel::class.java) }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With any other host, activity stays unassigned and the first read of it throws.
        if (context is BaseActivity)
            activity = context
    }

    /**
     * Builds and returns a separate fragment. The receiver only serves as the call target, as in
     * the adapter's FollowersFragment().newInstance(...).
     */
    fun newInstance(
        _userID: String,
        _onFollowCounterListener: OnFollowCounterListener
    ): FollowersFragment {
        val fragment = FollowersFragment()
        val bundle = Bundle()
        bundle.putString("user_id", _userID)
        // The listener travels as a Parcelable, so whatever is passed here must implement
        // Parcelable, as FollowersViewPagerAdapter does.
        bundle.putParcelable("onFollowCounter", _onFollowCounterListener)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_follower,
            container,
            false
        )

        // The view model gets the activity before the layout binds to it.
        viewModel.activity = activity
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editTextSearchFragmentFollower.hint = activity.translationModel.hintSearch
        setListeners()

        if (arguments != null) {
            // Both keys are written by newInstance. A bundle missing either one makes the !!
            // throw.
            viewModel.userID = requireArguments().getString("user_id")!!
            onFollowCounterListener =
                (requireArguments().getParcelable("onFollowCounter") as OnFollowCounterListener?)!!
        }
        // The first request uses the view model's default for the second argument. The scroll
        // listener passes false for later pages.
        viewModel.getUserFollower(activity)
    }

    private fun setListeners() {
        // The observers belong to this view, not the activity. Clearing them first keeps a
        // recreated view from stacking duplicate callbacks.
        binding.viewModel!!.isGetData.removeObservers(viewLifecycleOwner)
        binding.viewModel!!.isGetData.observe(viewLifecycleOwner) { it ->
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                // onFollowCounterListener is assigned only when arguments exist, so this check
                // avoids reading it uninitialised.
                if (this::onFollowCounterListener.isInitialized)
                    // onFollower rewrites the second tab title. For example, a totalResults of 12
                    // becomes "12 " followed by the followers label.
                    onFollowCounterListener.onFollower(viewModel.totalResults)
            }
        }

        binding.viewModel!!.isErrorShown.removeObservers(viewLifecycleOwner)
        binding.viewModel!!.isErrorShown.observe(viewLifecycleOwner) { it ->
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
                    viewModel.message.value
            }
        }
        binding.viewModel!!.isErrorActionShown.removeObservers(viewLifecycleOwner)
        binding.viewModel!!.isErrorActionShown.observe(viewLifecycleOwner) { it ->
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
                    viewModel.message.value
                // Unlike isErrorShown, this case also shows a popup with the same message.
                AlertsUtility.getInstance().displayPopupMessage(
                    activity as AppCompatActivity,
                    viewModel.message.value,
                    "Error"
                )
            }
        }
        // Loads the next page once the list has been scrolled to its last item
        binding.rcFollowingFragment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast requires the list to use a LinearLayoutManager.
                val lastVisible = (recyclerView.layoutManager as LinearLayoutManager)
                    .findLastCompletelyVisibleItemPosition()
                val totalItems = viewModel.rcFollowerAdapter.itemCount

                // For example, with 20 items loaded, totalResults 45, currentPage 1 and totalPages
                // 3, reaching position 19 while not loading moves to page 2 and fetches it. On the
                // last page, or with 45 items loaded, no request is made. A null isLoadingShown
                // value throws here.
                if (lastVisible >= totalItems - 1 &&
                    !viewModel.isLoadingShown.value!! &&
                    viewModel.currentPage < viewModel.totalPages &&
                    totalItems < viewModel.totalResults
                ) {
                    // The page is advanced before the request so that the view model fetches the
                    // new page number.
                    viewModel.currentPage++
                    viewModel.getUserFollower(activity, false)
                }
            }
        })
    }
}
