/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves: opens the stand-in checkout screen (checkout.dialog.CheckoutActivity,
 * which the app's manifest must declare). Brands, mode and options are kept only.
 */
package com.oppwa.mobile.connect.checkout.meta;

import android.content.Context;
import android.content.Intent;

import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity;
import com.oppwa.mobile.connect.provider.Connect;

import java.util.Set;

public class CheckoutSettings {

    private final String checkoutId;
    private final Set<String> paymentBrands;
    private final Connect.ProviderMode providerMode;
    private CheckoutStorePaymentDetailsMode storePaymentDetailsMode;
    private boolean totalAmountRequired;

    public CheckoutSettings(String checkoutId, Set<String> paymentBrands, Connect.ProviderMode providerMode) {
        this.checkoutId = checkoutId;
        this.paymentBrands = paymentBrands;
        this.providerMode = providerMode;
    }

    public CheckoutSettings setStorePaymentDetailsMode(CheckoutStorePaymentDetailsMode mode) {
        this.storePaymentDetailsMode = mode;
        return this;
    }

    public CheckoutSettings setTotalAmountRequired(boolean totalAmountRequired) {
        this.totalAmountRequired = totalAmountRequired;
        return this;
    }

    public Intent createCheckoutActivityIntent(Context context) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra(CheckoutActivity.EXTRA_CHECKOUT_ID, checkoutId);
        return intent;
    }
}
