/*
 * Maps each menu resource name to the ID that MenuInflater.inflate takes. The 15 values share the
 * 0x7f10 prefix and run from 0x00 to 0x0e in name order.
 */
package com.brivivel.android.app;

public final class R$menu {
  public static final int badge_settings = 0x7f100000;
  public static final int chat = 0x7f100001;
  public static final int conversations = 0x7f100002;
  public static final int filter = 0x7f100003;
  public static final int filter_settings = 0x7f100004;
  /**
   * This name matches a layout constant, but the ID differs: the layout's value is 0x7f0300a8.
   */
  public static final int fragment_send_message = 0x7f100005;
  public static final int likes_list = 0x7f100006;
  public static final int main = 0x7f100007;
  public static final int notes_context = 0x7f100008;
  public static final int notes_view = 0x7f100009;
  public static final int search = 0x7f10000a;
  public static final int search_filter = 0x7f10000b;
  public static final int session_details = 0x7f10000c;
  public static final int signup = 0x7f10000d;
  public static final int taggable_feature_item = 0x7f10000e;
}
