/*
 * OnSubscribe that, each time the Observable built from it is subscribed, calls
 * provider.deviceIdSubscribe with the captured input, the two AtomicReferences and the new
 * Subscriber.
 */
package com.brivivel.android.app.providers;

import java.util.concurrent.atomic.AtomicReference;

final class SocialSubscriber implements rx.Observable.OnSubscribe {

    private final SocialProvider provider;
    private final Object input;
    /**
     * resultRef and errorRef are held by reference, so every subscription of the same instance is
     * handed the same two holders rather than fresh ones.
     */
    private final AtomicReference resultRef;
    private final AtomicReference errorRef;

    private SocialSubscriber(SocialProvider provider, Object input, AtomicReference resultRef, AtomicReference errorRef) {
        this.provider = provider;
        this.input = input;
        this.resultRef = resultRef;
        this.errorRef = errorRef;
    }

    public static rx.Observable.OnSubscribe create(SocialProvider provider, Object input, AtomicReference resultRef, AtomicReference errorRef) {
        return new SocialSubscriber(provider, input, resultRef, errorRef);
    }

    @Override
    public void call(Object subscriber) {
        provider.deviceIdSubscribe(input, resultRef, errorRef, (rx.Subscriber) subscriber);
    }
}
