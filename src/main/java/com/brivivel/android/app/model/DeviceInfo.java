/*
 * Copies the running device's build properties from android.os.Build into a plain data object. A
 * nested VersionInfo holds the SDK level, base OS, codename and release.
 */
package com.brivivel.android.app.model;

import android.os.Build;

public class DeviceInfo {
    public String brand;
    public String device;
    public String display;
    public String hardware;
    public String host;
    public String id;
    public String manufacturer;
    public String model;
    public String product;
    public String serial;
    public VersionInfo version;

    public static DeviceInfo create() {
        DeviceInfo result = new DeviceInfo();
        result.brand = Build.BRAND;
        result.device = Build.DEVICE;
        result.display = Build.DISPLAY;
        result.hardware = Build.HARDWARE;
        result.host = Build.HOST;
        result.id = Build.ID;
        result.manufacturer = Build.MANUFACTURER;
        result.model = Build.MODEL;
        result.product = Build.PRODUCT;
        result.serial = Build.SERIAL;
        result.version = new VersionInfo();
        // Build.VERSION.BASE_OS exists only from API 23 (M), so on older devices baseOs stays
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result.version.baseOs = Build.VERSION.BASE_OS;
        }
        result.version.sdkInt = Build.VERSION.SDK_INT;
        result.version.codename = Build.VERSION.CODENAME;
        result.version.release = Build.VERSION.RELEASE;
        return result;
    }
}
