package com.brivivel.android.app.fragments.guide;

import java.util.List;

/**
 * Pushes each status list into the captured subject through a static helper.
 */
final class TwitterListConsumer implements rx.c.b_2 {
    private final rx.h.b_2 subject;

    private TwitterListConsumer(rx.h.b_2 subject) {
        this.subject = subject;
    }

    public static rx.c.b_2 create(rx.h.b_2 subject) {
        return new TwitterListConsumer(subject);
    }

    @Override
    public void call(Object statuses) {
        // The subject is fixed at creation; no fragment is held.
        TwitterQueryFragment._lambda$null$8(this.subject, (List) statuses);
    }
}
