/*
 * Integer ids for bindable names, one constant for each name, with _all as zero.
 */
package com.velleren.judicial;

public class BR {
  public static final int _all = 0;

  public static final int expertBean = 1;

  public static final int hideLineTabIndex = 2;

  public static final int itemDate = 3;

  public static final int loadState = 4;

  public static final int tabIndex = 5;

  public static final int tabText = 6;

  public static final int view = 7;
}
