package com.fenvera.dan;

/**
 * Binding variable ids; they must match DataBinderMapperImpl.InnerBrLookup (0 "_all", 1 "model").
 */
public class BR {
  /**
   * Both ids are compile-time constants, so Java inlines them into callers; recompile every user
   * after a change.
   */
  public static final int _all = 0;

  public static final int model = 1;
}
