/*
 * A stateless shared function used with onErrorReturn on the first-connect path. It turns any
 * Throwable into the fixed failure text from SocialManagerUtils.connectFailedMessage.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

final class ConnectFailedMessageFunc implements Func1 {

    private static final ConnectFailedMessageFunc INSTANCE = new ConnectFailedMessageFunc();

    private ConnectFailedMessageFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call( Object t  ) {
        return SocialManagerUtils.connectFailedMessage( ((Throwable) t) );
    }
}
