/*
 * Lists three flash modes: on, off and automatic.
 */
package com.brivivel.android.app.activities;

public enum PhotoActivity$FlashMode {
    ON,
    OFF,
    AUTO
}
