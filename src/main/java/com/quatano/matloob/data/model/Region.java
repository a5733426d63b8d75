/*
 * Holds three display strings for a region entry, mapped to snake_case JSON keys. The class has
 * only the three-argument constructor, so when Gson builds an instance that constructor does not
 * run, and keys absent from the JSON leave their fields null.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

public class Region {

    @SerializedName("flag_icon")
    private String flagImage;
    /**
     * The field, accessors and JSON key all use the spelling "contry", so the JSON must use
     * exactly that key.
     */
    @SerializedName("contry_name")
    private String contryName;
    @SerializedName("arrow_spinner")
    private String arrowSpinner;

    public Region(String flagImage, String contryName, String arrowSpinner) {
        this.flagImage=flagImage;
        this.contryName=contryName;
        this.arrowSpinner=arrowSpinner;
    }

    public String getFlagImage() {
        return flagImage;
    }

    public void setFlagImage(String flagImage) {
        this.flagImage = flagImage;
    }

    public String getContryName() {
        return contryName;
    }

    public void setContryName(String contryName) {
        this.contryName = contryName;
    }

    public String getArrowSpinner() {
        return arrowSpinner;
    }

    public void setArrowSpinner(String arrowSpinner) {
        this.arrowSpinner = arrowSpinner;
    }
}
