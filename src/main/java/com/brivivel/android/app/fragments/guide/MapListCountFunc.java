package com.brivivel.android.app.fragments.guide;

import java.util.List;

import rx.observables.GroupedObservable;
import rx.functions.Func1;

/**
 * Func1 bound to a GroupedObservable instance; each emitted List goes to a static handler together with it.
 */
final class MapListCountFunc implements Func1 {
    private final GroupedObservable subject;

    private MapListCountFunc(GroupedObservable subject) {
        this.subject = subject;
    }

    public static Func1 create(GroupedObservable subject) {
        return new MapListCountFunc(subject);
    }

    @Override
    public Object call(Object arg0) {
        // The static handler receives the same bound GroupedObservable on every call.
        return MapListFragment.pairWithPlaces(subject, (List) arg0);
    }
}
