/*
 * Groups favorite tasks, portfolios and services under JSON keys "task", "portfolio" and
 * "service"; @field: puts the Gson annotations on the backing fields, where Gson reads them.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoriteResponseModel(
    @field:Expose
    @field:SerializedName("task")
    val tasks: ArrayList<TasksInformation>? = null,

    @field:Expose
    @field:SerializedName("portfolio")
    val portfolios: ArrayList<PortfolioModel>? = null,

    @field:Expose
    @field:SerializedName("service")
    val services: ArrayList<ServiceModel>? = null
)
