package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Passes a raw List to the timeline fragment's view-created handler.
 */
final /* synthetic */ class TimeLineViewCreatedListAction implements rx.c.b_2 {
    private final TimeLineFragment fragment;

    private TimeLineViewCreatedListAction(TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(TimeLineFragment fragment) {
        return new TimeLineViewCreatedListAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Element types are not checked; the handler receives whatever list the stream emits.
        this.fragment._lambda$onViewCreated$4((List) obj);
    }
}
