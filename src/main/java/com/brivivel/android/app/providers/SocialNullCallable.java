/*
 * Func0 that defers provider.readStoredDeviceId until call() runs and returns its value as a plain
 * Object; each call reads again.
 */
package com.brivivel.android.app.providers;

final class SocialNullCallable implements rx.functions.Func0 {

    private final SocialProvider provider;

    private SocialNullCallable(SocialProvider provider) {
        this.provider = provider;
    }

    public static rx.functions.Func0 create(SocialProvider provider) {
        return new SocialNullCallable(provider);
    }

    @Override
    public Object call() {
        return provider.readStoredDeviceId();
    }
}
