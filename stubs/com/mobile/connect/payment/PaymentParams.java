/*
 * Stand-in for the old mobile.connect payment SDK (com.mobile.connect, never published to a
 * registry), which no registry here serves: the parameters of a basic payment request.
 */
package com.mobile.connect.payment;

public class PaymentParams extends PWPaymentParams {
}
