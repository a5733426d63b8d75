/*
 * Bundles an optional Wallet and an optional WithDrawalRequest; either may be null.
 */
package com.quatano.matloob.data.model

data class PaymentRequest(
    var wallet: Wallet?,
    var transaction: WithDrawalRequest?
)
