package com.brivivel.android.app.fragments.profiles;

/**
 * Stateless error mapper: turns a Throwable into whatever the fragment's static handler returns,
 * using one shared instance.
 */
final class ErrorHandlerFunction implements rx.c.f_2 {
    private static final ErrorHandlerFunction INSTANCE = new ErrorHandlerFunction();

    private ErrorHandlerFunction() {
    }

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg0) {
        return AttendeeProfileFragment._lambda$onViewCreated$32((Throwable) arg0);
    }
}
