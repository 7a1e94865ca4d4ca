/*
 * Stores and reads app settings in SharedPreferences: a device id, a config string with its app
 * version, and login credentials. Every save goes through one editor created in the constructor
 * and ends with apply(), so writes persist asynchronously. Reads return null, or 0 for the
 * version, when a key was never written.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

public class PersistenceManager {

    private static final String DEVICE_ID = "deviceId";
    private static final String APP_CONFIG = "app_config";
    private static final String APP_VERSION = "APP_VERSION";

    protected ObjectMapper mapper;

    private final SharedPreferences preferences;
    /**
     * Shared by every save method. Each save chains its puts and then calls apply(), so the values
     * from one call are committed together.
     */
    private final SharedPreferences.Editor editor;

    public PersistenceManager(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public int getCurrentApplicationVersion() {
        return preferences.getInt(APP_VERSION, 0);
    }

    public String getAppConfig() {
        return preferences.getString(APP_CONFIG, null);
    }

    public void saveApplicationVersion(int version) {
        editor.putInt(APP_VERSION, version).apply();
    }

    /**
     * Writes the config and its version in one apply(), so getAppConfig and
     * getCurrentApplicationVersion stay paired.
     */
    public void saveApplicationConfig(String config, int version) {
        editor.putString(APP_CONFIG, config)
                .putInt(APP_VERSION, version)
                .apply();
    }

    public String getDeviceId() {
        return preferences.getString(DEVICE_ID, null);
    }

    public void saveDeviceId(String deviceId) {
        editor.putString(DEVICE_ID, deviceId).apply();
    }

    /**
     * Uses the same "password" key as saveLoginCredentials, so getPassword returns whichever of
     * the two was saved last.
     */
    public void saveAccessCode(String code) {
        editor.putString("password", code).apply();
    }

    public void saveLoginCredentials(String login, String password) {
        editor.putString("login", login)
                .putString("password", password)
                .apply();
    }

    public String getLogin() {
        return preferences.getString("login", null);
    }

    public String getPassword() {
        return preferences.getString("password", null);
    }
}
