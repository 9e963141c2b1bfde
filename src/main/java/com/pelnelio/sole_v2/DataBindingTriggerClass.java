/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelnelio.sole_v2;

public class DataBindingTriggerClass {
}
