/*
 * Declares one void callback with no arguments, named onfinishBtnContinue.
 */
package com.quatano.matloob.utils.interfaces;

public interface SwitchingFromActivitybetweenfragment {
    void onfinishBtnContinue();
}
