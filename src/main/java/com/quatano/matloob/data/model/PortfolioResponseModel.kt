/*
 * Wraps portfolio responses: a page of portfolios with paging counters, a single portfolio, or a
 * comment. Any field the response lacks stays null, so callers test the one their request fills.
 */
package com.quatano.matloob.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

open class PortfolioResponseModel() : Serializable {

    @Expose
    @SerializedName("portfolios")
    var portfolioModels: ArrayList<PortfolioModel>? = null
        private set

    @Expose
    @SerializedName("portfolio")
    var portfolio: PortfolioModel? = null
        private set

    /**
     * Paging counters are nullable Ints; check for null before comparing currentPage with
     * totalPages.
     */
    @Expose
    @SerializedName("totalResults")
    var totalResults: Int? = null
        private set

    @Expose
    @SerializedName("totalPages")
    var totalPages: Int? = null
        private set

    @Expose
    @SerializedName("comment")
    var comment: CommentPortfolioModel? = null
        private set

    @Expose
    @SerializedName("currentPage")
    var currentPage: Int? = null
        private set
}
