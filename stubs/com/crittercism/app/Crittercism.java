// Stand-in for the Crittercism agent (com.crittercism.app): crash reporting service.
// Breadcrumbs and handled exceptions are kept in memory; nothing is sent.
package com.crittercism.app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Crittercism {
    private static final List<String> breadcrumbs = new ArrayList<>();
    private static final List<Throwable> handledExceptions = new ArrayList<>();
    private static boolean initialized;

    private Crittercism() {
    }

    public static synchronized void initialize(Context context, String appId) {
        initialized = true;
    }

    public static synchronized void leaveBreadcrumb(String breadcrumb) {
        if (initialized) {
            breadcrumbs.add(breadcrumb);
        }
    }

    public static synchronized void logHandledException(Throwable exception) {
        if (initialized) {
            handledExceptions.add(exception);
        }
    }
}
