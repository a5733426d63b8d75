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
     * True when the address lacks a place, a latitude or a longitude (one of them null or empty): its
     * caller, the map step, then refuses the address.
     */
    public boolean isAddressIncomplete(AddressInfo addressInfo) {
        return addressInfo == null
                || addressInfo.getPlace() == null || addressInfo.getPlace().isEmpty()
                || addressInfo.getLatitude() == null || addressInfo.getLatitude().isEmpty()
                || addressInfo.getLongitude() == null || addressInfo.getLongitude().isEmpty();
    }
}
