// Stand-in for Crashlytics core (com.crashlytics.sdk.android:crashlytics-core): crash reporting
// service. Keys, log lines and exceptions are kept in memory; nothing is sent.
package com.crashlytics.android.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {
    private final boolean disabled;
    private final Map<String, String> keys = new HashMap<>();
    private final List<String> logLines = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();
    private String userIdentifier;

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android.crashlytics-core";
    }

    public synchronized void setString(String key, String value) {
        if (!disabled) {
            keys.put(key, value);
        }
    }

    public synchronized void setUserIdentifier(String identifier) {
        if (!disabled) {
            userIdentifier = identifier;
        }
    }

    public synchronized void setBool(String key, boolean value) {
        setString(key, Boolean.toString(value));
    }

    public synchronized void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? "CrashlyticsCore" : tag, String.valueOf(msg));
        if (!disabled) {
            logLines.add(msg);
        }
    }

    public synchronized void logException(Throwable throwable) {
        if (!disabled && throwable != null) {
            exceptions.add(throwable);
        }
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean isDisabled) {
            this.disabled = isDisabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
