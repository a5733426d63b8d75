/*
 * Holds one page of UserInformation entries with its paging numbers: current page, page size, page
 * count and total results, each null when its key is absent.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class FollowersResponseModel {
    @Expose
    @SerializedName("currentPage")
    val currentPage: Int? = null

    @Expose
    @SerializedName("resultsPerPage")
    val resultsPerPage: Int? = null

    @Expose
    @SerializedName("totalPages")
    val totalPages: Int? = null

    @Expose
    @SerializedName("totalResults")
    val totalResults: Int? = null

    @Expose
    @SerializedName("users")
    val userModels: ArrayList<UserInformation>? = null
}
