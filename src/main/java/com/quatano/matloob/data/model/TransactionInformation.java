/*
 * Gson fills one payment-history row from JSON, using the SerializedName keys, and the class only
 * stores the values. The amount and the cash flag are boxed, so both read null rather than 0 or
 * false when a key is absent, and callers must check before unboxing.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A payment-history row: the task paid for, the other user and the amount.
 */
public class TransactionInformation {
    /**
     * Kept as the raw string from the response; nothing here parses it into a date.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("task")
    private TasksInformation task;
    /**
     * A plain string with no set of allowed values checked here.
     */
    @SerializedName("type")
    private String type;
    /**
     * Boxed for the same reason as cash: an absent price reads null, and unboxing it to double
     * throws a NullPointerException.
     */
    @SerializedName("price")
    private Double price;
    @SerializedName("from_user")
    private UserInformation fromUser;
    /**
     * Boxed: null when the key is absent.
     */
    @SerializedName("cash")
    private Boolean cash;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public TasksInformation getTask() {
        return task;
    }

    public void setTask(TasksInformation task) {
        this.task = task;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public UserInformation getFromUser() {
        return fromUser;
    }

    public void setFromUser(UserInformation fromUser) {
        this.fromUser = fromUser;
    }

    public Boolean getCash() {
        return cash;
    }

    public void setCash(Boolean cash) {
        this.cash = cash;
    }

}
