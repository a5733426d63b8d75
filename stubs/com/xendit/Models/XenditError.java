/*
 * Stand-in for the Xendit Android SDK (com.xendit:xendit-android), which no registry here serves:
 * the error of a failed token call (the stand-in's answer while unpaid).
 */
package com.xendit.Models;

public class XenditError {

    private final String errorCode;
    private final String errorMessage;

    public XenditError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
