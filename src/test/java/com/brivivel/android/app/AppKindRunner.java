package com.brivivel.android.app;

import java.util.Properties;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test class as another kind of app built from the same sources: Robolectric reads the
 * resources aapt wrote for that kind (target/resources-KIND.ap_, with the kind's flags).
 */
public class AppKindRunner extends RobolectricTestRunner {
    /**
     * The kind's name goes into the resource file name. For example, "guide" reads
     * target/resources-guide.ap_.
     */
    private final String kind;

    /**
     * Package-private so that only the nested runners below pick a kind.
     */
    AppKindRunner(Class<?> testClass, String kind) throws InitializationError {
        super(testClass);
        this.kind = kind;
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        // The entries are copied into a new Properties, so the superclass's object is left as it
        // was.
        Properties properties = new Properties();
        properties.putAll(super.getBuildSystemApiProperties());
        // Only the resource apk path changes. target/resources.ap_ becomes
        // target/resources-multievent.ap_; every other property keeps its value.
        properties.setProperty("android_resource_apk", properties.getProperty("android_resource_apk")
                .replace("resources.ap_", "resources-" + kind + ".ap_"));
        return properties;
    }

    /** The guide app (no social part). */
    public static class Guide extends AppKindRunner {
        public Guide(Class<?> testClass) throws InitializationError {
            super(testClass, "guide");
        }
    }

    /** The multi-event app (social, several events). */
    public static class MultiEvent extends AppKindRunner {
        public MultiEvent(Class<?> testClass) throws InitializationError {
            super(testClass, "multievent");
        }
    }
}
