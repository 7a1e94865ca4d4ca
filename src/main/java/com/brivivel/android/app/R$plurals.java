/*
 * Maps each quantity-string name to the ID that Resources.getQuantityString takes, and that call
 * picks the form to use from a count. The nine IDs run from 0x7f090000 to 0x7f090008.
 */
package com.brivivel.android.app;

public final class R$plurals {
  public static final int bookmark = 0x7f090000;
  public static final int comments = 0x7f090001;
  public static final int d_new_messages = 0x7f090002;
  public static final int d_people_joined = 0x7f090003;
  public static final int d_ratings = 0x7f090004;
  public static final int d_symbols_left = 0x7f090005;
  public static final int likes = 0x7f090006;
  public static final int show_d_new_stories = 0x7f090007;
  public static final int votes = 0x7f090008;
}
