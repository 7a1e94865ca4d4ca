package com.brivivel.android.app.providers;

/**
 * Holds a mapper and a delay in milliseconds that shape how each new token is authorized.
 */
final class AuthorizeTokenFunc implements rx.c.f_2 {

    private final AccessManager manager;
    private final rx.c.f_2 mapper;
    private final long delayMillis;

    private AuthorizeTokenFunc(AccessManager manager, rx.c.f_2 mapper, long delayMillis) {
        this.manager = manager;
        this.mapper = mapper;
        this.delayMillis = delayMillis;
    }

    public static rx.c.f_2 create(AccessManager manager, rx.c.f_2 mapper, long delayMillis) {
        return new AuthorizeTokenFunc(manager, mapper, delayMillis);
    }

    @Override
    public Object call(Object token) {
        return manager._lambda$authorizeNewToken$3(mapper, delayMillis, (String) token);
    }
}
