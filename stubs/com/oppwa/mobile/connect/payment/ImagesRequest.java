/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves: a listener argument type; the stand-in never loads brand images.
 */
package com.oppwa.mobile.connect.payment;

public class ImagesRequest {
}
