/*
 * Adapts one message post to Observable.create: every subscription hands its subscriber, with the
 * captured network and message text, to SocialManagerUtils.subscribeSendMessage, so subscribing
 * twice runs that forwarding twice.
 */
package com.brivivel.android.app.utils.rx;

import rx.Subscriber;

/**
 * Posts the message for each subscriber through SocialManagerUtils.subscribeSendMessage.
 */
final class SendMessageSubscribeAction implements rx.Observable.OnSubscribe {
    private final com.drasanex.lib.SocialNetworkClient manager;
    private final String message;

    private SendMessageSubscribeAction(com.drasanex.lib.SocialNetworkClient manager, String message) {
        this.manager = manager;
        this.message = message;
    }

    public static rx.Observable.OnSubscribe create(com.drasanex.lib.SocialNetworkClient manager, String message) {
        return new SendMessageSubscribeAction(manager, message);
    }

    @Override
    public void call(Object t) {
        // The raw OnSubscribe passes an Object, and the cast assumes it is a Subscriber; anything
        // else throws ClassCastException.
        SocialManagerUtils.subscribeSendMessage(manager, message, (Subscriber) t);
    }
}
