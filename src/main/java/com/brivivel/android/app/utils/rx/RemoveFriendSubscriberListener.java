/*
 * Adapts the client's remove-friend callbacks to the subscriber from subscribeRemoveFriend.
 * Success emits the network id and completes; failure emits a RuntimeException from
 * createSocialException labelled "remove friend".
 */
package com.brivivel.android.app.utils.rx;

final class RemoveFriendSubscriberListener implements com.drasanex.lib.listeners.OnRequestRemoveFriendCompleteListener {

    final rx.Subscriber<java.lang.Integer> subscriber;

    /**
     * Constructor - just saves params to the corresponding fields
     */
    RemoveFriendSubscriberListener( rx.Subscriber<java.lang.Integer> subscriber  ) {
        this.subscriber = subscriber;
    }

    @Override
    public void onRequestRemoveFriendComplete( int socialNetworkID, String id  ) {
        // A success that arrives after unsubscription is ignored. Errors are forwarded without
        // this check.
        if ( !subscriber.isUnsubscribed() ) {
            subscriber.onNext( Integer.valueOf( socialNetworkID ) );
            subscriber.onCompleted();
        }
    }

    @Override
    public void onError( int socialNetworkID, String requestID, String errorMessage, Object data  ) {
        subscriber.onError( com.brivivel.android.app.utils.rx.SocialManagerUtils.createSocialException( socialNetworkID, "remove friend", errorMessage ) );
    }
}
