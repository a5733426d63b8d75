/*
 * Gson model of one page of the discussion list, with the paging counters beside the page's
 * threads; absent counters read 0 and an absent list null.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the discussions list. Paging keys are camelCase, as in DetailsDiscussionResponse.
 */
public class DiscussionResponse {
    /**
     * Total threads over all pages as the server counts them, not the size of this page's list.
     */
    @SerializedName("totalResults")
    private int totalResults;
    @SerializedName("totalPages")
    private int totalPages;
    /**
     * currentPage equal to totalPages marks the last page: page 3 of 3 is the end, while page 2 of
     * 3 leaves one more.
     */
    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("discussions")
    private List<DiscussionInformation> discussionInformationList;

    public int getTotalResults() {
        return totalResults;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<DiscussionInformation> getDiscussionInformationList() {
        return discussionInformationList;
    }

    public void setDiscussionInformationList(List<DiscussionInformation> discussionInformationList) {
        this.discussionInformationList = discussionInformationList;
    }

}
