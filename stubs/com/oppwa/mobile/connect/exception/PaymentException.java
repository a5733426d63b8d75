/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves: the exception type the app catches around the provider. The stand-in
 * never throws it.
 */
package com.oppwa.mobile.connect.exception;

public class PaymentException extends Exception {
}
