/*
 * Android version fields nested in DeviceInfo. In JSON, sdkInt and baseOs are named sdk_int and
 * base_os.
 */
package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonProperty;

class VersionInfo {
    @JsonProperty("sdk_int") public int sdkInt;
    @JsonProperty("base_os") public String baseOs;
    public String codename;
    public String release;
}
