/*
 * Adapts the current-person request to Observable.create: every subscriber is handed, with the
 * captured network, to SocialManagerUtils.subscribeRequestPerson.
 */
package com.brivivel.android.app.utils.rx;

import rx.Subscriber;

/**
 * Starts the person request for each subscriber through SocialManagerUtils.subscribeRequestPerson.
 */
final class PersonRequestSubscribeAction implements rx.Observable.OnSubscribe {
    private final com.drasanex.lib.SocialNetworkClient manager;

    private PersonRequestSubscribeAction(com.drasanex.lib.SocialNetworkClient manager) {
        this.manager = manager;
    }

    public static rx.Observable.OnSubscribe create(com.drasanex.lib.SocialNetworkClient manager) {
        return new PersonRequestSubscribeAction(manager);
    }

    @Override
    public void call(Object t) {
        // The cast assumes the raw argument is a Subscriber; anything else throws
        // ClassCastException.
        SocialManagerUtils.subscribeRequestPerson(manager, (Subscriber) t);
    }
}
