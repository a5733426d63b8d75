package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A report the user sent: the section ("USER", "TASK", "OFFER", "QUESTION"), the reported user and
 * object, the reason and the message. reportedUser and reportedObject use the names of the report form
 * fields.
 */
public class UserReports {
    @SerializedName("section")
    private String section;
    @SerializedName("reportedUser")
    private UserInformation reportedUser;
    @SerializedName("object")
    private TasksInformation reportedObject;
    @SerializedName("type")
    private ReportConfig type;
    @SerializedName("message")
    private String message;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public UserInformation getReportedUser() {
        return reportedUser;
    }

    public void setReportedUser(UserInformation reportedUser) {
        this.reportedUser = reportedUser;
    }

    public TasksInformation getReportedObject() {
        return reportedObject;
    }

    public void setReportedObject(TasksInformation reportedObject) {
        this.reportedObject = reportedObject;
    }

    public ReportConfig getType() {
        return type;
    }

    public void setType(ReportConfig type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
