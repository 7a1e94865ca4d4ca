/*
 * Adapts the client's login callbacks to the subscriber of loginObservable. Success emits the
 * network id and completes; failure emits a RuntimeException from createSocialException labelled
 * "login".
 */
package com.brivivel.android.app.utils.rx;

final class LoginSubscriberListener implements com.drasanex.lib.listeners.OnLoginCompleteListener {

    final rx.Subscriber<java.lang.Integer> subscriber;

    /**
     * Constructor - just saves params to the corresponding fields
     */
    LoginSubscriberListener( rx.Subscriber<java.lang.Integer> subscriber  ) {
        this.subscriber = subscriber;
    }

    @Override
    public void onLoginSuccess( int socialNetworkID  ) {
        // There is no isUnsubscribed check here. subscribeLogin checks only once, before the
        // request starts.
        subscriber.onNext( Integer.valueOf( socialNetworkID ) );
        subscriber.onCompleted();
    }

    @Override
    public void onError( int socialNetworkID, String requestID, String errorMessage, Object data  ) {
        subscriber.onError( com.brivivel.android.app.utils.rx.SocialManagerUtils.createSocialException( socialNetworkID, "login", errorMessage ) );
    }
}
