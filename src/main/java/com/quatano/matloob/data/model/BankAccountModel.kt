/*
 * Describes one bank account or payout option as Gson maps it from snake_case JSON keys, with
 * every mapped field nullable because any key may be absent. It is Serializable, so Java
 * serialization of an instance also needs the nested PayoutMethodModel to be Serializable. It is
 * the element type of both the available-banks and user-bank-accounts response wrappers.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class BankAccountModel : Serializable {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("is_default")
    var isDefault: Boolean? = null

    @Expose
    @SerializedName("holder_name")
    var holderName: String? = null

    /**
     * Kept as text, so leading zeros survive and no numeric range limit applies.
     */
    @Expose
    @SerializedName("account_number")
    var accountNumber: String? = null

    @Expose
    @SerializedName("bank_code")
    var bankCode: String? = null

    @Expose
    @SerializedName("bank_name")
    var bankName: String? = null

    @Expose
    @SerializedName("bank_branch_name")
    var bankBranchName: String? = null

    @Expose
    @SerializedName("phone")
    var phone: String? = null
    @Expose
    @SerializedName("expire_month")
    var expireMonth: String? = null

    @Expose
    @SerializedName("expire_year")
    var expireYear: String? = null

    @Expose
    @SerializedName("registration_token")
    var registrationToken: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("code")
    var code: String? = null

    @Expose
    @SerializedName("can_disburse")
    var canDisburse: Boolean? = null

    @Expose
    @SerializedName("can_name_validate")
    var canNameValidate: Boolean? = null

    var isSelectedItem: Boolean = false

    @Expose
    @SerializedName("method")
    var method: PayoutMethodModel? = null

    override fun toString(): String {
        return "BankAccountModel(id=$id, type=$type, isDefault=$isDefault, holderName=$holderName, accountNumber=$accountNumber, bankCode=$bankCode, bankName=$bankName, bankBranchName=$bankBranchName, phone=$phone, expireMonth=$expireMonth, expireYear=$expireYear, registrationToken=$registrationToken, name=$name, code=$code, canDisburse=$canDisburse, canNameValidate=$canNameValidate, isSelectedItem=$isSelectedItem, method=$method)"
    }


}
