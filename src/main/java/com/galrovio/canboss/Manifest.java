/*
 * Declares the application's custom permission name as a string constant.
 */
package com.galrovio.canboss;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.galrovio.canboss.e.permission.JPUSH_MESSAGE";
  }
}
