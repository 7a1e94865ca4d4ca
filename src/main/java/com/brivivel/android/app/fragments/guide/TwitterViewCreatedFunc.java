package com.brivivel.android.app.fragments.guide;

import rx.c.f_2;

/**
 * Adapts the Rx function interface to the fragment, forwarding each emitted value to
 * onQueryRefresh together with the captured subject.
 */
final class TwitterViewCreatedFunc implements f_2 {
    private final TwitterQueryFragment fragment;
    private final rx.h.c_2 subject;

    private TwitterViewCreatedFunc(TwitterQueryFragment fragment, rx.h.c_2 subject) {
        this.fragment = fragment;
        this.subject = subject;
    }

    public static f_2 create(TwitterQueryFragment fragment, rx.h.c_2 subject) {
        return new TwitterViewCreatedFunc(fragment, subject);
    }

    @Override
    public Object call(Object x) {
        // The cast fails with ClassCastException if anything but Void or null arrives.
        return fragment.onQueryRefresh(subject, (Void) x);
    }
}
