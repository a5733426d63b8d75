/*
 * Gson model of the driver on a delivery task: name, phone and vehicle details, linked to the task
 * by taskId, and Serializable so it can be put into a Bundle.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Driver of a delivery task. Serializable: passed as the "driver_model" argument.
 */
public class DriverModel implements Serializable {
    /**
     * Boxed Integer, so it stays null rather than 0 when task_id is absent; unboxing a null here
     * throws NullPointerException.
     */
    @SerializedName("task_id")
    private Integer taskId;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    /**
     * Both vehicle fields are plain text as the server sends them, null when absent.
     */
    @SerializedName("vehicle_model")
    private String vehicleModel;
    @SerializedName("vehicle_number")
    private String vehicleNumber;

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

}
