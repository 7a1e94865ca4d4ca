package com.brivivel.android.app.fragments.guide.filter;

import rx.functions.Func1;

/**
 * Stateless shared function that returns t() of an rx.Observable argument.
 */
final class ContentExtractFunction implements Func1 {
    private static final ContentExtractFunction INSTANCE = new ContentExtractFunction();

    private ContentExtractFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p1) {
        return ((rx.Observable)p1).toList();
    }
}
