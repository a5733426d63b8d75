/*
 * Stand-in for the old mobile.connect payment SDK (com.mobile.connect, never published to a
 * registry), which no registry here serves: the checked exception of a failed parameter check,
 * carrying its PWError.
 */
package com.mobile.connect.exception;

public class PWException extends Exception {

    private PWException(PWError error) {
        super(String.valueOf(error));
    }

    /** Throws a PWException with the error when the value is null. */
    public static void checkNotNull(Object value, PWError error) throws PWException {
        if (value == null) {
            throw new PWException(error);
        }
    }

    /** Throws a PWException with the error when the condition is false. */
    public static void checkArgument(boolean condition, PWError error) throws PWException {
        if (!condition) {
            throw new PWException(error);
        }
    }
}
