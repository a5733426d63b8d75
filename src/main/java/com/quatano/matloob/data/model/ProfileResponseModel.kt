package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class ProfileResponseModel() : Serializable {

        /**
         * Gson writes this field directly, so the private setter blocks only Kotlin callers.
         */
        @Expose
        @SerializedName("user")
                var updateUserModel: UserInformation? = null
                        private set

                /**
                 * There are two obkects retuned from server: one is
                 * the "profile" and the second one is "user", so use
                 * any of them
                 */

        @Expose
        @SerializedName("profile")
                var userModel: UserInformation? = null
                        private set
}
