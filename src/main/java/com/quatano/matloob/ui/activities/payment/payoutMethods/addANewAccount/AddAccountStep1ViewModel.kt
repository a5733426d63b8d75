/*
 * Holds the state for the first add-account step: loading and error flags, the payout method
 * groups, and the group or single method the user has picked. The adapter is built once in init
 * over the initial list and calls setPayoutPositionSelected on each tap. getPayoutMethods observes
 * the repository's LiveData, drives the base progress bar, hands the new list to the adapter and
 * preselects the first group. onBtnAddAccountClicked then routes by the selection: a group with
 * more than one method goes to PaymentMethodsActivity and anything else goes to
 * AddAccountStep2Activity, both with request code 100.
 */
package com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.BankAccountModel
import com.quatano.matloob.data.model.PayoutMethodModel
import com.quatano.matloob.data.model.PayoutMethodsResponseModel
import com.quatano.matloob.data.network.Response
import com.quatano.matloob.data.network.RetrofitRepository
import com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentMethodsActivity
import com.quatano.matloob.ui.activities.payment.chargeWallet.RecyclePaymentMethodsAdapter
import com.quatano.matloob.ui.misc.BaseActivity
import com.quatano.matloob.utils.interfaces.OnPaymentMethodActions
import java.io.Serializable

class AddAccountStep1ViewModel : ViewModel() {

    /**
     * init sets the starting values: loading shown, no error, and an empty message and status.
     */
    var isLoadingShown = MutableLiveData<Boolean>()
    var isErrorShown = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var status = MutableLiveData<String>()

    /**
     * Replaced whole on a successful fetch. The adapter was built over the first list, so the new
     * one reaches it through setList.
     */
    var payoutMethodModels : ArrayList<PayoutMethodModel> = ArrayList()
    /**
     * Holds a whole group when it has more than one method; otherwise it holds that group's single
     * method.
     */
    var payoutPaymentGroupModel : PayoutMethodModel = PayoutMethodModel()

    var rcPayoutGroupAdapter : RecyclePaymentMethodsAdapter

    init {
        isLoadingShown.value = true
        isErrorShown.value = false
        message.value = ""
        status.value = ""

        // The click callback routes taps to setPayoutPositionSelected, so the selection and the
        // adapter's highlighted row change together.
        rcPayoutGroupAdapter = RecyclePaymentMethodsAdapter(
            payoutMethodModels,
            object : OnPaymentMethodActions {
                override fun onRecyclerItemClickListener(position: Int) {
                    setPayoutPositionSelected(position)
                }
                // Bank account updates are not handled on this screen.
                override fun onOpenUpdateBankAccount(bankAccountModel: BankAccountModel,){

                }
            }
        )
    }

    /**
     * Example: tapping a group with methods [A, B] selects the group, while a group with methods
     * [A] selects A itself.
     */
    fun setPayoutPositionSelected(position : Int){
        if (payoutMethodModels[position]!!.methods!!.size > 1){
            payoutPaymentGroupModel = payoutMethodModels[position]!!
        } else {
            payoutPaymentGroupModel = payoutMethodModels[position]!!.methods!![0]
        }
        rcPayoutGroupAdapter.setSelectedPosition(position)
    }

    fun getPayoutMethods(activity : BaseActivity){
        activity.baseShowProgressBar()
        // Each call adds another observer, tied to the activity's lifecycle.
        RetrofitRepository.getPayoutMethods().observe(activity as LifecycleOwner,{ response ->
            if (response.code == Response.Status.SUCCESS.status) {
                activity.baseHideProgressBar()

                isLoadingShown.value = false

                if (response.data!=null) {
                    isErrorShown.value = false

                    payoutMethodModels = (response.data as PayoutMethodsResponseModel).payoutMethodModels!!

                    rcPayoutGroupAdapter.setList(payoutMethodModels)

                    // An empty list leaves the previous selection in place.
                    if (payoutMethodModels.isNotEmpty()) {
                        payoutPaymentGroupModel.identifier = payoutMethodModels[0]!!.identifier
                        // The first group is kept whole whatever its method count, unlike a tap.
                        // This is why the step-2 branch also reads methods[0].
                        payoutPaymentGroupModel = payoutMethodModels[0]!!
                    }
                }
            } else if (response.code == Response.Status.LOADING.status){
                // A loading status shows the flag and the progress bar again until a success or
                // error response arrives.
                isLoadingShown.value = true
                activity.baseShowProgressBar()
            } else if (response.code == Response.Status.ERROR.status){
                activity.baseHideProgressBar()
                isLoadingShown.value = false

                message.value = "${response.msg}"
                status.value = "Error"
                // The error flag is raised after the message and status are set, so observers of
                // isErrorShown can read both.
                isErrorShown.value = true
            }
        })
    }

    fun onBtnAddAccountClicked(activity : AppCompatActivity){
        // The null check comes first, so a single method selected by a tap, which has no methods,
        // falls through to step 2.
        if (payoutPaymentGroupModel.methods!=null && payoutPaymentGroupModel.methods!!.size > 1){
            val intent = Intent(activity, PaymentMethodsActivity::class.java)
            intent.putExtra("amount","")
            intent.putExtra("user_balance","")
            intent.putExtra("isSavedAccountsUsed", false)
            intent.putExtra("withdrawal", true)
            // The group travels as a Serializable extra, so the cast needs PayoutMethodModel to
            // implement Serializable.
            intent.putExtra("payment_group_models", payoutPaymentGroupModel as Serializable)
            // CLEAR_TOP removes any activities above an existing instance of the target in the
            // task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivityForResult(intent, 100)

        } else {

            // Reached for a group with one method, for a single method selected by a tap, or when
            // no fetch has replaced the default model.
            val intent = Intent(activity, AddAccountStep2Activity::class.java)
            // A single-method group was resolved to its method when tapped, which has no methods
            // of its own: step 2 then receives that method itself.
            intent.putExtra("payment_method_model",(payoutPaymentGroupModel.methods?.get(0) ?: payoutPaymentGroupModel) as Serializable?)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivityForResult(intent,100)
        }
    }

}
