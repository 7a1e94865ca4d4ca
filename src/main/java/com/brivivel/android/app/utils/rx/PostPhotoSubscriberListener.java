/*
 * Adapts the client's posting callbacks for photo posts to the subscriber from subscribeSendPhoto.
 * Success emits the network id and completes; failure emits a RuntimeException built by
 * createSocialException.
 */
package com.brivivel.android.app.utils.rx;

final class PostPhotoSubscriberListener implements com.drasanex.lib.listeners.OnPostingCompleteListener {

    final rx.Subscriber<java.lang.Integer> subscriber;

    /**
     * Constructor - just saves params to the corresponding fields
     */
    PostPhotoSubscriberListener( rx.Subscriber<java.lang.Integer> subscriber  ) {
        this.subscriber = subscriber;
    }

    @Override
    public void onPostSuccessfully( int socialNetworkID  ) {
        // A success that arrives after unsubscription is ignored. Errors are forwarded without
        // this check.
        if ( !subscriber.isUnsubscribed() ) {
            subscriber.onNext( Integer.valueOf( socialNetworkID ) );
            subscriber.onCompleted();
        }
    }

    @Override
    public void onError( int socialNetworkID, String requestID, String errorMessage, Object data  ) {
        subscriber.onError( com.brivivel.android.app.utils.rx.SocialManagerUtils.createSocialException( socialNetworkID, "post message", errorMessage ) );
    }
}
