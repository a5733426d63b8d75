/*
 * Wraps the "user_bank_accounts" array of a JSON response as a nullable BankAccountModel list.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BankAccountResponseModel {
    @Expose
    @SerializedName("user_bank_accounts")
    val userBankAccounts: ArrayList<BankAccountModel>? = null
}
