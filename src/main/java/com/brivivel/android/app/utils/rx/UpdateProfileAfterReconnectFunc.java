/*
 * Serves as a Func1 step in an Rx chain. It takes the String emitted by the step before, passes it
 * with the captured data facade to SocialManagerUtils.updateProfileAfterReconnect, and returns
 * that call's result.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

/**
 * Ignores the connect result and reloads the profile through SocialManagerUtils.updateProfileAfterReconnect.
 */
final class UpdateProfileAfterReconnectFunc implements Func1 {
    private final com.brivivel.android.app.providers.ReactiveDataFacade reactiveDataFacade;

    private UpdateProfileAfterReconnectFunc(com.brivivel.android.app.providers.ReactiveDataFacade reactiveDataFacade) {
        this.reactiveDataFacade = reactiveDataFacade;
    }

    public static Func1 create(com.brivivel.android.app.providers.ReactiveDataFacade reactiveDataFacade) {
        return new UpdateProfileAfterReconnectFunc(reactiveDataFacade);
    }

    @Override
    public Object call(Object t) {
        // The String is passed on, not dropped; an item that is not a String throws
        // ClassCastException.
        return SocialManagerUtils.updateProfileAfterReconnect(reactiveDataFacade, (String) t);
    }
}
