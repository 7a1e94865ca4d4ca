// Stand-in for Fabric (io.fabric.sdk.android): crash reporting service.
package io.fabric.sdk.android;

/**
 * One Fabric kit.
 */
public abstract class Kit {
    public abstract String getIdentifier();
}
