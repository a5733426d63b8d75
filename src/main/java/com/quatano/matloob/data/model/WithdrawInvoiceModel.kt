package com.quatano.matloob.data.model

import java.io.Serializable

/**
 * The invoice of a withdrawal, held by TransactionModel. No caller reads its content, so it has
 * no fields of its own; Gson skips the keys of the object.
 */
open class WithdrawInvoiceModel : Serializable
