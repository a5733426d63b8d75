/*
 * Gson fills a services page using camelCase paging keys, unlike the snake_case keys elsewhere,
 * together with lists of services and service requests. The list and counter setters are private,
 * and each is null when its key is absent.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ServicesResponseModel {

    @SerializedName("totalPages")
    @Expose
    var totalPages: Int? = null
        private set

    @SerializedName("totalResults")
    @Expose
    var totalResults: Int? = null
        private set

    @SerializedName("resultsPerPage")
    @Expose
    var resultsPerPage: Int? = null
        private set

    @SerializedName("currentPage")
    @Expose
    var currentPage: Int? = null
        private set

    @SerializedName("services")
    @Expose
    var serviceModels: ArrayList<ServiceModel>? = null
        private set

    @SerializedName("services_requests")
    @Expose
    var requestServicesModels: ArrayList<ServiceModel>? = null
        private set

    /**
     * These vals start as empty ServiceModel instances rather than null, so a missing key leaves a
     * model whose fields are all at their defaults.
     */
    @SerializedName("service")
    @Expose
    val serviceModel = ServiceModel()

    @SerializedName("service_request")
    @Expose
    val serviceRequestModel = ServiceModel()

}
