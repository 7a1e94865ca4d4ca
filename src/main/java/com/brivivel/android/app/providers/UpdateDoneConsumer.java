/*
 * Stateless Action1 kept as one static instance; each value goes to
 * ReactivePersistenceEngine.ignoreResult and nothing else happens here.
 */
package com.brivivel.android.app.providers;

final class UpdateDoneConsumer implements rx.functions.Action1 {

    private static final UpdateDoneConsumer INSTANCE = new UpdateDoneConsumer();

    private UpdateDoneConsumer() {}

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        ReactivePersistenceEngine.ignoreResult(o);
    }
}
