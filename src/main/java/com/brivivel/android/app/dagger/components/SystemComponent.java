/*
 * Declares the four objects that DaggerAppStageComponent's providers obtain from outside; each
 * provider throws if its getter returns null.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.squareup.okhttp.OkHttpClient;
import com.fasterxml.jackson.databind.ObjectMapper;

public interface SystemComponent {
    OkHttpClient getOkHttpClient();
    ObjectMapper getObjectMapper();
    Context getAppContext();
    Handler getCommitHandler();
}
