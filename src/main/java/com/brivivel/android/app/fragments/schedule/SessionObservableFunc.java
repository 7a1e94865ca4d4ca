/*
 * Shared stateless Rx mapping that casts each emission to an Observable and returns
 * SessionFragment.combinePolls of it, so each inner observable is transformed per item.
 */
package com.brivivel.android.app.fragments.schedule;

import rx.Observable;
import rx.functions.Func1;

final class SessionObservableFunc implements Func1 {
    private static final SessionObservableFunc INSTANCE = new SessionObservableFunc();

    private SessionObservableFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return SessionFragment.combinePolls((Observable) o);
    }
}
