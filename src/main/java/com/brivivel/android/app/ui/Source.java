package com.brivivel.android.app.ui;

/**
 * Where a request to switch the main content comes from.
 */
public enum Source {
    /**
     * Lets the handler tell menu taps apart from switches a fragment asks for.
     */
    LEFT_MENU,
    FRAGMENT
}
