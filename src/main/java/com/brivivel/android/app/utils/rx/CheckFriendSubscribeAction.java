/*
 * Adapts the friend check for one friend id to Observable.create: every subscriber is passed, with
 * the captured network and id, to SocialManagerUtils.subscribeCheckFriend.
 */
package com.brivivel.android.app.utils.rx;

import rx.Subscriber;

/**
 * Runs the friend check for each subscriber through SocialManagerUtils.subscribeCheckFriend.
 */
final class CheckFriendSubscribeAction implements rx.Observable.OnSubscribe {
    private final com.drasanex.lib.SocialNetworkClient manager;
    private final String friendId;

    private CheckFriendSubscribeAction(com.drasanex.lib.SocialNetworkClient manager, String friendId) {
        this.manager = manager;
        this.friendId = friendId;
    }

    public static rx.Observable.OnSubscribe create(com.drasanex.lib.SocialNetworkClient manager, String friendId) {
        return new CheckFriendSubscribeAction(manager, friendId);
    }

    @Override
    public void call(Object t) {
        // The cast assumes the raw argument is a Subscriber; anything else throws
        // ClassCastException before the check starts.
        SocialManagerUtils.subscribeCheckFriend(manager, friendId, (Subscriber) t);
    }
}
