package com.brivivel.android.app.providers;

/**
 * Maps an emitted key string through the provider.
 */
final class SocialStringFunc implements rx.c.f_2 {

    private final SocialProvider provider;

    private SocialStringFunc(SocialProvider provider) {
        this.provider = provider;
    }

    public static rx.c.f_2 create(SocialProvider provider) {
        return new SocialStringFunc(provider);
    }

    @Override
    public Object call(Object key) {
        return provider._lambda$null$2((String) key);
    }
}
