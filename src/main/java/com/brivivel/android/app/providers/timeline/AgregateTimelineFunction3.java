/*
 * RxJava Func3 that passes a Pair, an attendee list and a set of hidden entries to combineAds on
 * the TimeLineAgregator bound at creation, returning that method's result; each create call builds
 * a new instance.
 */
package com.brivivel.android.app.providers.timeline;

import android.util.Pair;

import java.util.List;
import java.util.Set;

import rx.functions.Func3;

final class AgregateTimelineFunction3 implements Func3<Pair, List, Set, Object> {
    private final TimeLineAgregator agregator;

    private AgregateTimelineFunction3(TimeLineAgregator agregator) {
        this.agregator = agregator;
    }

    public static Func3 create(TimeLineAgregator agregator) {
        return new AgregateTimelineFunction3(agregator);
    }

    @Override
    public Object call(Pair listPair, List attendees, Set hiddens) {
        return agregator.combineAds(listPair, attendees, hiddens);
    }
}
