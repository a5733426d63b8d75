/*
 * Maps the home response into user info plus lists of tasks, portfolios, users, services, service
 * categories, task categories and banners. Gson fills each property by its JSON key. Every
 * property is nullable and stays null when its key is missing, so callers must null-check before
 * iterating.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class HomeResponseModel {
    //region Properties

    @Expose
    @SerializedName(value = "user_info")
    val userInfo: UserInfoModel? = null

    @Expose
    @SerializedName(value = "tasks")
    val tasks: ArrayList<TasksInformation>? = null

    @Expose
    @SerializedName(value = "portfolios")
    val portfolios: ArrayList<PortfolioModel>? = null

    @Expose
    @SerializedName(value = "users")
    val users: ArrayList<UserInformation>? = null

    @Expose
    @SerializedName(value = "services")
    val services: ArrayList<ServiceModel>? = null

    /**
     * Uses the same ServiceModel type as services, so both lists share one element shape.
     */
    @Expose
    @SerializedName(value = "service_categories")
    val serviceCategories: ArrayList<ServiceModel>? = null

    @Expose
    @SerializedName(value = "categories")
    val categories: ArrayList<TasksCategoryInformation>? = null

    @Expose
    @SerializedName(value = "banners")
    val banners: ArrayList<Picture>? = null

    //endregion
}
