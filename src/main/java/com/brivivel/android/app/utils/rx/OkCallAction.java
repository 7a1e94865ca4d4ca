package com.brivivel.android.app.utils.rx;

import rx.Subscriber;

/**
 * Runs the stored call through RxUtils.subscribeOkCall for each subscriber, so every subscription
 * runs the call again.
 */
final class OkCallAction implements rx.g_2 {

    private final com.e.b.i okCall;

    /**
     * Constructor - just saves params to the corresponding private fields
     */
    private OkCallAction( com.e.b.i okCall  ) {
        this.okCall = okCall;
    }

    /**
     * Static factory method for creating instances of this class
     */
    public static rx.g_2 create( com.e.b.i okCall  ) {
        return new OkCallAction( okCall );
    }


    @Override
    public void call( Object t  ) {
        com.brivivel.android.app.utils.rx.RxUtils.subscribeOkCall( okCall, ((Subscriber) t) );
    }
}
