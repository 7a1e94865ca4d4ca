/*
 * Func1 that treats its input as a key String and returns provider.deviceIdOrRegister for it.
 */
package com.brivivel.android.app.providers;

final class SocialStringFunc implements rx.functions.Func1 {

    private final SocialProvider provider;

    private SocialStringFunc(SocialProvider provider) {
        this.provider = provider;
    }

    public static rx.functions.Func1 create(SocialProvider provider) {
        return new SocialStringFunc(provider);
    }

    @Override
    public Object call(Object key) {
        return provider.deviceIdOrRegister((String) key);
    }
}
