/*
 * Declares a single constant, _all, fixed at zero.
 */
package com.pelnelio.sole_v2;

public class BR {
  public static final int _all = 0;
}
