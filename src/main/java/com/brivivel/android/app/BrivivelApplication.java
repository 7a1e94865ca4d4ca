package com.brivivel.android.app;

import android.content.Context;

/**
 * The application class named in the manifest.
 */
public class BrivivelApplication extends BaseBrivivelApplication {

    /**
     * The cast holds only because the manifest names this class as the application.
     */
    public static BrivivelApplication getApp(final Context context) {
        return (BrivivelApplication) context.getApplicationContext();
    }
}
