/*
 * Shared stateless Rx error callback: each emitted Throwable is passed to
 * SessionPollsFragment.logReportError; any non-Throwable emission throws ClassCastException.
 */
package com.brivivel.android.app.fragments.schedule;

import rx.functions.Action1;

final class PollErrorAction implements Action1 {
    private static final PollErrorAction INSTANCE = new PollErrorAction();

    private PollErrorAction() {}

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        SessionPollsFragment.logReportError((Throwable) o);
    }
}
