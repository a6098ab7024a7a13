package com.brilaria.rubik;

/**
 * Data binding ids. The layouts declare no variables, so only _all (a change to every bindable
 * property) exists.
 */
public class BR {
  public static final int _all = 0;
}
