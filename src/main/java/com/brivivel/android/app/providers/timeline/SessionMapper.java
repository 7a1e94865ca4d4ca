/*
 * RxJava Func1 that reduces a Session to the result of TimeLineAgregator.sessionIdOf; one
 * stateless instance is shared through getInstance.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.features.items.Session;

import rx.functions.Func1;

final class SessionMapper implements Func1<Session, Object> {
    private final static SessionMapper INSTANCE = new SessionMapper();

    private SessionMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Session session) {
        return TimeLineAgregator.sessionIdOf(session);
    }
}
