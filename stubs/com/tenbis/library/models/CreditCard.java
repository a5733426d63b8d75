/*
 * Stand-in for CompactCreditCardInput by tenbis (com.tenbis.library, JitPack only), which no
 * registry here serves: a card as typed in CompactCreditCardInput, digits only.
 */
package com.tenbis.library.models;

public class CreditCard {

    private final String number, expiryMonth, expiryYear, cvv;

    public CreditCard(String number, String expiryMonth, String expiryYear, String cvv) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }

    public String getNumber() {
        return number;
    }

    /** Two digits, "01" to "12". */
    public String getExpiryMonth() {
        return expiryMonth;
    }

    /** Four digits, such as "2027". */
    public String getExpiryYear() {
        return expiryYear;
    }

    public String getCvv() {
        return cvv;
    }
}
