// Stand-in for Fabric (io.fabric.sdk.android): crash reporting service. Keeps the kits in memory.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one Fabric instance and its kits in memory. with() stores the first instance it is given,
 * and unlike the real Fabric it starts no kit and sets up no crash reporting.
 */
public class Fabric {
    private static volatile Fabric singleton;

    private final Context context;
    private final Map<Class<? extends Kit>, Kit> kits;
    private final String appIdentifier;
    private final String appInstallIdentifier;

    Fabric(Context context, Map<Class<? extends Kit>, Kit> kits, String appIdentifier,
           String appInstallIdentifier) {
        this.context = context;
        this.kits = kits;
        this.appIdentifier = appIdentifier;
        this.appInstallIdentifier = appInstallIdentifier;
    }

    public static Fabric with(Fabric fabric) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) {
                    singleton = fabric;
                }
            }
        }
        return singleton;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }

    public static <T extends Kit> T getKit(Class<T> kitClass) {
        if (singleton == null) {
            throw new IllegalStateException("Must Initialize Fabric before using singleton()");
        }
        return kitClass.cast(singleton.kits.get(kitClass));
    }

    public String getIdentifier() {
        return appIdentifier;
    }

    public String getAppInstallIdentifier() {
        return appInstallIdentifier;
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {
        private final Context context;
        private Kit[] kits = new Kit[0];
        private String appIdentifier;
        private String appInstallIdentifier;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context;
        }

        public Builder kits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Builder appIdentifier(String appIdentifier) {
            this.appIdentifier = appIdentifier;
            return this;
        }

        public Builder appInstallIdentifier(String appInstallIdentifier) {
            this.appInstallIdentifier = appInstallIdentifier;
            return this;
        }

        public Fabric build() {
            Map<Class<? extends Kit>, Kit> map = new HashMap<>();
            for (Kit kit : kits) {
                map.put(kit.getClass(), kit);
            }
            return new Fabric(context, map, appIdentifier, appInstallIdentifier);
        }
    }
}
