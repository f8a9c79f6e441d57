/*
 * Numeric ids that the data-binding code uses for bindable variable names.
 */
package com.fenvera.dklib;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
