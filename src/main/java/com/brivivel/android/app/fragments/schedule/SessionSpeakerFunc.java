/*
 * Rx predicate bound to one SessionFragment: each emitted value is cast to Speaker and tested with
 * fragment.isSpeakerInSession, evaluated when that speaker arrives rather than once up front.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.items.Speaker;

import rx.functions.Func1;

final class SessionSpeakerFunc implements Func1 {
    private final SessionFragment fragment;

    private SessionSpeakerFunc(SessionFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(SessionFragment fragment) {
        return new SessionSpeakerFunc(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.isSpeakerInSession((Speaker) o);
    }
}
