/*
 * Stand-in for the OPPWA / HyperPay mobile SDK (com.oppwa.mobile.connect, vendor AAR), which no
 * registry here serves: gives the provider the activity that would show a 3-D Secure step. The
 * stand-in never shows one.
 */
package com.oppwa.mobile.connect.provider;

import android.app.Activity;

public interface ThreeDSWorkflowListener {

    Activity onThreeDSChallengeRequired();
}
