/*
 * Gson model of a review: who wrote it, the task it belongs to, a rating, the text and when it was
 * made. Serializable, which also needs the nested UserInformation and TasksInformation to be
 * Serializable.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A review left on a task.
 */
public class ReviewModel implements Serializable {
    @SerializedName("created_by")
    private UserInformation createdBy;
    /**
     * The reviewed task, parsed whole as TasksInformation.
     */
    @SerializedName("task")
    private TasksInformation task;
    /**
     * Rating as numeric text, e.g. "4.5"; callers parse it as a float.
     */
    @SerializedName("note")
    private String note;
    /**
     * Free-text body of the review, separate from the numeric note above.
     */
    @SerializedName("description")
    private String description;
    /**
     * Creation time kept as text, not parsed.
     */
    @SerializedName("created_at")
    private String createdAt;

    public UserInformation getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(UserInformation createdBy) {
        this.createdBy = createdBy;
    }

    public TasksInformation getTask() {
        return task;
    }

    public void setTask(TasksInformation task) {
        this.task = task;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
