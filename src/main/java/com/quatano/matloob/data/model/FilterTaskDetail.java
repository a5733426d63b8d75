/*
 * Pairs an int task status with a string titleResourceId; it has no Gson annotations, takes both
 * values in its constructor, and has setters that let either change later.
 */
package com.quatano.matloob.data.model;

public class FilterTaskDetail {
    private int taskStatus;
    private String titleResourceId;

    public FilterTaskDetail(int taskStatus, String titleResourceId) {
        this.taskStatus = taskStatus;
        this.titleResourceId = titleResourceId;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTitleResourceId() {
        return titleResourceId;
    }

    public void setTitleResourceId(String titleResourceId) {
        this.titleResourceId = titleResourceId;
    }
}
