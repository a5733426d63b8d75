/*
 * Immutable user statistics record with no @SerializedName, so any name-based JSON mapping relies
 * on these exact snake_case names. Review, rate and per-role task figures are Doubles, while the
 * follower, view and total counts are Ints.
 */
package com.quatano.matloob.data.model

import java.io.Serializable

class StatisticsUserModel(
        val reviews_as_tasker: Double,
        val reviews_as_poster: Double,
        val completion_rate_tasker: Double,
        val completion_rate_poster: Double,
        val tasks_as_tasker: Double,
        val tasks_as_poster: Double,
        val total_reviews_as_tasker: Double,
        val total_reviews_as_poster: Double,
        val followers: Int,
        val following: Int,
        val profile_views: Int,
        val total_tasks: Int,
        val total_reviews: Int,
        val total_review_note: Double

): Serializable
