/*
 * Adapts the client's add-friend callbacks to an RxJava subscriber. Success emits the network id
 * and completes; failure sends a RuntimeException built by
 * SocialManagerUtils.createSocialException.
 */
package com.brivivel.android.app.utils.rx;

final class AddFriendSubscriberListener implements com.drasanex.lib.listeners.OnRequestAddFriendCompleteListener {

    final rx.Subscriber<java.lang.Integer> subscriber;

    /**
     * Constructor - just saves params to the corresponding fields
     */
    AddFriendSubscriberListener( rx.Subscriber<java.lang.Integer> subscriber  ) {
        this.subscriber = subscriber;
    }

    @Override
    public void onRequestAddFriendComplete( int socialNetworkID, String postId  ) {
        // A success that arrives after the subscriber has unsubscribed is dropped. onError makes
        // no such check and always forwards the failure.
        if ( !subscriber.isUnsubscribed() ) {
            subscriber.onNext( Integer.valueOf( socialNetworkID ) );
            subscriber.onCompleted();
        }
    }

    @Override
    public void onError( int socialNetworkID, String requestID, String errorMessage, Object data  ) {
        subscriber.onError( com.brivivel.android.app.utils.rx.SocialManagerUtils.createSocialException( socialNetworkID, "post photo", errorMessage ) );
    }
}
