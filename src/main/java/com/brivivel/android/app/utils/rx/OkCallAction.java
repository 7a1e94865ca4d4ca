package com.brivivel.android.app.utils.rx;

import rx.Subscriber;

/**
 * Runs the stored call through RxUtils.subscribeOkCall for each subscriber, so every subscription
 * runs the call again.
 */
final class OkCallAction implements rx.Observable.OnSubscribe {

    private final com.squareup.okhttp.Call okCall;

    /**
     * Constructor - just saves params to the corresponding private fields
     */
    private OkCallAction( com.squareup.okhttp.Call okCall  ) {
        this.okCall = okCall;
    }

    /**
     * Static factory method for creating instances of this class
     */
    public static rx.Observable.OnSubscribe create( com.squareup.okhttp.Call okCall  ) {
        return new OkCallAction( okCall );
    }


    @Override
    public void call( Object t  ) {
        com.brivivel.android.app.utils.rx.RxUtils.subscribeOkCall( okCall, ((Subscriber) t) );
    }
}
