/*
 * Stand-in for the old mobile.connect payment SDK (com.mobile.connect, never published to a
 * registry), which no registry here serves: the validation errors that the project's
 * payment/directdebit/InternationalDirectDebitParams reports through PWException.
 */
package com.mobile.connect.exception;

public class PWError {

    private final String message;

    private PWError(String message) {
        this.message = message;
    }

    public static PWError _getPaymentParamAccountHolderError() {
        return new PWError("Invalid account holder");
    }

    public static PWError _getPaymentParamAccountNumberError() {
        return new PWError("Invalid account number");
    }

    public static PWError _getPaymentParamBankCodeError() {
        return new PWError("Invalid bank code");
    }

    public static PWError _getPaymentParamsInvalidIBANError() {
        return new PWError("Invalid IBAN");
    }

    public static PWError _getPaymentParamsInvalidBICError() {
        return new PWError("Invalid BIC");
    }

    @Override
    public String toString() {
        return message;
    }
}
