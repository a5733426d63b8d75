package com.quatano.matloob.utils.interfaces;

/**
 * Month and year picked in the expiry-date popup, as text.
 */
public interface OnDatePicker {
    void onDatePicker(String month, String year);
}
