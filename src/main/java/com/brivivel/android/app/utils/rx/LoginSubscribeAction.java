package com.brivivel.android.app.utils.rx;

import rx.Subscriber;

/**
 * Starts login for each subscriber through SocialManagerUtils.subscribeLogin, which skips the work
 * when the subscriber has already unsubscribed.
 */
final class LoginSubscribeAction implements rx.Observable.OnSubscribe {

    private final com.drasanex.lib.SocialNetworkClient manager;

    /**
     * Constructor - just saves params to the corresponding private fields
     */
    private LoginSubscribeAction( com.drasanex.lib.SocialNetworkClient manager  ) {
        this.manager = manager;
    }

    /**
     * Static factory method for creating instances of this class
     */
    public static rx.Observable.OnSubscribe create( com.drasanex.lib.SocialNetworkClient manager  ) {
        return new LoginSubscribeAction( manager );
    }


    @Override
    public void call( Object t  ) {
        SocialManagerUtils.subscribeLogin( manager, ((Subscriber) t) );
    }
}
