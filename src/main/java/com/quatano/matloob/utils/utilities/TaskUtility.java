package com.quatano.matloob.utils.utilities;

import com.quatano.matloob.data.model.AddressInfo;

/**
 * Checks on the data of a task being created.
 */
public class TaskUtility {
    private static TaskUtility ourInstance = new TaskUtility();

    public static TaskUtility getInstance() {
        return ourInstance;
    }

    private TaskUtility() {
    }

    /**
     * True when the address has a place, a latitude and a longitude, none of them empty.
     */
    public boolean isAllAddressFieldValid(AddressInfo addressInfo) {
        return addressInfo != null
                && addressInfo.getPlace() != null && !addressInfo.getPlace().isEmpty()
                && addressInfo.getLatitude() != null && !addressInfo.getLatitude().isEmpty()
                && addressInfo.getLongitude() != null && !addressInfo.getLongitude().isEmpty();
    }
}
