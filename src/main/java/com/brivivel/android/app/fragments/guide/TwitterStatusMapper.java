package com.brivivel.android.app.fragments.guide;

import twitter4j.Status;

/**
 * Captures text and maps each status against it.
 */
final class TwitterStatusMapper implements rx.c.f_2 {
    private final String text;

    private TwitterStatusMapper(String str) {
        this.text = str;
    }

    public static rx.c.f_2 create(String str) {
        return new TwitterStatusMapper(str);
    }

    @Override
    public Object call(Object status) {
        // Static helper, so no fragment is held.
        return TwitterQueryFragment._lambda$null$4(this.text, (Status) status);
    }
}
