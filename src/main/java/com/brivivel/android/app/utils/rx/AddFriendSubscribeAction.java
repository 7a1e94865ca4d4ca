/*
 * Adapts one friend request to Observable.create: every subscription hands its subscriber, with
 * the captured network and user id, to SocialManagerUtils.subscribeAddFriend, so subscribing twice
 * runs that forwarding twice.
 */
package com.brivivel.android.app.utils.rx;

import rx.Subscriber;

/**
 * Sends the friend request for each subscriber through SocialManagerUtils.subscribeAddFriend.
 */
final class AddFriendSubscribeAction implements rx.Observable.OnSubscribe {
    private final com.drasanex.lib.SocialNetworkClient manager;
    private final String userId;

    private AddFriendSubscribeAction(com.drasanex.lib.SocialNetworkClient manager, String userId) {
        this.manager = manager;
        this.userId = userId;
    }

    public static rx.Observable.OnSubscribe create(com.drasanex.lib.SocialNetworkClient manager, String userId) {
        return new AddFriendSubscribeAction(manager, userId);
    }

    @Override
    public void call(Object t) {
        // The raw OnSubscribe passes an Object, and the cast assumes it is a Subscriber; anything
        // else throws ClassCastException.
        SocialManagerUtils.subscribeAddFriend(manager, userId, (Subscriber) t);
    }
}
