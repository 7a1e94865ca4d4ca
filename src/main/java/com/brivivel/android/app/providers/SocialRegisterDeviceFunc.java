/*
 * Func1 that takes an auth key String and returns provider.registerDeviceRequest(key, authKey),
 * with key fixed at creation.
 */
package com.brivivel.android.app.providers;

final class SocialRegisterDeviceFunc implements rx.functions.Func1 {

    private final SocialProvider provider;
    private final String key;

    private SocialRegisterDeviceFunc(SocialProvider provider, String key) {
        this.provider = provider;
        this.key = key;
    }

    public static rx.functions.Func1 create(SocialProvider provider, String key) {
        return new SocialRegisterDeviceFunc(provider, key);
    }

    @Override
    public Object call(Object authKey) {
        return provider.registerDeviceRequest(key, (String) authKey);
    }
}
