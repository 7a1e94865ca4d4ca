/*
 * Adapts one friend removal to Observable.create: every subscription hands its subscriber, with
 * the captured network and user id, to SocialManagerUtils.subscribeRemoveFriend, so subscribing
 * twice runs that forwarding twice.
 */
package com.brivivel.android.app.utils.rx;

import rx.Subscriber;

/**
 * Removes the friend for each subscriber through SocialManagerUtils.subscribeRemoveFriend.
 */
final class RemoveFriendSubscribeAction implements rx.Observable.OnSubscribe {
    private final com.drasanex.lib.SocialNetworkClient manager;
    private final String userId;

    private RemoveFriendSubscribeAction(com.drasanex.lib.SocialNetworkClient manager, String userId) {
        this.manager = manager;
        this.userId = userId;
    }

    public static rx.Observable.OnSubscribe create(com.drasanex.lib.SocialNetworkClient manager, String userId) {
        return new RemoveFriendSubscribeAction(manager, userId);
    }

    @Override
    public void call(Object t) {
        // The raw OnSubscribe passes an Object, and the cast assumes it is a Subscriber; anything
        // else throws ClassCastException.
        SocialManagerUtils.subscribeRemoveFriend(manager, userId, (Subscriber) t);
    }
}
