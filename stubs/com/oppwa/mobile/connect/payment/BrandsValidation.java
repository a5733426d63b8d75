/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves: a listener argument type; the stand-in never validates brands.
 */
package com.oppwa.mobile.connect.payment;

public class BrandsValidation {
}
