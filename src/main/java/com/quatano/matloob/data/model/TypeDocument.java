package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Kind of a verification document (name, help text, and whether a back side is needed).
 */
public class TypeDocument implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    /**
     * Boxed: null when the key is absent; data binding reads it with safeUnbox (null = false).
     */
    @SerializedName("back_image_required")
    private Boolean backImageRequired;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getBackImageRequired() {
        return backImageRequired;
    }

    public void setBackImageRequired(Boolean backImageRequired) {
        this.backImageRequired = backImageRequired;
    }

}
