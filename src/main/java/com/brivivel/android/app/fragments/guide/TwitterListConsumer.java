/*
 * Passes each emitted List, together with the BehaviorSubject captured at creation, to
 * TwitterQueryFragment.updateMaxId, so that subject is the state shared across the lists this
 * consumer sees.
 */
package com.brivivel.android.app.fragments.guide;

import java.util.List;

final class TwitterListConsumer implements rx.functions.Action1 {
    private final rx.subjects.BehaviorSubject subject;

    private TwitterListConsumer(rx.subjects.BehaviorSubject subject) {
        this.subject = subject;
    }

    public static rx.functions.Action1 create(rx.subjects.BehaviorSubject subject) {
        return new TwitterListConsumer(subject);
    }

    @Override
    public void call(Object statuses) {
        TwitterQueryFragment.updateMaxId(this.subject, (List) statuses);
    }
}
