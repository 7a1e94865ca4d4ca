/*
 * Supplies application-wide objects for dependency injection: the context given at construction, a
 * Handler on a background thread, a Jackson ObjectMapper built by JsonUtils, and an OkHttpClient
 * with one-minute connect and read timeouts. provideCommitHandler and provideOkHttpClient create a
 * new thread or client on every call.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.brivivel.android.app.utils.JsonUtils;
import com.squareup.okhttp.OkHttpClient;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.TimeUnit;

public class SystemModule {
    private final Context applicationContext;

    public SystemModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context provideAppContext() {
        return applicationContext;
    }

    // Handler running on its own background thread; the thread is never quit.
    public Handler provideCommitHandler() {
        HandlerThread thread = new HandlerThread("CommitHandler");
        // The thread must be started first, because getLooper returns null for a thread that is
        // not alive.
        thread.start();
        return new Handler(thread.getLooper());
    }

    public ObjectMapper provideJacksonObjectMapper() {
        return JsonUtils.buildObjectMapper();
    }

    public OkHttpClient provideOkHttpClient() {
        OkHttpClient okHttpClient =  new OkHttpClient();
        okHttpClient.setConnectTimeout(1L, TimeUnit.MINUTES);
        okHttpClient.setReadTimeout(1L, TimeUnit.MINUTES);
        return okHttpClient;
    }
}
