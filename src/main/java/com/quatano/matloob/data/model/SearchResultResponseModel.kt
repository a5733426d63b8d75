/*
 * Gson fills one search payload that can carry several result kinds at once: banners, portfolios,
 * tasks, services and users. Each kind is a nullable list, and a kind missing from the JSON stays
 * null rather than empty. Every setter is private, so outside code only reads what deserialization
 * wrote.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SearchResultResponseModel {

    @SerializedName("banners")
    @Expose
    var banners: ArrayList<Picture>? = null
        private set

    @SerializedName("portfolios")
    @Expose
    var portfolios: ArrayList<PortfolioModel>? = null
        private set

    /**
     * The paging counters are nullable too, so callers need a default when a key such as
     * total_pages is absent.
     */
    @SerializedName("total_pages")
    @Expose
    var totalPages: Int? = null
        private set

    @SerializedName("total_results")
    @Expose
    var totalResults: Int? = null
        private set

    @SerializedName("results_per_page")
    @Expose
    var resultsPerPage: Int? = null
        private set

    @SerializedName("current_page")
    @Expose
    var currentPage: Int? = null
        private set

    @SerializedName("tasks")
    @Expose
    var tasks: ArrayList<TasksInformation>? = null
        private set

    @SerializedName("services")
    @Expose
    var services: ArrayList<ServiceModel>? = null
        private set

    @SerializedName("users")
    @Expose
    var users: ArrayList<UserInformation>? = null
        private set
}
