/*
 * Shows the accounts a user follows, with a search hint, error display and page-by-page loading.
 * The host activity is captured in onAttach and handed to an activity-scoped ViewModel in
 * onCreateView. onViewCreated then reads the user id and counter listener from the arguments,
 * wires the observers and the scroll listener, and requests the first page. LiveData flags on the
 * ViewModel drive the reactions: loaded data reports the total to the listener, and errors fill
 * the error layout or show a popup.
 */
package com.quatano.matloob.ui.activities.followers

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatano.matloob.R
import com.quatano.matloob.databinding.FragmentFollowingBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnFollowCounterListener
import com.quatano.matloob.utils.utilities.AlertsUtility
import views.customtextview.TajawalRegularTextView

class FollowingFragment : Fragment() {

    lateinit var binding: FragmentFollowingBinding
    /**
     * Created on first access, which happens in onCreateView after onAttach has set activity;
     * touching it earlier would fail on the uninitialised lateinit. Scoping it to the host
     * activity lets it outlive view recreation.
     */
    private val viewModel: FollowingViewModel by lazy {
        ViewModelProvider(activity).get(FollowingViewModel::class.java)
    }

    // Renamed getter so it does not clash with Fragment.getActivity()
    @get:JvmName("getBaseActivity")
    lateinit var activity: BaseActivity
    /**
     * Only assigned when arguments exist, so the isGetData observer checks isInitialized before
     * calling it.
     */
    lateinit var onFollowCounterListener: OnFollowCounterListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_following,
            container,
            false
        )
        // Set before the binding receives the ViewModel, so the ViewModel already has its activity
        // when bound.
        viewModel.activity = activity
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is BaseActivity) {
            activity = context
        }
    }

    /**
     * Declared as a member, so calling it needs an existing instance. The listener must implement
     * Parcelable, or the cast below throws ClassCastException.
     */
    fun newInstance(
        _userID : String,
        _onFollowCounterListener: OnFollowCounterListener
    ): FollowingFragment {
        val followingFragment = FollowingFragment()
        val bundle = Bundle()
        bundle.putString("user_id",_userID)
        bundle.putParcelable("onFollowCounter",_onFollowCounterListener as Parcelable)
        followingFragment.arguments = bundle
        return followingFragment

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editTextSearchFragmentFollowing.hint = activity.translationModel.hintSearch
        setListeners()
        if (arguments != null){
           // Throws if the bundle has arguments but no "user_id" string.
           viewModel.userID = requireArguments().getString("user_id")!!
            onFollowCounterListener = (requireArguments().getParcelable<Parcelable>("onFollowCounter") as OnFollowCounterListener?)!!
        }

       // Runs even without arguments, in which case userID keeps whatever value the ViewModel
       // already holds.
       viewModel.getUserFollowing(activity)
    }

    private fun setListeners() {
        // Observers are bound to the fragment view, not the activity, and existing ones are
        // removed first; otherwise each recreated view would add another observer.
        binding.viewModel!!.isGetData.removeObservers(viewLifecycleOwner)
        binding.viewModel!!.isGetData.observe(viewLifecycleOwner) {
            // Only a resumed fragment reacts.
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                if(::onFollowCounterListener.isInitialized){
                    onFollowCounterListener.onFollowing(viewModel.totalResults)
                }
            }
        }

        binding.viewModel!!.isErrorShown.removeObservers(viewLifecycleOwner)
        binding.viewModel!!.isErrorShown.observe(viewLifecycleOwner) {
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
                    viewModel.message.value

            }
        }

        binding.viewModel!!.isErrorActionShown.removeObservers(viewLifecycleOwner)
        binding.viewModel!!.isErrorActionShown.observe(viewLifecycleOwner) {
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text = viewModel.message.value
                AlertsUtility.getInstance()
                    .displayPopupMessage(activity, viewModel.message.value, "Error")
            }
        }


        // Loads the next page once the last item is fully visible
        binding.rcFollowingFragment.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                val totalItemCount = viewModel.rcFollowerAdapter.itemCount

                // With 20 items, a last fully visible position of 19 satisfies 19 >= 19 and
                // triggers a load check.
                if (lastVisibleItem >= totalItemCount - 1) {
                    // Skips scrolls while a request is in progress, so repeated scroll events do
                    // not queue duplicate pages. The !! throws if the loading flag was never given
                    // a value.
                    if (!viewModel.isLoadingShown.value!!) {
                        // Both limits must allow more: for example, currentPage 2 of 3 with 40 of
                        // 55 results loaded requests page 3. If 55 were already loaded, no request
                        // is made even with pages left.
                        if (viewModel.currentPage < viewModel.totalPages && totalItemCount < viewModel.totalResults) {
                            viewModel.currentPage++
                            viewModel.getUserFollowing(activity, false)
                        }
                    }
                }
            }
        })
    }
}
