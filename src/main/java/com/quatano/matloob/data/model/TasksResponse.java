/*
 * Gson fills this page of tasks from a response, matching each field to the JSON key in its
 * SerializedName. Callers read the page's tasks together with the totals and the per-status
 * counters; the class itself only stores them.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of tasks. status holds the task counters per status tab (six entries for "my tasks").
 */
public class TasksResponse {
    /**
     * Primitive counts read 0 when a response leaves the key out, so an absent total looks the
     * same as an empty result.
     */
    @SerializedName("totalResults")
    private int totalResults;
    @SerializedName("totalPages")
    private int totalPages;
    /**
     * Maps the JSON key "tasks"; the list stays null, not empty, when the key is missing, so
     * callers must check before iterating.
     */
    @SerializedName("tasks")
    private List<TasksInformation> tasksInformationList;
    /**
     * Boxed Integer entries, so a JSON null inside the array becomes a null element that throws
     * when auto-unboxed to int.
     */
    @SerializedName("status")
    private List<Integer> status;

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

    public List<TasksInformation> getTasksInformationList() {
        return tasksInformationList;
    }

    public void setTasksInformationList(List<TasksInformation> tasksInformationList) {
        this.tasksInformationList = tasksInformationList;
    }

    public List<Integer> getStatus() {
        return status;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }

}
