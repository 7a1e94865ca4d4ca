/*
 * Bridges ScrollableContainer's scroll listener into Rx: each onScroll direction is pushed as
 * onNext into the given PublishSubject, so only subscribers present at that moment receive it and
 * nothing is replayed.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.utils.ScrollableContainer;

import rx.subjects.PublishSubject;

final class ScrollListenerAdapter implements ScrollableContainer.ScrollListener {
    private final PublishSubject subject;

    private ScrollListenerAdapter(PublishSubject subject) {
        this.subject = subject;
    }

    public static ScrollableContainer.ScrollListener create(PublishSubject subject) {
        return new ScrollListenerAdapter(subject);
    }

    @Override
    public void onScroll(ScrollableContainer.Direction direction) {
        subject.onNext(direction);
    }
}
