/*
 * Adapts the client's is-friend check callbacks to the subscriber from subscribeCheckFriend.
 * Success emits whether the user is a friend and then completes; failure emits a RuntimeException
 * from createSocialException.
 */
package com.brivivel.android.app.utils.rx;

final class CheckFriendSubscriberListener implements com.drasanex.lib.listeners.OnCheckIsFriendCompleteListener {

    final rx.Subscriber<java.lang.Boolean> subscriber;

    /**
     * Constructor - just saves params to the corresponding fields
     */
    CheckFriendSubscriberListener( rx.Subscriber<java.lang.Boolean> subscriber  ) {
        this.subscriber = subscriber;
    }

    @Override
    public void onCheckIsFriendComplete( int socialNetworkID, String requestID, boolean connected  ) {
        if ( !subscriber.isUnsubscribed() ) {
            subscriber.onNext( Boolean.valueOf( connected ) );
            // Checked a second time because onNext can lead downstream code to unsubscribe, and
            // then onCompleted must not be sent.
            if ( !subscriber.isUnsubscribed() ) {
                subscriber.onCompleted();
            }
        }
    }

    @Override
    public void onError( int socialNetworkID, String requestID, String errorMessage, Object data  ) {
        subscriber.onError( com.brivivel.android.app.utils.rx.SocialManagerUtils.createSocialException( socialNetworkID, "check is Friend", errorMessage ) );
    }
}
