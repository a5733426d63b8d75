/*
 * Shows the saved payout accounts through data binding to SavedAccountViewModel, which onCreate
 * asks to load. It copies the user and locked balance from the launching intent into the view
 * model before that load starts. An observer on the error flag shows the view model's message and
 * picks the main button's label from it. onActivityResult handles three request codes. 101 relays
 * the chosen payment back to this activity's caller and finishes. 102 reloads and shows a success
 * popup, and 100 clears the message, resets the label and reloads.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quatano.matloob.R
import com.quatano.matloob.data.model.ToolbarInformations
import com.quatano.matloob.databinding.ActivitySavedAccountBinding
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.utilities.AlertsUtility
import com.quatano.matloob.utils.utilities.LanguageUtility
import views.customtextview.TajawalRegularTextView

class SavedAccountActivity : BaseActivity() {

    private lateinit var binding : ActivitySavedAccountBinding

    /**
     * Lazy, so the provider runs at first use inside onCreate, once the activity is attached.
     */
    private val viewModel: SavedAccountViewModel by lazy {
        ViewModelProvider(this)[SavedAccountViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_account)
        binding.activity = this
        // The view model gets the activity before getSavedAccounts runs.
        viewModel.activity = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Order matters: balances are stored and the error observer is attached before loading
        // starts.
        initiateDate()
        setListeners()
        viewModel.getSavedAccounts(this)
    }

    private fun initiateDate() {
        setToolbarInfoFromActivity(ToolbarInformations(R.id.btn_back_toolbar))
        setToolbarInfoFromActivity(ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.payment_methods))

        //rotate arrow to left if app language is Arabic

        if (LanguageUtility.getInstance().currentLanguage.equals("ar", true))
            findViewById<ImageView>(R.id.simple_btn_back_toolbar).rotation = 180f

        binding.tvTitleToolbarActivitySavedAccount.text = translationModel.savedaccounts
        binding.btnAddAccountActivitySavedAccount.text = translationModel.withdrawal_of_the_balance

        if(intent.extras!=null) {
            // If a key is absent, "0" is used; if there are no extras at all, the view model's
            // fields are left untouched.
            viewModel.userBalance = intent.extras!!.getString("user_balance", "0")
            viewModel.lockedBalance = intent.extras!!.getString("locked_balance", "0")
        }
    }

    private fun setListeners() {
        // Clearing earlier observers keeps a single observer even if setListeners runs again.
        binding.viewModel!!.isErrorShown.removeObservers(this)
        binding.viewModel!!.isErrorShown.observe(this, {
            // Changes arriving while the activity is not resumed are skipped by this check.
            if (it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.layoutError.findViewById<TajawalRegularTextView>(R.id.tvErrorTitleLayoutError).text = binding.viewModel!!.message.value + ""

                // The empty-accounts message switches the button to "add new account"; any other
                // error shows the withdrawal label.
                if(viewModel.message.value.contentEquals(translationModel.payment_emptySavedAccounts_mobile))
                    binding.btnAddAccountActivitySavedAccount.text = translationModel.add_new_account
                else
                    binding.btnAddAccountActivitySavedAccount.text = translationModel.withdrawal_of_the_balance

            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only data being non-null is checked, not resultCode. The four extras are copied into
        // this activity's own intent and returned as its result.
        if(requestCode== 101 && data!=null){
            val account = data.getStringExtra("payment_selected")
            val icon = data.getStringExtra("payment_icon")
            val expired_on = data.getStringExtra("msg")
            val bank_account = data.getStringExtra("user_balance")

            intent.putExtra("payment_selected", account)
            intent.putExtra("payment_icon", icon)
            intent.putExtra("msg", expired_on)
            intent.putExtra("user_balance", bank_account)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }else if(requestCode==102 && data!=null){
            // Reloads the list before showing the returned msg in a popup.
            binding.viewModel!!.getSavedAccounts(this)
            val success=data.getStringExtra("msg")
            AlertsUtility.getInstance().displayPopupMessage(this, success, "Success")
        }
        else if(requestCode==100 && data!=null){
            // Clears the message and resets the button label before reloading, so the observer
            // starts from a clean state.
            viewModel.message.value=""
            binding.btnAddAccountActivitySavedAccount.text = translationModel.withdrawal_of_the_balance
            viewModel.getSavedAccounts(this)
        }
    }

}
