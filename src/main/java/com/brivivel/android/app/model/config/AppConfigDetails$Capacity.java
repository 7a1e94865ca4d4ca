/*
 * Whether an application config serves one event or several; AppConfigDetails.isSingle checks for
 * single.
 */
package com.brivivel.android.app.model.config;

public enum AppConfigDetails$Capacity {
    single,
    multi
}
