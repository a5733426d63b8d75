/*
 * Fragment that loads and shows the other services for a user. It uses the ServicesViewModel
 * scoped to its host activity, so it shares state with the activated-services fragment in the same
 * host. Setup runs in lifecycle order: onAttach keeps the host, and onCreateView registers this
 * fragment and the host with the view model and binds the layout. onViewCreated then attaches the
 * error observers, applies the user id argument and calls getOtherServices, and a result for
 * request code 108 reloads the list.
 */
package com.quatano.matloob.ui.activities.services

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.quatano.matloob.R
import com.quatano.matloob.databinding.FragmentOtherServiceBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility

import views.customtextview.TajawalRegularTextView

class OtherServicesFragment : Fragment() {

    /**
     * Created lazily on first access in onCreateView; resolving it earlier, before onAttach sets
     * activity, would throw.
     */
    private val viewModel: ServicesViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner)[ServicesViewModel::class.java]
    }

    /**
     * Left uninitialized if the host is not a BaseActivity, in which case the first read throws.
     */
    lateinit var activity: BaseActivity

    lateinit var binding: FragmentOtherServiceBinding

    //region Override Functions
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_other_service, container, false)
        viewModel.activity = activity
        viewModel.fragmentOther = this
        binding.viewModel = viewModel
        // The binding observes LiveData in the layout only while this fragment's lifecycle is
        // active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = context
        }
    }

    /**
     * Builds a new fragment instead of configuring this one; the user id travels under the
     * "user_id" key.
     */
    fun newInstance(_userID: String): OtherServicesFragment {
        val otherServicesFragment = OtherServicesFragment()
        val args = Bundle()
        args.putString("user_id", _userID)
        otherServicesFragment.arguments = args
        return otherServicesFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getScreenWidth(activity as AppCompatActivity)
        setListeners()

        // Without arguments the view model keeps whatever user id it already holds, which another
        // fragment may have set, since the instance is shared.
        if (arguments != null) viewModel.userID = requireArguments().getString("user_id")!!

        viewModel.getOtherServices(activity)
        // Fallback title shown until an error observer replaces it.
        binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
            activity.translationModel.servicesNotFound
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 108) {
            viewModel.getOtherServices(activity)
        }
    }
    //endregion

    //region Private Functions
    private fun setListeners() {
        // Observers are tied to the view lifecycle, so they are dropped with a destroyed view;
        // clearing first stops a recreated view from stacking duplicates.
        binding.viewModel!!.isErrorShownOtherService.removeObservers(viewLifecycleOwner as LifecycleOwner)
        binding.viewModel!!.isErrorShownOtherService.observe(
            viewLifecycleOwner as LifecycleOwner
        ) { isShow: Boolean ->
            if (isShow && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
                    viewModel.messageOtherService.value
            }
        }
        binding.viewModel!!.isErrorActionOtherService.removeObservers(viewLifecycleOwner as LifecycleOwner)
        binding.viewModel!!.isErrorActionOtherService.observe(
            viewLifecycleOwner as LifecycleOwner
        ) { isShow: Boolean ->
            if (isShow && lifecycle.currentState == Lifecycle.State.RESUMED) {
                AlertsUtility.getInstance().displayPopupMessage(
                    activity as AppCompatActivity, binding.viewModel!!.messageOtherService.value.toString(), "Error"
                )
            }
        }
    }
    //endregion

}
