/*
 * Stateless function that maps a Throwable to the result of the static
 * RatingFragment.ignoreRatingError. It captures no fragment, so one shared instance serves all
 * callers.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class RatingErrorFunc implements rx.functions.Func1 {
    /**
     * Built once in the static initializer and returned by every call to get.
     */
    private static final RatingErrorFunc INSTANCE;

    static {
        INSTANCE = new RatingErrorFunc();
    }

    private RatingErrorFunc() {
    }

    public static rx.functions.Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return RatingFragment.ignoreRatingError((Throwable) obj);
    }
}
