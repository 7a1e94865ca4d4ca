/*
 * Holds the app's cloud-to-device messaging permission name as a constant.
 */
package com.brivivel.android.app;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.brivivel.confl01ki5.permission.C2D_MESSAGE";
  }
}
