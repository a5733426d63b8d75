/*
 * One referral: a completion flag, points and the for_user account.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and points stays 0 when the JSON
 * omits it.
 */
class ReferralModel(
        @Expose
        @SerializedName("completed")
                var completed: Boolean? = null,

        @Expose
        @SerializedName("points")
                var points: Int? = 0,

        @Expose
        @SerializedName("for_user")
                var user: UserInformation? = null)
