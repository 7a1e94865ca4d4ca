package com.brivivel.android.app.fragments.guide;

import com.drasanex.lib.SocialNetworkClient;


import rx.functions.Func1;

/**
 * Stateless shared Func1 that extracts the result of isConnected() from each SocialNetworkClient value.
 */
final class SocialTokenFunc implements Func1 {
    private static final SocialTokenFunc instance = new SocialTokenFunc();

    private SocialTokenFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object arg0) {
        // A null element throws NullPointerException when isConnected() is called.
        return ((SocialNetworkClient) arg0).isConnected();
    }
}
