package com.brivivel.android.app.providers;

/**
 * Passes each string to the provider for its side effect.
 */
final class SocialLoggingConsumer implements rx.c.b_2 {

    private final SocialProvider provider;

    private SocialLoggingConsumer(SocialProvider provider) {
        this.provider = provider;
    }

    public static rx.c.b_2 create(SocialProvider provider) {
        return new SocialLoggingConsumer(provider);
    }

    @Override
    public void call(Object s) {
        provider._lambda$null$1((String) s);
    }
}
