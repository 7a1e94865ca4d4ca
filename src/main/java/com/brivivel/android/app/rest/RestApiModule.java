package com.brivivel.android.app.rest;

import com.brivivel.android.app.BuildConfig;
import com.brivivel.android.app.dagger.annotations.AppStageId;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit.RestAdapter;
import retrofit.android.AndroidLog;

/**
 * Builds the REST and RSS clients on the server URL setting (system property app.server.url),
 * BuildConfig.SERVER_URL being the default.
 */
public class RestApiModule {

    static String endpoint() {
        String url = System.getProperty("app.server.url", BuildConfig.SERVER_URL);
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    // One client per stage; its log lines carry the stage id.
    public RestClient provideClient(ObjectMapper mapper, @AppStageId String appStageId) {
        return new RestAdapter.Builder()
                .setEndpoint(endpoint())
                .setConverter(new JacksonConverter(mapper))
                .setLog(new AndroidLog("RestClient " + appStageId))
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .build()
                .create(RestClient.class);
    }

    /**
     * No log or log level is set here, so Retrofit's defaults apply to the RSS client.
     */
    public RssClient provideRssClient(ObjectMapper mapper) {
        return new RestAdapter.Builder()
                .setEndpoint(endpoint())
                .setConverter(new JacksonConverter(mapper))
                .build()
                .create(RssClient.class);
    }
}
