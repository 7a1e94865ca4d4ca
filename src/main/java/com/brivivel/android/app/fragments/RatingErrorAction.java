package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Error callback that hands a Throwable to the rating fragment, keeping that fragment reachable
 * while subscribed.
 */
final /* synthetic */ class RatingErrorAction implements rx.c.b_2 {
    private final RatingFragment fragment;

    private RatingErrorAction(RatingFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(RatingFragment fragment) {
        return new RatingErrorAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The value is cast to Throwable, so only error values may be routed here.
        this.fragment._lambda$onViewCreated$1((Throwable) obj);
    }
}
