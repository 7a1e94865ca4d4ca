/*
 * Stateless Func1 kept as one static instance that maps a Throwable to
 * ReactivePersistenceEngine.nullOnError(throwable).
 */
package com.brivivel.android.app.providers;

final class UpdateErrorFunc implements rx.functions.Func1 {

    private static final UpdateErrorFunc INSTANCE = new UpdateErrorFunc();

    private UpdateErrorFunc() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return ReactivePersistenceEngine.nullOnError((Throwable) throwable);
    }
}
