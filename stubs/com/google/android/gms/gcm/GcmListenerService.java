// Stand-in for Play Services GCM (com.google.android.gms.gcm): push service.
// A push is delivered by starting the service with an intent whose extras are the message data
// ("from" names the sender); it is handled on a worker thread.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class GcmListenerService extends Service {
    // Messages are handled one at a time off the main thread, as the real service does.
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The context and app id are ignored here; Crittercism uses the app id.
     */
    public void onMessageReceived(String from, Bundle data) {
    }

    /**
     * Never called by this stub; Play Services calls it when the server deleted pending messages.
     */
    public void onDeletedMessages() {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final Bundle extras = intent != null && intent.getExtras() != null
                ? new Bundle(intent.getExtras()) : new Bundle();
        final String from = extras.getString("from");
        extras.remove("from");
        executor.execute(() -> {
            try {
                onMessageReceived(from, extras);
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }
}
