/*
 * RxJava Action1 that hands each emitted list to saveRecentAttendees on the TimeLineAgregator
 * bound at create; it returns nothing, so the values flowing through are left unchanged.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;

import rx.functions.Action1;

final class AgregatorListConsumer implements Action1<List> {
    private final TimeLineAgregator agregator;

    private AgregatorListConsumer(TimeLineAgregator agregator) {
        this.agregator = agregator;
    }

    public static Action1 create(TimeLineAgregator agregator) {
        return new AgregatorListConsumer(agregator);
    }

    @Override
    public void call(List attendees) {
        agregator.saveRecentAttendees(attendees);
    }
}
