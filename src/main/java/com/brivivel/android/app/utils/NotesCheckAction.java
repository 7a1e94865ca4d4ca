/*
 * Observable source bound to a BriefcaseHelper and an event id. Each subscription casts the
 * subscriber to rx.Subscriber and passes it, with the helper and the id, to Utils.checkHasNotes,
 * so that method decides what the Observable emits.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.persistance.BriefcaseHelper;

final class NotesCheckAction implements rx.Observable.OnSubscribe {
    private final BriefcaseHelper helper;
    private final String eventId;

    private NotesCheckAction(BriefcaseHelper helper, String eventId) {
        this.helper = helper;
        this.eventId = eventId;
    }

    @Override
    public void call(Object subscriber) {
        Utils.checkHasNotes(helper, eventId, (rx.Subscriber) subscriber);
    }

    public static rx.Observable.OnSubscribe create(BriefcaseHelper hepler, String id) {
        return new NotesCheckAction(hepler, id);
    }
}
