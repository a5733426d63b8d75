/*
 * Declares three constants describing whether a button is hidden, disabled or enabled.
 */
package com.quatano.matloob.utils.enums;

public enum ButtonStatus {
    INVISIBLE, DISABLED, ENABLED
}
