/*
 * Wraps the "categories" array of a JSON response as a nullable list of TasksCategoryInformation.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CategoriesResponseModel {
    @Expose
    @SerializedName("categories")
    val categories: ArrayList<TasksCategoryInformation>? = null
}
