/*
 * Stateless shared Func1 that casts each value to Throwable and returns whatever
 * AttendeeProfileFragment.ignoreThrowable gives for it.
 */
package com.brivivel.android.app.fragments.profiles;

import rx.functions.Func1;

final class ThrowableFunc2 implements Func1 {
    private static final ThrowableFunc2 INSTANCE = new ThrowableFunc2();

    private ThrowableFunc2() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return AttendeeProfileFragment.ignoreThrowable((Throwable) value);
    }
}
