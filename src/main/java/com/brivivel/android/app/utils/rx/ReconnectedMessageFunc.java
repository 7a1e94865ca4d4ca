/*
 * Maps a Profile to the reconnect message through SocialManagerUtils.reconnectedMessage; it has no
 * fields, so one shared instance serves every chain.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

/**
 * A stateless singleton that maps the reloaded profile to the reconnect message.
 */
final class ReconnectedMessageFunc implements Func1 {
    private static final ReconnectedMessageFunc INSTANCE = new ReconnectedMessageFunc();

    private ReconnectedMessageFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object t) {
        // The cast assumes the item is a Profile; anything else throws ClassCastException.
        return SocialManagerUtils.reconnectedMessage((com.brivivel.android.app.model.profile.Profile) t);
    }
}
