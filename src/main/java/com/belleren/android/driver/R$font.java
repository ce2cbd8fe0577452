/*
 * Holds the two font resource ids as compile-time int constants.
 */
package com.belleren.android.driver;

public final class R$font {
  public static final int iranbold = 0x7f080000;

  public static final int iransans = 0x7f080001;

  private R$font() {
  }
}
