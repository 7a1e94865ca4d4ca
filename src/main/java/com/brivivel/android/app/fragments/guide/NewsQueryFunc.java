package com.brivivel.android.app.fragments.guide;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Func1 that maps each Void signal through the news query fragment's handler.
 */
final class NewsQueryFunc implements Func1 {
    private final NewsQueryFragment fragment;

    private NewsQueryFunc(NewsQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NewsQueryFragment fragment) {
        return new NewsQueryFunc(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object arg0) {
        // A Void argument can only be null, so the value carries no data.
        return fragment._lambda$onCreate$1((Void) arg0);
    }
}
