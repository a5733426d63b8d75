/*
 * Holds one offer parsed by Gson, including its status, timing, text, replies and offering user,
 * and keeps the amount as an exact BigDecimal. The price property builds a display string from
 * that amount on each read. It switches separators by the stored country setting and converts the
 * result to English digits.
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
import java.util.ArrayList
import java.util.Locale

open class OffersInformation : Serializable {
    //region Properties

    @Expose
    @SerializedName(value = "id")
    val id: Int? = null

    @Expose
    @SerializedName(value = "price")
    val priceValue: BigDecimal? = null

    /**
     * Has no backing field, so Gson neither fills nor writes it; a null amount gives an empty
     * string.
     */
    val price: String
        get() {
            return try {
                val formatter = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
                val otherSymbols = DecimalFormatSymbols()

                // Swapped separators turn 1234.5 into "1.234,5" rather than "1,234.5".
                otherSymbols.decimalSeparator = ','
                otherSymbols.groupingSeparator = '.'

                // The swapped symbols apply only when a country is stored and its identifier is
                // "id"; otherwise the English defaults stay.
                if (PreferencesUtility.getInstance().countryModel != null && PreferencesUtility.getInstance().countryModel.identifier == "id") {
                    formatter.decimalFormatSymbols = otherSymbols
                }

                // Shows at most two fraction digits and drops trailing zeros, so 10.50 prints as
                // 10.5.
                formatter.applyPattern("#,###,###.##")
                if (priceValue != null) StringUtility.instance.convertToEnglishDigits(formatter.format(priceValue)) else ""
            } catch (exception: Exception) {
                // If formatting throws, the plain BigDecimal string goes through the same digit
                // conversion.
                StringUtility.instance.convertToEnglishDigits(priceValue.toString())
            }
        }

    @Expose
    @SerializedName(value = "status")
    val status: String? = null

    @Expose
    @SerializedName(value = "date")
    val date: String? = null

    @Expose
    @SerializedName(value = "time")
    val time: String? = null

    @Expose
    @SerializedName(value = "accepted_at")
    val acceptedAt: String? = null

    @Expose
    @SerializedName(value = "text")
    val text: String? = null

    @Expose
    @SerializedName(value = "created_at")
    val createdAt: String? = null

    @Expose
    @SerializedName(value = "replies")
    val replies: ArrayList<ReplyOfferInformation>? = null

    @Expose
    @SerializedName(value = "user")
    val user: UserInformation? = null

    //endregion
}
