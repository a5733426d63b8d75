/*
 * Stand-in for the old mobile.connect payment SDK (com.mobile.connect, never published to a
 * registry), which no registry here serves: payment parameters kept as a map of string keys to
 * string values, which wrappers such as InternationalDirectDebitParams read and write.
 */
package com.mobile.connect.payment;

import java.util.HashMap;
import java.util.Map;

public class PWPaymentParams {

    private final Map<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        return params;
    }
}
