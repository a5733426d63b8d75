/*
 * Models one payment or payout entry parsed from JSON. The type nests inside itself, as a list of
 * child methods and as a single actions object, so a group can hold its methods and each method
 * its own actions.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class PayoutMethodModel() : Serializable {

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("icon")
    var icon: String? = null

    @Expose
    @SerializedName("identifier")
    var identifier: String? = null

    @Expose
    @SerializedName("fee")
    var fee: String? = null

    @Expose
    @SerializedName("group_name_identifier")
    var groupNameIdentifier: String? = null

    @Expose
    @SerializedName("checkout_url")
    var checkoutuUrl: String? = null

    @Expose
    @SerializedName("methods")
    var methods: List<PayoutMethodModel>? = null

    @Expose
    @SerializedName("account_number")
    var accountNumber: String? = null

    /**
     * Filled from the desktop_web_checkout_url key despite the property name.
     */
    @Expose
    @SerializedName("desktop_web_checkout_url")
    var mobileWebCheckoutUrl: String? = null

    @Expose
    @SerializedName("mobile_deeplink_checkout_url")
    var mobileDeeplinkCheckouturl: String? = null

    @Expose
    @SerializedName("actions")
    var actions: PayoutMethodModel? = null

    @Expose
    @SerializedName("guide")
    var guide: String? = null

    /**
     * Lists every property except actions and guide, and prints nested methods through their own
     * toString.
     */
    override fun toString(): String {
        return "PayoutMethodModel(name=$name, icon=$icon, identifier=$identifier, fee=$fee, groupNameIdentifier=$groupNameIdentifier, checkoutuUrl=$checkoutuUrl, methods=$methods, accountNumber=$accountNumber, mobileWebCheckoutUrl=$mobileWebCheckoutUrl, mobileDeeplinkCheckouturl=$mobileDeeplinkCheckouturl)"
    }
}
