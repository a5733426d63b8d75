package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A place: the address of a task, its delivery address, a task alert area or a saved favourite.
 * Coordinates are kept as text, as the API sends and receives them. Keys are the camelCase names the
 * address endpoints also take as form fields; uniqueMark is the field sent as "addressInfo".
 */
public class AddressInfo implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("place")
    private String place;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("postalCode")
    private String postalCode;
    /**
     * Boxed: null when the key is absent, so callers check it before unboxing.
     */
    @SerializedName("hideAddress")
    private Boolean hideAddress;
    @SerializedName("area")
    private String area;
    @SerializedName("street")
    private String street;
    @SerializedName("addressInfo")
    private String uniqueMark;
    @SerializedName("is_favorite")
    private boolean favorite;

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

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public Boolean getHideAddress() {
        return hideAddress;
    }

    public void setHideAddress(Boolean hideAddress) {
        this.hideAddress = hideAddress;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getUniqueMark() {
        return uniqueMark;
    }

    public void setUniqueMark(String uniqueMark) {
        this.uniqueMark = uniqueMark;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

}
