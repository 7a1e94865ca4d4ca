/*
 * Tests each twitter4j Status against a text fixed at creation by calling
 * TwitterQueryFragment.matchesQuery, and returns that result as the Func1 output.
 */
package com.brivivel.android.app.fragments.guide;

import twitter4j.Status;

final class TwitterStatusMapper implements rx.functions.Func1 {
    private final String text;

    private TwitterStatusMapper(String str) {
        this.text = str;
    }

    public static rx.functions.Func1 create(String str) {
        return new TwitterStatusMapper(str);
    }

    @Override
    public Object call(Object status) {
        return TwitterQueryFragment.matchesQuery(this.text, (Status) status);
    }
}
