package com.brivivel.android.app.utils.rx;

import rx.c.f_2;

/**
 * A stateless singleton that turns any connect error into a fixed message, so the check stream
 * finishes without an error.
 */
final class ConnectFailedMessageFunc implements f_2 {

    private static final ConnectFailedMessageFunc INSTANCE = new ConnectFailedMessageFunc();

    private ConnectFailedMessageFunc() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call( Object t  ) {
        return SocialManagerUtils.connectFailedMessage( ((Throwable) t) );
    }
}
