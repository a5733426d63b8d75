package com.quatano.matloob.utils.interfaces;

/**
 * Report chosen in the report popup: the id of the report reason and the user's message.
 */
public interface OnReportConfigAction {
    void onReportConfigAction(String reportID, String message);
}
