/*
 * Holds checkout and transaction ids, an integer amount and HTML, keyed by property name.
 */
package com.quatano.matloob.data.model

import java.io.Serializable

data class ConfirmInvoiceResponse(
        val checkoutId: String,
        val transactionId: String,
        val amount: Int,
        val html: String
        ) : Serializable
