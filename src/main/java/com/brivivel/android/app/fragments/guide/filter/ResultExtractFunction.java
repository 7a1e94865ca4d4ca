package com.brivivel.android.app.fragments.guide.filter;

import rx.functions.Func1;

/**
 * Stateless shared function that returns t() of its rx.Observable argument.
 */
final class ResultExtractFunction implements Func1 {
    private static final ResultExtractFunction INSTANCE = new ResultExtractFunction();

    private ResultExtractFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p1) {
        // A ClassCastException is thrown if the input is not an rx.Observable.
        return ((rx.Observable)p1).toList();
    }
}
