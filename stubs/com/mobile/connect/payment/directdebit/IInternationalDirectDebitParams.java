/*
 * Stand-in for the old mobile.connect payment SDK (com.mobile.connect, never published to a
 * registry), which no registry here serves: the interface that the project's own
 * InternationalDirectDebitParams (same package, in src/main/java) implements.
 */
package com.mobile.connect.payment.directdebit;

public interface IInternationalDirectDebitParams {

    /** Masks the account number, keeping only its end. */
    void mask();

    String getIBAN();

    String getBIC();

    String getBankCountryCode();

    String getName();

    String getBankName();
}
