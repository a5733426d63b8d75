/*
 * Shows the received service requests tab, using a RequestServicesViewModel scoped to the host
 * activity rather than to the fragment. The activity reference is captured in onAttach, before
 * onCreateView builds the binding and first touches the lazy view model. onViewCreated registers
 * the error observer and then starts the load.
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
import androidx.lifecycle.ViewModelStoreOwner
import com.quatano.matloob.R
import com.quatano.matloob.databinding.FragmentReceivedServiceBinding
import com.quatano.matloob.ui.misc.BaseActivity
import views.customtextview.TajawalRegularTextView

class ReceivedServicesFragment : Fragment() {

    lateinit var binding: FragmentReceivedServiceBinding
    lateinit var activity: BaseActivity

    /**
     * Lazy defers the lookup until first use in onCreateView, after onAttach has set activity; an
     * earlier access would hit the uninitialized lateinit.
     */
    private val viewModel: RequestServicesViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner).get(RequestServicesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_received_service, container, false
            )

        viewModel.activity = activity
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update views, following this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a BaseActivity, activity stays uninitialized, and its first use
        // throws UninitializedPropertyAccessException.
        if (context is BaseActivity) {
            activity = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are registered before the load starts, so the error flag set by that request
        // is observed.
        setListeners()

        viewModel.getReceivedServices(activity)

    }


    private fun setListeners() {


        // Clears every observer the activity holds on this LiveData before adding one, so
        // recreating the view does not stack duplicates on the longer-lived activity.
        binding.viewModel!!.isErrorShownReceivedService.removeObservers(activity)
        binding.viewModel!!.isErrorShownReceivedService.observe(activity) { isError ->

            if (isError) {
                // The error text is written only while the fragment is resumed; an error arriving
                // in any other state leaves the previous text in place.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text =
                        viewModel.messageReceivedService.value
                }
            }

        }

    }


}
