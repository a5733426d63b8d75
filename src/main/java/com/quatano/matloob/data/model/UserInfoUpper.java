/*
 * Gson fills this reduced user record from the SerializedName keys, and the class holds the values
 * with no logic. It keeps the combined name next to the separate first and last names, and nothing
 * here keeps them consistent.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The other participant shown at the top of a discussion.
 */
public class UserInfoUpper {
    /**
     * An int, so a missing key reads 0 rather than null.
     */
    @SerializedName("id")
    private int id;
    /**
     * Stored apart from firstName and lastName; each comes from its own key and may be absent on
     * its own.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("picture")
    private Picture picture;
    /**
     * The raw string from the response; not parsed here.
     */
    @SerializedName("last_login")
    private String lastLogin;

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

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

}
