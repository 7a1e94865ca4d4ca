package com.brivivel.android.app;

import android.util.Log;
import com.squareup.picasso.Picasso;
import java.lang.reflect.Field;
import rx.plugins.RxJavaPlugins;
import timber.log.Timber;

/**
 * The app as tests run it: Robolectric creates the application anew for every test in one
 * process, so the process-wide singletons that the app sets once per process are cleared first.
 */
public class HostedApplication extends BrivivelApplication {
    @Override
    public void onCreate() {
        try {
            // Picasso's static singleton outlives each test's application. Clearing it lets
            // super.onCreate set it up again for this one.
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The RxJava plugins and Timber trees are process-wide too. They are reset before
        // super.onCreate so the registrations don't pile up from test to test.
        RxJavaPlugins.getInstance().reset();
        Timber.uprootAll();
        super.onCreate();
        // the app's errors and warnings go to the test output
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only WARN and above are printed, which keeps debug logging out of the test
                // output.
                if (priority >= Log.WARN) {
                    System.out.println("app: " + message + (t == null ? "" : " " + t));
                }
            }
        });
    }
}
