/*
 * Selects whether hidden content views become GONE or INVISIBLE in ProgressLayout.
 */
package com.brivivel.android.app.widget;

public enum ProgressLayout$HideMode {
        GONE,
        INVISIBLE
    }
