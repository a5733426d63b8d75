/*
 * Maps one portfolio comment from JSON: its text, creation time, id and nested author
 * UserInformation.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class CommentPortfolioModel : Serializable {
    @Expose
    @SerializedName("content")
    val content: String? = null

    @Expose
    @SerializedName("created_at")
    val createdAt: String? = null

    @Expose
    @SerializedName("id")
    val id: Int? = null

    /**
     * Java serialization of a comment also needs UserInformation to be Serializable.
     */
    @Expose
    @SerializedName("user")
    val user: UserInformation? = null
}
