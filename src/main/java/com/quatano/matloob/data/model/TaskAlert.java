package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A saved task alert: a keyword, and either remote work or an area (address and radius in km).
 * Serializable: passed as the "alert" extra to the edit screen.
 */
public class TaskAlert implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("remote")
    private boolean remote;
    @SerializedName("address")
    private AddressInfo address;
    @SerializedName("radius")
    private String radius;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isRemote() {
        return remote;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public AddressInfo getAddress() {
        return address;
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

}
