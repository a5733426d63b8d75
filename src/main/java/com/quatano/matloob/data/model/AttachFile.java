package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A file attached to a message or question.
 */
public class AttachFile implements Serializable {
    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
