/*
 * Action1 that hands each received String to provider.storeDeviceId and does nothing else.
 */
package com.brivivel.android.app.providers;

final class SocialLoggingConsumer implements rx.functions.Action1 {

    private final SocialProvider provider;

    private SocialLoggingConsumer(SocialProvider provider) {
        this.provider = provider;
    }

    public static rx.functions.Action1 create(SocialProvider provider) {
        return new SocialLoggingConsumer(provider);
    }

    @Override
    public void call(Object s) {
        provider.storeDeviceId((String) s);
    }
}
