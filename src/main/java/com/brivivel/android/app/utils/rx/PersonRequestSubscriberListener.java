/*
 * Adapts the client's current-person callbacks to the subscriber of requestPersonObservable.
 * Success emits the SocialPerson once and completes, so the stream has at most one item. Failure
 * emits a RuntimeException from createSocialException.
 */
package com.brivivel.android.app.utils.rx;

final class PersonRequestSubscriberListener implements com.drasanex.lib.listeners.OnRequestSocialPersonCompleteListener {

    final rx.Subscriber<com.drasanex.lib.SocialPerson> subscriber;

    /**
     * Constructor - just saves params to the corresponding fields
     */
    PersonRequestSubscriberListener( rx.Subscriber<com.drasanex.lib.SocialPerson> subscriber  ) {
        this.subscriber = subscriber;
    }

    @Override
    public void onRequestSocialPersonSuccess( int socialNetworkID, com.drasanex.lib.SocialPerson socialPerson  ) {
        // The person is emitted with no unsubscription check. startSNcheckRoutine relies on this
        // single item to form its zip pair.
        subscriber.onNext( socialPerson );
        subscriber.onCompleted();
    }

    @Override
    public void onError( int socialNetworkID, String requestID, String errorMessage, Object data  ) {
        subscriber.onError( com.brivivel.android.app.utils.rx.SocialManagerUtils.createSocialException( socialNetworkID, "request person", errorMessage ) );
    }
}
