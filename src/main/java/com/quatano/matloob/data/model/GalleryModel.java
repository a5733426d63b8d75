package com.quatano.matloob.data.model;

/**
 * One tile of an image-upload grid. sdcardPath is the local file, or the server path once uploaded;
 * id is the uploaded image's id, so an id above 0 means the image is already on the server.
 */
public class GalleryModel {
    private int id;
    private String sdcardPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSdcardPath() {
        return sdcardPath;
    }

    public void setSdcardPath(String sdcardPath) {
        this.sdcardPath = sdcardPath;
    }

}
