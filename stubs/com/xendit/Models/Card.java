/*
 * Stand-in for the Xendit Android SDK (com.xendit:xendit-android), which no registry here serves:
 * the card to tokenize. Its details are not kept: the stand-in gateway never charges.
 */
package com.xendit.Models;

public class Card {

    public Card(String cardNumber, String cardExpirationMonth, String cardExpirationYear, String cardCvn) {
    }
}
