package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An image or file from the API (profile and cover pictures, task, invoice and document files,
 * banners). Local picks are made with the one-argument constructor, which holds only the path.
 * path is relative; StringUtility.getCompleteUriFromPicPath turns it into a full address.
 */
public class Picture implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("path")
    private String path;
    @SerializedName("thumb")
    private String thumb;
    /**
     * "video" marks a video entry, whose extension holds the video address. For a banner it is the
     * kind of target (see target).
     */
    @SerializedName("type")
    private String type;
    @SerializedName("extension")
    private String extension;
    @SerializedName("sizes")
    private SizeModel sizes;
    /**
     * For a banner: what a tap opens, by type ("1" profile id, "2" service id, "3" portfolio id,
     * "4" web address).
     */
    @SerializedName("target")
    private String target;
    /**
     * For a banner: the banner image, when it is sent apart from the banner's own path.
     */
    @SerializedName("image")
    private Picture image;

    public Picture(String path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public SizeModel getSizes() {
        return sizes;
    }

    public void setSizes(SizeModel sizes) {
        this.sizes = sizes;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Picture getImage() {
        return image;
    }

    public void setImage(Picture image) {
        this.image = image;
    }

}
