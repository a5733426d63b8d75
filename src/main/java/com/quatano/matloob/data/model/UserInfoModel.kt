/*
 * Gson fills a user's balance and unseen news, message and notification counts. The setters are
 * public, so outside code may update the counts, and each one is null when its key is missing.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class UserInfoModel : Serializable {

    @SerializedName("balance")
    @Expose
    var balance: Wallet? = null

    @SerializedName("unseen_news")
    @Expose
    var unSeenNews: Int? = null

    @SerializedName("unseen_messages")
    @Expose
    var unSeenMessages: Int? = null

    @SerializedName("unseen_notifications")
    @Expose
    var unSeenNotifications: Int? = null

}
