/*
 * Gson fills the five per-star counts from their keys, and the class stores them with no totals or
 * averages of its own. Serializable because UserInformation, which holds it, travels through
 * intents.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How many reviews gave each number of stars.
 */
public class UserReviewsStars implements Serializable {
    /**
     * Primitive ints, so a missing key counts as 0 reviews for that star value.
     */
    @SerializedName("one_stars")
    private int oneStars;
    @SerializedName("two_stars")
    private int twoStars;
    @SerializedName("three_stars")
    private int threeStars;
    @SerializedName("four_stars")
    private int fourStars;
    @SerializedName("five_stars")
    private int fiveStars;

    /**
     * A caller wanting the number of reviews sums all five getters; for counts 1, 0, 0, 2 and 7
     * that gives 10.
     */
    public int getOneStars() {
        return oneStars;
    }

    public void setOneStars(int oneStars) {
        this.oneStars = oneStars;
    }

    public int getTwoStars() {
        return twoStars;
    }

    public void setTwoStars(int twoStars) {
        this.twoStars = twoStars;
    }

    public int getThreeStars() {
        return threeStars;
    }

    public void setThreeStars(int threeStars) {
        this.threeStars = threeStars;
    }

    public int getFourStars() {
        return fourStars;
    }

    public void setFourStars(int fourStars) {
        this.fourStars = fourStars;
    }

    public int getFiveStars() {
        return fiveStars;
    }

    public void setFiveStars(int fiveStars) {
        this.fiveStars = fiveStars;
    }

}
