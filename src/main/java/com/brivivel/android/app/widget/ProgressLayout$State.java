/*
 * The four display states that ProgressLayout.switchState can show.
 */
package com.brivivel.android.app.widget;

public enum ProgressLayout$State {
        CONTENT,
        PROGRESS,
        EMPTY,
        ERROR
    }
