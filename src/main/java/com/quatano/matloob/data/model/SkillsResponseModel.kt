/*
 * Wraps the list under the skills key; it is null, not empty, when the key is missing.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SkillsResponseModel {
    @SerializedName("skills")
    @Expose
    var skillModels: ArrayList<Skills>? = null
        private set

}
