package com.brivivel.android.app.providers;

/**
 * Defers authorization of a captured token until call runs.
 */
final class AuthorizeTokenCallable implements rx.c.e_2 {

    private final String token;

    private AuthorizeTokenCallable(String token) {
        this.token = token;
    }

    public static rx.c.e_2 create(String token) {
        return new AuthorizeTokenCallable(token);
    }

    @Override
    public Object call() {
        return AccessManager._lambda$authorizeNewToken$1(token);
    }
}
