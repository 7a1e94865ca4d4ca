package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Shared singleton because it calls a static fragment method and needs no fragment instance.
 */
final /* synthetic */ class RatingErrorFunc implements rx.c.f_2 {
    private static final RatingErrorFunc INSTANCE;

    static {
        INSTANCE = new RatingErrorFunc();
    }

    private RatingErrorFunc() {
    }

    public static rx.c.f_2 get() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Returns the static handler's result for the Throwable, letting an error be turned into a
        // value.
        return RatingFragment._lambda$onViewCreated$3((Throwable) obj);
    }
}
