package com.brivivel.android.app.fragments.guide;

import rx.c.g_2;

/**
 * Two-argument function that loads one chunk for the captured tag and subject.
 */
final class TwitterChunksFunc implements g_2 {
    private final TwitterQueryFragment fragment;
    private final String tag;
    private final rx.h.b_2 subject;

    private TwitterChunksFunc(TwitterQueryFragment fragment, String tag, rx.h.b_2 subject) {
        this.fragment = fragment;
        this.tag = tag;
        this.subject = subject;
    }

    public static g_2 create(TwitterQueryFragment fragment, String tag, rx.h.b_2 subject) {
        return new TwitterChunksFunc(fragment, tag, subject);
    }

    @Override
    public Object a(Object src, Object x) {
        // First argument must be a Long and second a Void or null; other types throw
        // ClassCastException.
        return fragment.loadChunk(tag, subject, (Long) src, (Void) x);
    }
}
