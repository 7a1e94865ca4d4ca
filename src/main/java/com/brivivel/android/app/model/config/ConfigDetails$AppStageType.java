/*
 * The two stage kinds, matching the "event" and "application" type names that pick a ConfigDetails
 * subclass.
 */
package com.brivivel.android.app.model.config;

public enum ConfigDetails$AppStageType {
    event,
    application
}
