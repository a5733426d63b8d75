/*
 * Wraps the TasksInformation list read from the JSON key "tasks"; @Expose matters only to a Gson
 * built to skip unexposed fields.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InvitationTaskResponse {

    @SerializedName("tasks")
    @Expose
    ArrayList<TasksInformation> taskModels;

    public ArrayList<TasksInformation> getTaskModels() {
        return taskModels;
    }

    public void setTaskModels(ArrayList<TasksInformation> taskModels) {
        this.taskModels = taskModels;
    }
}
