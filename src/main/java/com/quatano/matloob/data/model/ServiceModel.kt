/*
 * Describes one service as Gson reads it. Nested ServiceModel values for a pending request, a
 * wrapped service and packages let the same shape serve several payloads. Most setters are
 * private, so only deserialization fills those fields; a few, such as price, isFavorite and saved,
 * stay writable from outside. The servicePrice, serviceTitle and serviceDescription getters turn
 * raw fields into display text on every read, and nothing is cached.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quatano.matloob.utils.utilities.PreferencesUtility
import com.quatano.matloob.utils.utilities.StringUtility
import java.io.Serializable
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

open class ServiceModel : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("category_name")
    @Expose
    var categoryName: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("remote")
    @Expose
    var remote: Boolean? = null
        private set

    @SerializedName("location")
    @Expose
    var location: String? = null
        private set

    @SerializedName("price")
    @Expose
    var price: BigDecimal? = null

    @SerializedName("accepted_payment_type")
    @Expose
    var acceptedPaymentType: Int? = null
        private set

    @SerializedName("payment_type")
    @Expose
    var paymentType: Int? = null
        private set

    /**
     * sells, saved and views are non-null Ints that start at 0, so a missing key reads as 0 rather
     * than null, unlike the other counters.
     */
    @SerializedName("sells")
    @Expose
    var sells: Int = 0

    @SerializedName("is_favorite")
    @Expose
    var isFavorite: Boolean? = null

    @SerializedName("saved")
    @Expose
    var saved: Int = 0

    @SerializedName("views")
    @Expose
    var views: Int = 0
        private set

    @SerializedName("due_date")
    @Expose
    var dueDate: String? = null
        private set
    @SerializedName("duration")
    @Expose
    var duration: Int? = null

    @SerializedName("share_allowed")
    @Expose
    var shareAllowed: Boolean? = null
        private set

    @SerializedName("category")
    @Expose
    var category: CategoryModel? = null
        private set

    @SerializedName("cover")
    @Expose
    var cover: Picture? = null
        private set

    @SerializedName("images")
    @Expose
    var images: ArrayList<Picture>? = null
        private set

    @SerializedName("requirement")
    @Expose
    var requirement: String? = null
        private set

    @SerializedName("status")
    @Expose
    var status: Int? = null
        private set

    @SerializedName("tags")
    @Expose
    var tags: ArrayList<String>? = null
        private set


    @SerializedName("user")
    @Expose
    var user: UserInformation? = null
        private set
    /**
     * This field, serviceModel and packages all hold the same ServiceModel type, so JSON can nest
     * services. Java serialization of an instance also writes any nested values that are set, so
     * those types must be serializable as well.
     */
    @SerializedName("pending_request")
    @Expose
    var pendingRequest: ServiceModel? = null

    @SerializedName("service")
    @Expose
    var serviceModel: ServiceModel? = null
    @SerializedName("packages")
    @Expose
    var packages: ArrayList<ServiceModel>? = null
        private set

    @SerializedName("discount_price")
    @Expose
    var discountPrice: Double? = null
        private set

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: Picture? = null
        private set

    @SerializedName("delivery_address")
    @Expose
    var deliveryAddress: AddressInfo? = null
        private set

    @SerializedName("address")
    @Expose
    var address: AddressInfo? = null
        private set


    /**
     * Formats price with English-locale grouping in threes and no fraction digits. For example,
     * 1234567.89 becomes 1,234,568 under the default half-even rounding. Any exception, including
     * a failed cast or a price the formatter rejects, falls back to price's own toString.
     */
    val servicePrice: String
        get() {
            try {
                // getNumberInstance returns a separate instance, so the symbols set below change
                // only this call's formatter.
                val currentNumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
                val emailNumberFormat = currentNumberFormat as DecimalFormat
                val emailSeparatorSymbols = DecimalFormatSymbols()
                emailSeparatorSymbols.decimalSeparator = ','
                emailSeparatorSymbols.groupingSeparator = '.'
                // When the stored country's identifier equals "id", ignoring case, the separators
                // are swapped, so the same price shows as 1.234.568.
                if (PreferencesUtility.getInstance().countryModel != null && PreferencesUtility.getInstance().countryModel!!.identifier.lowercase() == "id")
                    emailNumberFormat.decimalFormatSymbols = emailSeparatorSymbols
                emailNumberFormat.applyPattern("#,###,###,###")
                return StringUtility.getInstance().convertToEnglishDigits(emailNumberFormat.format(price))
            } catch (e: Exception) {
                return StringUtility.getInstance().convertToEnglishDigits(price.toString())
            }
        }

    /**
     * Recomputed on each read by passing title through StringUtility.capitizeString;
     * serviceDescription treats description the same way.
     */
    val serviceTitle: String
        get() = StringUtility.getInstance().capitizeString(title)

    val serviceDescription: String
        get() = StringUtility.getInstance().capitizeString(description)
}
