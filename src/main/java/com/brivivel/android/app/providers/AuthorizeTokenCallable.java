/*
 * Defers AccessManager.hashAccessCode on a fixed token until call() runs, and returns its result
 * as an untyped Object.
 */
package com.brivivel.android.app.providers;

final class AuthorizeTokenCallable implements rx.functions.Func0 {

    private final String token;

    private AuthorizeTokenCallable(String token) {
        this.token = token;
    }

    public static rx.functions.Func0 create(String token) {
        return new AuthorizeTokenCallable(token);
    }

    @Override
    public Object call() {
        return AccessManager.hashAccessCode(token);
    }
}
