/*
 * Carries one page of a discussion as Gson reads it: a user, the page's messages, two task
 * objects, paging counters and a closed flag. The fields have package access, so code in the same
 * package can read or write them directly as well as through the accessors. There is no logic:
 * paging values are stored as sent and not recomputed from the message list.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DetailsDiscussionResponse {
    @SerializedName("user")
    UserInfoUpper userInformation;
    @SerializedName("messages")
    ArrayList<DetailsDiscussionInformation> detailsDiscussionInformationList;
    @SerializedName("task")
    TasksInformation tasksInformation;
    /**
     * The paging counters are primitive ints, so absent keys read as 0, which cannot be told apart
     * from a real zero such as an empty result.
     */
    @SerializedName("totalResults")
    int totalResults;
    @SerializedName("totalPages")
    int totalPages;
    @SerializedName("resultsPerPage")
    int resultsPerPage;
    @SerializedName("currentPage")
    int currentPage;
    /**
     * Both "task" and "subject" map to TasksInformation, but they are separate fields, and Gson
     * fills each only from its own key, so one may be null while the other is set.
     */
    @SerializedName("subject")
    TasksInformation subject;
    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("closed")
    boolean closed;

    public UserInfoUpper getUserInformation() {
        return userInformation;
    }

    public void setUserInformation(UserInfoUpper userInformation) {
        this.userInformation = userInformation;
    }

    public ArrayList<DetailsDiscussionInformation> getDetailsDiscussionInformationList() {
        return detailsDiscussionInformationList;
    }

    public void setDetailsDiscussionInformationList(ArrayList<DetailsDiscussionInformation> detailsDiscussionInformationList) {
        this.detailsDiscussionInformationList = detailsDiscussionInformationList;
    }

    public TasksInformation getTasksInformation() {
        return tasksInformation;
    }

    public void setTasksInformation(TasksInformation tasksInformation) {
        this.tasksInformation = tasksInformation;
    }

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

    public int getResultsPerPage() {
        return resultsPerPage;
    }

    public void setResultsPerPage(int resultsPerPage) {
        this.resultsPerPage = resultsPerPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public TasksInformation getSubject() {
        return subject;
    }

    public void setSubject(TasksInformation subject) {
        this.subject = subject;
    }
}
