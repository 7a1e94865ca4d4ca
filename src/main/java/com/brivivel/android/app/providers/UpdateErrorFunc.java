package com.brivivel.android.app.providers;

/**
 * Stateless error mapper, so one shared instance serves every caller.
 */
final class UpdateErrorFunc implements rx.c.f_2 {

    private static final UpdateErrorFunc INSTANCE = new UpdateErrorFunc();

    private UpdateErrorFunc() {}

    public static rx.c.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return ReactivePersistenceEngine._lambda$update$5((Throwable) throwable);
    }
}
