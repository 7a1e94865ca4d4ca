package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

/**
 * A stateless singleton that turns a reconnect error into a fixed message.
 */
final class UpdateRequestVoidMapper implements Func1 {
    private static final UpdateRequestVoidMapper INSTANCE = new UpdateRequestVoidMapper();

    private UpdateRequestVoidMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    /**
     * Holds no fields, so one shared instance is used; the input must be a Throwable or null.
     */
    @Override
    public Object call(Object t) {
        return SocialManagerUtils.reconnectFailedMessage((Throwable) t);
    }
}
