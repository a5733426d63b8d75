/*
 * Holds a referral summary: total and referral point counts, the referral code and a list of
 * ReferralModel entries.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

open class ReferralResponseModel() : Serializable {

    @Expose
    @SerializedName("total_points")
    var totalPoints: Int? = null

    @Expose
    @SerializedName("referral_points")
    var referralPoints: Int? = null

    @Expose
    @SerializedName("referral_code")
    var referralCode: String? = null

    /**
     * Only assignable inside the class or by Gson's reflection, unlike the three public fields
     * above.
     */
    @Expose
    @SerializedName("referral")
    var referralModels: ArrayList<ReferralModel>? = null
        private set
}
