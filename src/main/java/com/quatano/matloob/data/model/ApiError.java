package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed call; callers rebuild it into a code/msg object.
 */
public class ApiError {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
