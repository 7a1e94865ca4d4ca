/*
 * A stateless shared map function that turns the Profile emitted after a connect into the fixed
 * success text from SocialManagerUtils.connectedMessage. The input must be a Profile, or the cast
 * fails.
 */
package com.brivivel.android.app.utils.rx;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ConnectedMessageFunc implements Func1 {

    private static final ConnectedMessageFunc INSTANCE = new ConnectedMessageFunc();

    private ConnectedMessageFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call( Object t  ) {
        return SocialManagerUtils.connectedMessage( ((Profile) t) );
    }
}
