/*
 * A single shared Action1 with no state. It casts each value to Throwable and passes it to
 * GcmUtils.logRegistrationError, so a value of any other type fails the cast.
 */
package com.brivivel.android.app.gcm;

import rx.functions.Action1;

/**
 * Logs a failed push registration.
 */
final class RegistrationErrorAction implements Action1 {
    private static final RegistrationErrorAction INSTANCE = new RegistrationErrorAction();

    private RegistrationErrorAction() {
    }

    public static Action1 getInstance() {
        return RegistrationErrorAction.INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        GcmUtils.logRegistrationError((Throwable) throwable);
    }
}
