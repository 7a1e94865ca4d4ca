/*
 * Func1 that binds a fragment and a PublishSubject. Each call casts its argument to Void and
 * returns whatever onPageRequested(subject, value) returns.
 */
package com.brivivel.android.app.fragments.guide;

import rx.functions.Func1;

final class TwitterViewCreatedFunc implements Func1 {
    private final TwitterQueryFragment fragment;
    private final rx.subjects.PublishSubject subject;

    private TwitterViewCreatedFunc(TwitterQueryFragment fragment, rx.subjects.PublishSubject subject) {
        this.fragment = fragment;
        this.subject = subject;
    }

    public static Func1 create(TwitterQueryFragment fragment, rx.subjects.PublishSubject subject) {
        return new TwitterViewCreatedFunc(fragment, subject);
    }

    @Override
    public Object call(Object x) {
        // Because of the Void cast, the argument is in practice null.
        return fragment.onPageRequested(subject, (Void) x);
    }
}
