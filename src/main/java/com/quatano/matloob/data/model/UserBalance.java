package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's wallet balance and the part of it that is locked.
 */
public class UserBalance {
    @SerializedName("balance")
    private double balance;
    @SerializedName("locked")
    private double locked;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getLocked() {
        return locked;
    }

    public void setLocked(double locked) {
        this.locked = locked;
    }

}
