/*
 * Parcelable snapshot of an Attendee that keeps only its badge tag ids and four flags for whether
 * the profile has Twitter, Facebook, LinkedIn or Google. Writing is delegated to
 * StrippedAttendeeParcelablePlease, and CREATOR rebuilds instances through
 * StrippedAttendeeCreator.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.List;

public class StrippedAttendee implements Parcelable {

    /**
     * Stays null when the attendee's tag list is null; the parcel format keeps null apart from an
     * empty array.
     */
    public String[] tagIds;

    public boolean twitter;
    public boolean facebook;
    public boolean linkedin;
    public boolean google;

    /**
     * No-arg constructor that lets the creator make an empty instance before reading the fields
     * from the parcel.
     */
    StrippedAttendee() {
    }

    public StrippedAttendee(Attendee attendee) {
        // attendee.badge, badge.attrs and attendee.profile must be non-null, since they are
        // dereferenced without checks.
        final List<BadgeTag> tags = attendee.badge.attrs.tags;
        if (tags != null) {
            // Array order follows the tag list; for example, tags with ids a and b give tagIds {a,
            // b}.
            tagIds = new String[tags.size()];
            for (int i = 0; i < tags.size(); i++) {
                final BadgeTag badgeTag = tags.get(i);
                tagIds[i] = badgeTag.id;
            }
        }
        twitter = attendee.profile.hasSocialNetwork(SocialNetwork.twitter);
        facebook = attendee.profile.hasSocialNetwork(SocialNetwork.facebook);
        linkedin = attendee.profile.hasSocialNetwork(SocialNetwork.linkedin);
        google = attendee.profile.hasSocialNetwork(SocialNetwork.google);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StrippedAttendeeParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<StrippedAttendee> CREATOR = new StrippedAttendeeCreator();
}
