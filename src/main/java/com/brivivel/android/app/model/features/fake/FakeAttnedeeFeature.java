/*
 * Feature built in code that wraps a list of attendees, with fixed id "attendee" and type
 * "feature-people", and exposes that list for bookmarking.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.confl01ki5.R;

import java.util.Collections;
import java.util.List;

public class FakeAttnedeeFeature extends Feature implements BookmarkableFeature<Attendee> {

    public List<Attendee> attendees;

    public FakeAttnedeeFeature(List<Attendee> attendees, Context context) {
        this.attendees = attendees;
        this.name = context.getString(R.string.people);
        this.id = "attendee";
        this.type = "feature-people";
        this.icon = "attendee";
    }

    public FakeAttnedeeFeature(Context context) {
        // Collections.emptyList is immutable, so callers of getBookmarkableItems must not add to
        // it.
        this(Collections.<Attendee>emptyList(), context);
    }

    @Override
    public List<Attendee> getBookmarkableItems() {
        // Returns the list passed to the constructor itself, not a copy.
        return attendees;
    }
}
