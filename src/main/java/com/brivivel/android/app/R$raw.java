/*
 * Holds the ID of the single raw resource, which Resources.openRawResource can read as a stream.
 */
package com.brivivel.android.app;

public final class R$raw {
  public static final int notification_sound = 0x7f060000;
}
