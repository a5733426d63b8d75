/*
 * Maps fee data: a country fee, whether that fee is included, a ServiceFeeModel list and a maximum
 * fee; all properties are open, so subclasses may override them.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class FeesModel : Serializable {
    @Expose
    @SerializedName("country_fee")
    open var countryFee: Double? = null

    @Expose
    @SerializedName("country_fee_included")
    open var countryFeeIncluded: Boolean? = null

    @Expose
    @SerializedName("maatloob_service_fee")
    open var maatloobServiceFee: ArrayList<ServiceFeeModel>? = null

    @Expose
    @SerializedName("max_fee")
    open var maxFee: Double? = null
}
