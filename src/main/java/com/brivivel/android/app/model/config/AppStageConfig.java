/*
 * Top-level parsed stage config holding a version, a snapshot number and the details; validation
 * is forwarded to the details, which must be non-null.
 */
package com.brivivel.android.app.model.config;

public class AppStageConfig {

    public int version;
    public int snapshot;

    public ConfigDetails data;

    public void postParseValidate() {
        data.postParseValidate();
    }

}
