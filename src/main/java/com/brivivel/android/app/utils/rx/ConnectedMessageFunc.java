package com.brivivel.android.app.utils.rx;

import com.brivivel.android.app.model.profile.Profile;

import rx.c.f_2;

/**
 * A stateless singleton that maps the reloaded profile to a fixed success message.
 */
final class ConnectedMessageFunc implements f_2 {

    private static final ConnectedMessageFunc INSTANCE = new ConnectedMessageFunc();

    private ConnectedMessageFunc() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call( Object t  ) {
        return SocialManagerUtils.connectedMessage( ((Profile) t) );
    }
}
