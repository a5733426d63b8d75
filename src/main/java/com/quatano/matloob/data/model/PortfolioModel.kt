/*
 * Holds one portfolio item, either an image set or a video, with its owner, counters, like and
 * favourite flags and comments, as parsed from JSON. Most fields have private setters, so Gson's
 * reflective writes fill them while other code can change only the counters and the like and
 * favourite flags. Title and description are exposed raw and through getters that pass them to
 * StringUtility.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quatano.matloob.utils.utilities.StringUtility

import java.io.Serializable
import java.util.ArrayList

open class PortfolioModel() : Serializable {


    // true if video
    @Expose
    @SerializedName("is_video")
    var is_video: Boolean? = null
        private set

    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set

    @Expose
    @SerializedName("user")
    var user: UserInformation? = null
        private set

    @Expose
    @SerializedName("images")
    var images: ArrayList<Picture>? = null
        private set

    @Expose
    @SerializedName("thumb")
    var thumb: String? = null
        private set

    @Expose
    @SerializedName("link")
    var link: VideoModel? = null
        private set

    /**
     * Counts are strings that default to "0" when the key is absent, because the no-arg
     * constructor runs these initialisers.
     */
    @Expose
    @SerializedName("views")
    var views: String = "0"

    @Expose
    @SerializedName("likes")
    var likes: String = "0"



    @Expose
    @SerializedName("total_comments")
    var totalComments: String = "0"

    @Expose
    @SerializedName("total_likes")
    var totalLikes: String = "0"

    @Expose
    @SerializedName("is_liked")
    var isLiked: Boolean? = null

    @Expose
    @SerializedName("is_favorite")
    var isFavorite: Boolean? = null

    @Expose
    @SerializedName("comments")
    var comments: ArrayList<CommentPortfolioModel>? = null
        private set

    @Expose
    @SerializedName("title")
    var title: String? = null
        private set

    @Expose
    @SerializedName("description")
    var description: String? = null
        private set

    @Expose
    @SerializedName("comment_enabled")
    var commentEnabled: Boolean? = null
        private set

    /**
     * Recomputed on every read by passing title to StringUtility's capitizeString; nothing is
     * cached.
     */
    val portfolioTitle: String
        get() = StringUtility.getInstance().capitizeString(title)

    val portfolioDetails: String
        get() = StringUtility.getInstance().capitizeString(description)
}
