/*
 * Stand-in for PayPal Checkout (com.paypal.checkout:android-sdk), whose dependencies no registry
 * here serves (its Dagger version, the Cardinal and data-collector modules and more), so the
 * served SDK cannot start: the PayPal payment button. This file is Kotlin because the app calls
 * setup with named arguments, which Java methods cannot take.
 *
 * It is a plain button labelled "PayPal". A tap, once setup was called, runs createOrder; when
 * that names an order through CreateOrderActions.set, the button answers unpaid: it calls onError
 * with an ErrorInfo, never onApprove (and never onCancel). Nothing is sent anywhere; the answer
 * comes on the main thread.
 *
 * Test hook: a test (and only code among the tests) may set PayPalButton.testsAnswerPaid = true
 * (a static field, @JvmField so Java tests can write it); then onApprove is called instead, with
 * an Approval whose data.orderId is the id createOrder set. It defaults to false (unpaid); a test
 * that sets it should set it back.
 */
package com.paypal.checkout.paymentbutton

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.Button
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.ApprovalData
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CreateOrderActions
import com.paypal.checkout.error.ErrorInfo
import com.paypal.checkout.error.OnError

class PayPalButton : Button {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    private val mainHandler = Handler(Looper.getMainLooper())
    private var createOrder: CreateOrder? = null
    private var onApprove: OnApprove? = null
    private var onCancel: OnCancel? = null
    private var onError: OnError? = null

    init {
        text = "PayPal"
        isAllCaps = false
        setOnClickListener { pay() }
    }

    fun setup(createOrder: CreateOrder, onApprove: OnApprove, onCancel: OnCancel, onError: OnError) {
        this.createOrder = createOrder
        this.onApprove = onApprove
        this.onCancel = onCancel
        this.onError = onError
    }

    /** Does nothing before setup; see the file header for the answer. */
    private fun pay() {
        val createOrder = createOrder ?: return
        val onApprove = onApprove
        val onError = onError
        createOrder.create(object : CreateOrderActions() {
            override fun set(orderId: String?) {
                mainHandler.post {
                    if (testsAnswerPaid) {
                        onApprove?.onApprove(Approval(ApprovalData(orderId)))
                    } else {
                        onError?.onError(ErrorInfo("PayPal payments are not available in this build"))
                    }
                }
            }
        })
    }

    companion object {
        /** Unpaid (false) unless a test sets it; see the file header. */
        @JvmField
        var testsAnswerPaid = false
    }
}
