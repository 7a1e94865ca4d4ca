/*
 * Maps each XML resource name to the ID that Resources.getXml turns into an XmlResourceParser. All
 * 15 cwac_camera_profile_ entries share the 0x7f05 prefix and are numbered 0x00 to 0x0e in name
 * order.
 */
package com.brivivel.android.app;

public final class R$xml {
  /**
   * The names differ only in their trailing parts and are used as they stand. The two htc entries
   * come first because 'h' sorts before 'm' and 's'.
   */
  public static final int cwac_camera_profile_htc_htc_mecha = 0x7f050000;
  public static final int cwac_camera_profile_htc_m7 = 0x7f050001;
  public static final int cwac_camera_profile_motorola_xt910_rtanz = 0x7f050002;
  public static final int cwac_camera_profile_samsung_corsicadd = 0x7f050003;
  public static final int cwac_camera_profile_samsung_d2att = 0x7f050004;
  public static final int cwac_camera_profile_samsung_d2spr = 0x7f050005;
  public static final int cwac_camera_profile_samsung_d2tmo = 0x7f050006;
  public static final int cwac_camera_profile_samsung_d2uc = 0x7f050007;
  public static final int cwac_camera_profile_samsung_d2vzw = 0x7f050008;
  public static final int cwac_camera_profile_samsung_gd1wifiue = 0x7f050009;
  public static final int cwac_camera_profile_samsung_ja3gxx = 0x7f05000a;
  public static final int cwac_camera_profile_samsung_jflteuc = 0x7f05000b;
  public static final int cwac_camera_profile_samsung_kyleproxx = 0x7f05000c;
  public static final int cwac_camera_profile_samsung_nevispxx = 0x7f05000d;
  public static final int cwac_camera_profile_samsung_yakju = 0x7f05000e;
}
