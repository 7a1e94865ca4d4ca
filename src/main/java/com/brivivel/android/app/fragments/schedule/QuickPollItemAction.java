package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.functions.Action1;

/**
 * Adapts an Rx Action1 to the fragment: each emitted item is cast to QuickPollTimeLineItem and
 * passed to SessionPollsFragment.reportPollView.
 */
final class QuickPollItemAction implements Action1 {
    private final SessionPollsFragment fragment;

    private QuickPollItemAction(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SessionPollsFragment fragment) {
        return new QuickPollItemAction(fragment);
    }

    @Override
    public void call(Object o) {
        // A ClassCastException is thrown here if the stream emits anything other than a
        // QuickPollTimeLineItem.
        fragment.reportPollView((QuickPollTimeLineItem) o);
    }
}
