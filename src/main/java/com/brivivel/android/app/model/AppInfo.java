package com.brivivel.android.app.model;

/**
 * Metadata of the installed application.
 */
public class AppInfo {

    /**
     * Null unless the answer contained settings.
     */
    public Settings settings;

    /**
     * With passwordProtection on, the app is opened only with the matching password.
     */
    public static class Settings {
        /**
         * The password applies only while this is true.
         */
        public boolean passwordProtection;
        public String password;
    }
}
