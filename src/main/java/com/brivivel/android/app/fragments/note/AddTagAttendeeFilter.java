package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * rx.functions.Func1 that checks each Attendee against the query captured when it was created.
 */
final class AddTagAttendeeFilter implements rx.functions.Func1 {

    private final String query;

    private AddTagAttendeeFilter(String str) {
        this.query = str;
    }

    public static rx.functions.Func1 create(String str) {
        return new AddTagAttendeeFilter(str);
    }

    @Override
    public Object call(Object obj) {
        return AddTagFragment.attendeeMatchesQuery(this.query, (Attendee) obj);
    }
}
