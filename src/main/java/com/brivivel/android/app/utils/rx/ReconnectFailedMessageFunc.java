/*
 * Maps a reconnect failure to a message through SocialManagerUtils.reconnectFailedMessage; it has
 * no fields, so one shared instance serves every chain.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

/**
 * A stateless singleton that turns a reconnect error into a fixed message.
 */
final class ReconnectFailedMessageFunc implements Func1 {
    private static final ReconnectFailedMessageFunc INSTANCE = new ReconnectFailedMessageFunc();

    private ReconnectFailedMessageFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object t) {
        // The cast assumes the item is a Throwable; anything else throws ClassCastException.
        return SocialManagerUtils.reconnectFailedMessage((Throwable) t);
    }
}
