/*
 * Func2 that binds a fragment, a tag and a BehaviorSubject. On each call it returns searchPage
 * with those three values plus its two arguments.
 */
package com.brivivel.android.app.fragments.guide;

import rx.functions.Func2;

final class TwitterChunksFunc implements Func2 {
    private final TwitterQueryFragment fragment;
    private final String tag;
    private final rx.subjects.BehaviorSubject subject;

    private TwitterChunksFunc(TwitterQueryFragment fragment, String tag, rx.subjects.BehaviorSubject subject) {
        this.fragment = fragment;
        this.tag = tag;
        this.subject = subject;
    }

    public static Func2 create(TwitterQueryFragment fragment, String tag, rx.subjects.BehaviorSubject subject) {
        return new TwitterChunksFunc(fragment, tag, subject);
    }

    @Override
    public Object call(Object src, Object x) {
        // The first argument must be a Long. The second is cast to Void, so in practice it is
        // null.
        return fragment.searchPage(tag, subject, (Long) src, (Void) x);
    }
}
