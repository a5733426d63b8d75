/*
 * Runs the first step of adding a payout account. It shows the payout method groups that its view
 * model fetches, and hands the result of the next screen back to its own caller. onCreate sets the
 * toolbar and button texts, binds the activity and view model into the layout, starts the fetch
 * and decorates the list. The view model launches the next screens with request code 100. When one
 * of them returns data, its extras are copied onto this activity's intent and returned as
 * RESULT_OK before the activity finishes.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivityAddAccountStep1Binding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.SimpleItemDecorator
import com.quatano.matloob.utils.utilities.LanguageUtility

class AddAccountStep1Activity : BaseActivity() {

    private lateinit var binding : ActivityAddAccountStep1Binding

    private val viewModel : AddAccountStep1ViewModel by lazy {
        ViewModelProvider(this).get(AddAccountStep1ViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_account_step1)

        setToolbarInfoFromActivity(ToolbarInformations(R.id.icon_txt_toolbar))
        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_txt_title_toolbar,translationModel.payment_methods))

        // Rotates the back arrow for the right-to-left Arabic layout.
        if (LanguageUtility.getInstance().currentLanguage.equals("ar",ignoreCase = true))
            findViewById<ImageView>(R.id.simple_btn_back_toolbar).apply {
                rotation = 180f
            }

        binding.activity = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        initiateDate()

        setListeners()

        // Started after lifecycleOwner is set. The fetch observes the repository with this
        // activity as its lifecycle owner, and its progress bar calls go through BaseActivity.
        binding.viewModel!!.getPayoutMethods(this)

        binding.rcPayoutGroupActivityAddAccount.addItemDecoration(SimpleItemDecorator(this))
    }

    private fun initiateDate() {
        binding.tvTitleToolbarActivityAddAccount.text = translationModel.add_new_account
        binding.btnAddAccountActivityAddAccount.text = translationModel.add_new_account
    }


    /**
     * Request code 100 matches both startActivityForResult calls in
     * AddAccountStep1ViewModel.onBtnAddAccountClicked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result that carries data for request 100 is forwarded, whatever its result code.
        if (requestCode==100 && data!=null) {
            val paymentSelected = data.getStringExtra("payment_selected")
            val msg = data.getStringExtra("msg")
            // The extras go onto this activity's own launching intent, so the caller gets back the
            // extras it sent plus these two values.
            intent.putExtra("payment_selected", paymentSelected)
            intent.putExtra("msg", msg)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun setListeners() {


    }


}
