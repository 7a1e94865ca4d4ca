/*
 * Builds the one shared social network manager lazily and queues work until it exists. All reads
 * and writes of the manager and the queue happen under the class lock. Queued runnables run on the
 * thread that first builds the manager, in the order they were queued.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;

import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's one social network manager. It is built the first time a context is given;
 * work asked for before that waits and runs once it is built.
 */
public final class SocialNetworkHelper {

    private static com.drasanex.lib.SocialNetworkManager sManager;

    private static final List<Runnable> sPending = new ArrayList<>();

    private SocialNetworkHelper() {
    }

    /**
     * The manager, built from the context's resources on the first call.
     */
    public static com.drasanex.lib.SocialNetworkManager getManager(Context context) {
        final List<Runnable> ready;
        synchronized (SocialNetworkHelper.class) {
            if (sManager != null) {
                return sManager;
            }
            // The application context is used so the shared manager does not keep the activity
            // that first asked for it.
            sManager = SocialManagerUtils.initializeSocialManager(context.getApplicationContext());
            // The queue is copied and cleared under the lock, then run outside it. No runnable can
            // be queued after the drain and lost, and the callbacks run without the lock held.
            ready = new ArrayList<>(sPending);
            sPending.clear();
        }
        for (Runnable runnable : ready) {
            runnable.run();
        }
        return sManager;
    }

    /**
     * The manager, or null while no context has built it yet.
     */
    public static synchronized com.drasanex.lib.SocialNetworkManager getManager() {
        return sManager;
    }

    static void whenReady(Runnable runnable) {
        synchronized (SocialNetworkHelper.class) {
            // Checking and queueing under one lock means a runnable is either queued before the
            // drain or run at once, never neither.
            if (sManager == null) {
                sPending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    static void onReady(com.drasanex.lib.OnInitializationCompleteListener listener) {
        whenReady(listener::onSocialNetworkManagerInitialized);
    }

    static com.drasanex.lib.SocialNetworkClient getTwitter() {
        // Needs the manager built first: getManager() without a context returns the field and
        // never builds it.
        return getManager().getTwitterSocialNetwork();
    }

    static com.drasanex.lib.SocialNetworkClient getTwitterNetwork() {
        return getTwitter();
    }
}
