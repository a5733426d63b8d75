/*
 * Declares an empty public class with no members or behavior of its own.
 */
package com.quatano.matloob;

public class DataBindingTriggerClass {
}
