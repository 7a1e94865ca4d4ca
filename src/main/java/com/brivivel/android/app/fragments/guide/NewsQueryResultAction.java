package com.brivivel.android.app.fragments.guide;

import java.lang.invoke.LambdaForm$Hidden;

import rx.a_2;
import rx.functions.Action1;

/**
 * Action1 that forwards each a_2 value to the news query fragment.
 */
final class NewsQueryResultAction implements Action1 {
    private final NewsQueryFragment fragment;

    private NewsQueryResultAction(NewsQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewsQueryFragment fragment) {
        return new NewsQueryResultAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object arg0) {
        // The upstream must emit a_2 instances, or the cast throws.
        fragment._lambda$onViewCreated$3((a_2) arg0);
    }
}
