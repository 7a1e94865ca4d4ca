/*
 * Rx predicate bound to a Set of session ids: each emitted Session is checked with
 * MyScheduleFragment.isSaved against that set. The set is held by reference, so later changes to
 * it change the results.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Session;

import java.util.Set;

import rx.functions.Func1;

final class SessionFilterFunc implements Func1 {
    private final Set sessionIds;

    private SessionFilterFunc(Set sessionIds) {
        this.sessionIds = sessionIds;
    }

    public static Func1 create(Set sessionIds) {
        return new SessionFilterFunc(sessionIds);
    }

    @Override
    public Object call(Object o) {
        return MyScheduleFragment.isSaved(sessionIds, (Session) o);
    }
}
