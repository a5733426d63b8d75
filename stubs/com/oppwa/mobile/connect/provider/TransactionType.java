/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves: whether a completed transaction needs a redirect (ASYNC) or not (SYNC).
 */
package com.oppwa.mobile.connect.provider;

public enum TransactionType {
    SYNC,
    ASYNC
}
