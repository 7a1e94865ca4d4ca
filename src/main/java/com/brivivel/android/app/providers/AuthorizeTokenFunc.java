/*
 * Given a String token, returns the result of the stored AccessManager's requestAccessToken,
 * called with the mapper and delay fixed at creation.
 */
package com.brivivel.android.app.providers;

final class AuthorizeTokenFunc implements rx.functions.Func1 {

    private final AccessManager manager;
    private final rx.functions.Func1 mapper;
    /**
     * Passed through unchanged to requestAccessToken; this class never reads it.
     */
    private final long delayMillis;

    private AuthorizeTokenFunc(AccessManager manager, rx.functions.Func1 mapper, long delayMillis) {
        this.manager = manager;
        this.mapper = mapper;
        this.delayMillis = delayMillis;
    }

    public static rx.functions.Func1 create(AccessManager manager, rx.functions.Func1 mapper, long delayMillis) {
        return new AuthorizeTokenFunc(manager, mapper, delayMillis);
    }

    @Override
    public Object call(Object token) {
        return manager.requestAccessToken(mapper, delayMillis, (String) token);
    }
}
