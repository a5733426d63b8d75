/*
 * Declares nine notification action constants, written in short form.
 */
package com.quatano.matloob.utils.enums;

public enum NotificationAction {
    TRANS, TSK_UPDT, TSK_REM, M_ALERT, TSK_RECOM, HELP_INFO, UPDT_NEWS, PORT_UPDT, SRV_REQ
}
