/*
 * Stand-in for CompactCreditCardInput by tenbis (com.tenbis.library, JitPack only), which no
 * registry here serves: the card type of fields the app declares and never fills.
 */
package com.tenbis.library.models;

public class CreditCard {
}
