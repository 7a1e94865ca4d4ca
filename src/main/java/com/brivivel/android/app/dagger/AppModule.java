/*
 * Passes the app-wide HTTP client, JSON mapper, application context and commit handler from the
 * system component to a stage. It reads each one from the component on every call, so the module
 * keeps no copies and any sharing comes from the component.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.os.Handler;

import com.brivivel.android.app.dagger.components.SystemComponent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.okhttp.OkHttpClient;

/**
 * The app-wide objects a stage component takes from the system component.
 */
public class AppModule {
    private final SystemComponent systemComponent;

    public AppModule(SystemComponent systemComponent) {
        this.systemComponent = systemComponent;
    }

    public OkHttpClient getOkHttpClient() {
        return systemComponent.getOkHttpClient();
    }

    public ObjectMapper getObjectMapper() {
        return systemComponent.getObjectMapper();
    }

    public Context getAppContext() {
        return systemComponent.getAppContext();
    }

    public Handler getCommitHandler() {
        return systemComponent.getCommitHandler();
    }
}
