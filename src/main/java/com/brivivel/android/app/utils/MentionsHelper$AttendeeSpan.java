/*
 * Parcelable holder for one attendee id, so a mention marker can be saved and restored through a
 * Parcel.
 */
package com.brivivel.android.app.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class MentionsHelper$AttendeeSpan implements Parcelable {
    public static final Creator<MentionsHelper$AttendeeSpan> CREATOR = new MentionsHelper$AttendeeSpan$1();
    public final String attendeeId;

    MentionsHelper$AttendeeSpan(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attendeeId);
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order; a new field needs a change
     * in both places.
     */
    MentionsHelper$AttendeeSpan(Parcel in) {
        this.attendeeId = in.readString();
    }
}
