/*
 * Wraps the "banks" array of a JSON response as a nullable list of BankAccountModel entries.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AvailableBanksResponseModel {
    @Expose
    @SerializedName("banks")
    val availableBanks: ArrayList<BankAccountModel>? = null
}
