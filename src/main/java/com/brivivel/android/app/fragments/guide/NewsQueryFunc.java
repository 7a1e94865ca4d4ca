/*
 * Func1 bound to a NewsQueryFragment that maps each Void trigger to the result of fetchFeed.
 */
package com.brivivel.android.app.fragments.guide;


import rx.functions.Func1;

final class NewsQueryFunc implements Func1 {
    private final NewsQueryFragment fragment;

    private NewsQueryFunc(NewsQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NewsQueryFragment fragment) {
        return new NewsQueryFunc(fragment);
    }

    @Override
    public Object call(Object arg0) {
        // The element is only a signal; as a Void it can only be null.
        return fragment.fetchFeed((Void) arg0);
    }
}
