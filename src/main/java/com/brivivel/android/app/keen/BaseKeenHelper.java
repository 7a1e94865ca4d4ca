/*
 * Sets up one process-wide Keen client, then lets subclasses send events into their own
 * collection. initializeKeen must run before any report and fixes the single active scope;
 * sendReport drops events unless the client is initialized and the subclass's getScope equals that
 * scope. Accepted reports are posted to a background handler thread, where addReportEvent turns
 * alternating key/value strings into an event map.
 */
package com.brivivel.android.app.keen;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.brivivel.confl01ki5.R;

import io.keen.client.android.AndroidKeenClientBuilder;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenProject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseKeenHelper {
    public static final String SCOPE_APP = "builderAppScope";
    public static final String SCOPE_STUDIO = "studioScope";

    public static final String BASE_URL = "https://keen.analytics-staging.example";

    /**
     * Static, so the last initializeKeen call sets the scope for every helper instance; until then
     * it is null, and sendReport ignores all reports.
     */
    private static String keenReportScope;

    public static void initializeKeen(Context context, String scope) {
        try {
            KeenClient client = new AndroidKeenClientBuilder(context).build();
            KeenClient.initialize(client);
            client.setDefaultProject(new KeenProject(
                    context.getString(R.string.keen_project_id),
                    context.getString(R.string.keen_write_key),
                    context.getString(R.string.keen_read_key)));
            KeenClient.client().setGlobalProperties(new HashMap<String, Object>() {{
                put("platform", "Android");
                put("build", "v2.7.0.7");
            }});
            keenReportScope = scope;
            KeenClient.client().setBaseUrl(BASE_URL);
        } catch (Exception e) {
            timber.log.Timber.e(e, "Keen initialization error");
        }
    }

    private final Handler reportHandler;

    //keen collection
    private final String collectionName;

    /**
     * Each instance starts its own HandlerThread, so the reports of one helper run one after
     * another, in the order they were posted.
     */
    public BaseKeenHelper(String collectionName) {
        HandlerThread handlerThread = new HandlerThread("KeenReportHandlerThread");
        handlerThread.start();
        reportHandler = new Handler(handlerThread.getLooper());
        this.collectionName = collectionName;
    }

    /**
     * Subclasses can override this to supply base fields; pairs from params are added on top and
     * replace any equal keys.
     */
    protected Map<String, Object> createParams() {
        return new HashMap<>();
    }

    /**
     * params alternates keys and values, for example ("action", "install") becomes action=install;
     * all three conditions must hold, or the call does nothing.
     */
    protected void sendReport(final String... params) {
        if (KeenClient.isInitialized() && !TextUtils.isEmpty(keenReportScope) && keenReportScope.equals(getScope())) {
            timber.log.Timber.d("Keen send report: %s", Arrays.asList(params));
            reportHandler.post(SendReportRunnable.create(this, params));
        }
    }

    /**
     * Scope of keen report. Should only be {@code SCOPE_STUDIO} or {@code SCOPE_APP}
     */
    protected abstract String getScope();

    final void addReportEvent(String[] params) {
        Map<String, Object> request = createParams();
        // Steps through params in pairs. An odd-length array makes params[i + 1] throw
        // ArrayIndexOutOfBoundsException on the last key, and a pair is skipped when either its
        // key or its value is null.
        for (int i = 0; i < params.length; i += 2) {
            String key = params[i];
            String value = params[i + 1];
            if (key != null && value != null) {
                request.put(key, value);
            }
        }
        // Sends the event to the collection given to the constructor, on the handler thread that
        // sendReport posts to.
        KeenClient.client().addEvent(collectionName, request);
    }

    public void reportInstall() {
        sendReport("action", "install");
    }

    public void reportSession() {
        sendReport("action", "session");
    }
}
