/*
 * Adapts one photo post to Observable.create. The File and text are captured as given at creation,
 * and every subscription hands them with its subscriber and the network to
 * SocialManagerUtils.subscribeSendPhoto, so subscribing twice runs that forwarding twice.
 */
package com.brivivel.android.app.utils.rx;

import rx.Subscriber;

/**
 * Posts the photo with its text for each subscriber through SocialManagerUtils.subscribeSendPhoto.
 */
final class SendPhotoSubscribeAction implements rx.Observable.OnSubscribe {
    private final com.drasanex.lib.SocialNetworkClient manager;
    private final java.io.File photo;
    private final String text;

    private SendPhotoSubscribeAction(com.drasanex.lib.SocialNetworkClient manager, java.io.File photo, String text) {
        this.manager = manager;
        this.photo = photo;
        this.text = text;
    }

    public static rx.Observable.OnSubscribe create(com.drasanex.lib.SocialNetworkClient manager, java.io.File photo, String text) {
        return new SendPhotoSubscribeAction(manager, photo, text);
    }

    @Override
    public void call(Object t) {
        // The raw OnSubscribe passes an Object, and the cast assumes it is a Subscriber; anything
        // else throws ClassCastException.
        SocialManagerUtils.subscribeSendPhoto(manager, photo, text, (Subscriber) t);
    }
}
