/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves: a payment attempt. The stand-in never redirects, so its type is SYNC and
 * its redirect URL null. Parcelable so the checkout screen can hand it back in an Intent (only
 * the checkout id and shopper result URL of its params travel).
 */
package com.oppwa.mobile.connect.provider;

import android.os.Parcel;
import android.os.Parcelable;

import com.oppwa.mobile.connect.payment.PaymentParams;

public class Transaction implements Parcelable {

    private final PaymentParams paymentParams;

    public Transaction(PaymentParams paymentParams) {
        this.paymentParams = paymentParams;
    }

    public TransactionType getTransactionType() {
        return TransactionType.SYNC;
    }

    public PaymentParams getPaymentParams() {
        return paymentParams;
    }

    public String getRedirectUrl() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentParams == null ? null : paymentParams.getCheckoutId());
        dest.writeString(paymentParams == null ? null : paymentParams.getShopperResultUrl());
    }

    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            PaymentParams params = new PaymentParams(in.readString());
            params.setShopperResultUrl(in.readString());
            return new Transaction(params);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
}
