/*
 * Gson model of one identity document: its type, front and back images, further files, the user's
 * note and a verified flag. Serializable so the object can go into a Bundle with its nested
 * values; Picture is Serializable, and TypeDocument must be as well or serialization fails.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An identity document of the user under verification. Serializable: passed as the "documentModel"
 * extra and fragment argument.
 */
public class DocumentProfileInfo implements Serializable {
    @SerializedName("id")
    private int id;
    /**
     * Parsed into a TypeDocument object.
     */
    @SerializedName("type")
    private TypeDocument type;
    /**
     * Null when front_image is absent; backImage behaves the same way.
     */
    @SerializedName("front_image")
    private Picture frontImage;
    @SerializedName("back_image")
    private Picture backImage;
    /**
     * The user's note on the document; the update call sends it back as "note".
     */
    @SerializedName("note")
    private String description;
    /**
     * Reads false when the key is absent, so a document counts as unverified unless the server
     * says otherwise.
     */
    @SerializedName("verified")
    private boolean verified;
    /**
     * Images beyond front and back; null, not empty, when absent.
     */
    @SerializedName("files")
    private List<Picture> files;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TypeDocument getType() {
        return type;
    }

    public void setType(TypeDocument type) {
        this.type = type;
    }

    public Picture getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(Picture frontImage) {
        this.frontImage = frontImage;
    }

    public Picture getBackImage() {
        return backImage;
    }

    public void setBackImage(Picture backImage) {
        this.backImage = backImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public List<Picture> getFiles() {
        return files;
    }

    public void setFiles(List<Picture> files) {
        this.files = files;
    }

}
