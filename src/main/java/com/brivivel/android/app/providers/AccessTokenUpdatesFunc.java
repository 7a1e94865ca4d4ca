package com.brivivel.android.app.providers;

import rx.functions.Func1;

/**
 * Adapts an RxJava Func1 to AccessManager.savedAccessToken; the emitted value must be a String
 * refresh token or the cast fails.
 */
final class AccessTokenUpdatesFunc implements Func1 {

    private final AccessManager manager;

    private AccessTokenUpdatesFunc(AccessManager manager) {
        this.manager = manager;
    }

    public static Func1 create(AccessManager manager) {
        return new AccessTokenUpdatesFunc(manager);
    }

    @Override
    public Object call(Object refreshToken) {
        return manager.savedAccessToken((String) refreshToken);
    }
}
