/*
 * Holds the bank accounts under the accounts key; the list stays null when the key is absent, and
 * outside code can read it but not assign it.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class PaymentSavedAccountResponseModel {

    @Expose
    @SerializedName("accounts")
    var savedAccountModels: ArrayList<BankAccountModel>? = null
        private set
}
