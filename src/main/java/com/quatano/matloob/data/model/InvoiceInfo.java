/*
 * Gson model of one invoice on a delivery task: amount, payment status and attached images;
 * Serializable so it can be put into a Bundle.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An invoice added to a delivery task. status 0 = not paid yet (can be deleted), 1 and above =
 * paid.
 */
public class InvoiceInfo implements Serializable {
    @SerializedName("id")
    private int id;
    /**
     * The amount is text as the API sends it; parse it before any arithmetic.
     */
    @SerializedName("price")
    private String price;
    /**
     * Reads 0 when absent, which the class rule treats as unpaid.
     */
    @SerializedName("status")
    private int status;
    /**
     * Invoice images; null when absent.
     */
    @SerializedName("files")
    private List<Picture> files;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Picture> getFiles() {
        return files;
    }

    public void setFiles(List<Picture> files) {
        this.files = files;
    }

}
