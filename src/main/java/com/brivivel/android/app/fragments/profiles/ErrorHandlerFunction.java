/*
 * Stateless RxJava Func1, shared through getInstance, that maps a Throwable to the value returned
 * by AttendeeProfileFragment.errorFalse so a stream can turn an error into a result.
 */
package com.brivivel.android.app.fragments.profiles;

final class ErrorHandlerFunction implements rx.functions.Func1 {
    private static final ErrorHandlerFunction INSTANCE = new ErrorHandlerFunction();

    private ErrorHandlerFunction() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg0) {
        return AttendeeProfileFragment.errorFalse((Throwable) arg0);
    }
}
