/*
 * Shared stateless Rx mapping that turns each emitted PollsListResponse into the result of
 * SessionPollsFragment.toSortedPollItems; one INSTANCE is reused because nothing is stored.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.PollsListResponse;

import rx.functions.Func1;

final class PollsResponseFunc implements Func1 {
    private static final PollsResponseFunc INSTANCE = new PollsResponseFunc();

    private PollsResponseFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SessionPollsFragment.toSortedPollItems((PollsListResponse) o);
    }
}
