/*
 * Gson fills the app settings payload: report options, general config, fees, payment provider
 * public identifiers, category and language catalogs, a delivery value and document group type
 * names. All setters are private, so the object is read-only after deserialization, and any
 * missing key reads as null.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SettingsModel{

    @SerializedName("report_config")
    @Expose
    var reportConfig: ArrayList<ReportConfig>? = null
        private set

    @SerializedName("general_config")
    @Expose
    var generalConfig: GeneralConfigModel? = null
        private set

    @SerializedName("fees")
    @Expose
    var feesModel: FeesModel? = null
        private set

    @SerializedName("xendit_public_key")
    @Expose
    var xenditPublicKey: String? = null
        private set

    @SerializedName("paypal_client_id")
    @Expose
    var paypalClientId: String? = null
        private set

    @SerializedName("categories")
    @Expose
    var categories: ArrayList<CategoryModel>? = null
        private set

    @SerializedName("languages")
    @Expose
    var languages: ArrayList<LanguageInfo>? = null
        private set

    @SerializedName("delivery")
    @Expose
    var delivery: Int? = null
        private set

    @SerializedName("document_group_types")
    @Expose
    var documentGroupTypes: ArrayList<String>? = null
        private set

    /**
     * Lists every field in declaration order; nested objects and lists print through their own
     * toString.
     */
    override fun toString(): String {
        return "SettingsModel(reportConfig=$reportConfig, generalConfig=$generalConfig, feesModel=$feesModel, xenditPublicKey=$xenditPublicKey, paypalClientId=$paypalClientId, categories=$categories, languages=$languages, delivery=$delivery, documentGroupTypes=$documentGroupTypes)"
    }
}
