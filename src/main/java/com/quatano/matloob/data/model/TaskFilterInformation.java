/*
 * Holds the filter values for the tasks list as plain mutable fields with a getter and setter
 * each, and no logic or checks of its own. It carries no Gson key names and is not Serializable,
 * so it is not filled from JSON the way the other models here are. Every int field starts at 0 and
 * every reference at null until a setter runs.
 */
package com.quatano.matloob.data.model;

/**
 * Filter of the tasks list, edited by FilterTasksFragment. type and status use -1 for "any";
 * a maxPrice of 0 means no upper bound.
 */
public class TaskFilterInformation {
    /**
     * A new instance holds 0 here, not -1, so a filter meant to match any type must have
     * setType(-1) called explicitly; the same holds for status.
     */
    private int type;
    private int status;
    private String keywords;
    private String place;
    /**
     * lat and lng default to 0.0 when never set, which cannot be told apart from a real point at
     * 0,0.
     */
    private double lat;
    private double lng;
    private int distance;
    private int minPrice;
    /**
     * Since 0 means no upper bound, a filter with minPrice 50 and maxPrice left at 0 covers every
     * price from 50 up.
     */
    private int maxPrice;
    private int nbrTask;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getNbrTask() {
        return nbrTask;
    }

    public void setNbrTask(int nbrTask) {
        this.nbrTask = nbrTask;
    }

}
