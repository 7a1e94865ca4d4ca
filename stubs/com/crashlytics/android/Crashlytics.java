// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics): crash reporting service.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    /**
     * The kit given to Fabric.with, or null before that.
     */
    public static Crashlytics getInstance() {
        return Fabric.isInitialized() ? Fabric.getKit(Crashlytics.class) : null;
    }

    /**
     * The user the following reports belong to.
     */
    public static void setUserIdentifier(String identifier) {
        if (getInstance() == null) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        }
        getInstance().core.setUserIdentifier(identifier);
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android.crashlytics";
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
