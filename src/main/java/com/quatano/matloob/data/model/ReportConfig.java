package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A report reason from the settings. section names the places where the reason applies
 * (e.g. "PORTFOLIO").
 */
public class ReportConfig {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("section")
    private String section;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

}
