/*
 * Holds an attendee filter as two string sets and decides whether an attendee passes it, either in
 * full form through filter or in reduced form through check. The sets are written to and read from
 * a Parcel by the helper class in the same package. isEmpty and clear treat both sets together.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.HashSet;
import java.util.Set;

/**
 * Attendee filter: selected badge tag ids and social network names. An empty filter matches every
 * attendee; otherwise an attendee matches when it has any selected tag or any selected network.
 */
public class AttendeeFilterData implements FilterData {

    /**
     * Rebuilds an instance by reading the fields in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<AttendeeFilterData> CREATOR = new Parcelable.Creator<AttendeeFilterData>() {
        @Override
        public AttendeeFilterData createFromParcel(Parcel source) {
            AttendeeFilterData target = new AttendeeFilterData();
            AttendeeFilterDataParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AttendeeFilterData[] newArray(int size) {
            return new AttendeeFilterData[size];
        }
    };

    /**
     * Holds BadgeTag ids; the set is public and the filter screen edits it in place.
     */
    public Set<String> tagIds = new HashSet<>();

    /**
     * Holds SocialNetwork constant names, compared by exact name.
     */
    public Set<String> socialNetworks = new HashSet<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AttendeeFilterDataParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean isEmpty() {
        return tagIds.isEmpty() && socialNetworks.isEmpty();
    }

    @Override
    public void clear() {
        tagIds.clear();
        socialNetworks.clear();
    }

    public boolean filter(Attendee attendee) {
        if (isEmpty()) {
            return true;
        }
        // Any link of the badge chain may be null, and a null skips straight to the network check.
        if (attendee.badge != null && attendee.badge.attrs != null && attendee.badge.attrs.tags != null) {
            for (BadgeTag tag : attendee.badge.attrs.tags) {
                if (tagIds.contains(tag.id)) {
                    return true;
                }
            }
        }
        // Example: with socialNetworks {"twitter"} and no matching tag, the result is true only if
        // the profile exists and hasSocialNetwork returns true for twitter. A name that is not a
        // SocialNetwork constant makes valueOf throw IllegalArgumentException.
        for (String network : socialNetworks) {
            if (attendee.profile != null && attendee.profile.hasSocialNetwork(SocialNetwork.valueOf(network))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as filter(Attendee), applied to the parcelable StrippedAttendee, so counts agree
     * with the list.
     */
    public boolean check(StrippedAttendee attendee) {
        if (isEmpty()) {
            return true;
        }
        if (attendee.tagIds != null) {
            for (String tagId : attendee.tagIds) {
                if (tagIds.contains(tagId)) {
                    return true;
                }
            }
        }
        // Only these four networks are tested, and each needs both the attendee's flag and the
        // network's name in the set.
        return (attendee.twitter && socialNetworks.contains(SocialNetwork.twitter.name()))
                || (attendee.facebook && socialNetworks.contains(SocialNetwork.facebook.name()))
                || (attendee.linkedin && socialNetworks.contains(SocialNetwork.linkedin.name()))
                || (attendee.google && socialNetworks.contains(SocialNetwork.google.name()));
    }
}
