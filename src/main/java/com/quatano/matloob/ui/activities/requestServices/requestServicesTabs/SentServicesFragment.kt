/*
 * Shows the sent service requests inside the pager, binding its layout to a
 * RequestServicesViewModel scoped to the host activity, so sibling fragments of that activity get
 * the same instance. onAttach captures the BaseActivity and onCreateView binds the view model to
 * the layout. onViewCreated then registers the error observer and asks the view model to load sent
 * services.
 */
package com.quatano.matloob.ui.activities.requestServices.requestServicesTabs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.databinding.FragmentSentServiceBinding
import com.quatano.matloob.ui.misc.BaseActivity
import views.customtextview.TajawalRegularTextView

class SentServicesFragment : Fragment() {
    /**
     * Set only in onAttach when the context is a BaseActivity; reading it before then, or under
     * another host, throws.
     */
    lateinit var activity: BaseActivity
    lateinit var binding: FragmentSentServiceBinding
    /**
     * Lazy so the lookup waits until activity has been set in onAttach; because the provider is
     * the activity, every fragment asking it receives this same instance.
     */
    private val viewModel by lazy { ViewModelProvider(activity).get(RequestServicesViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sent_service, container, false)
        viewModel.activity = activity
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        viewModel.getSentServices(activity)
    }

    private fun setListeners() {
        // Removing this activity's earlier observers first stops a recreated view from stacking a
        // second observer; it also clears any other observer on this LiveData owned by the
        // activity.
        binding.viewModel!!.isErrorShownSentService.removeObservers(activity)
        binding.viewModel!!.isErrorShownSentService.observe(activity) {
            // The observer belongs to the activity and so can fire while this fragment is off
            // screen; the RESUMED check limits text updates to when the fragment itself is
            // resumed.
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
                    viewModel.messageSentService.value
            }
        }
    }
}
