/*
 * Parcelable.Creator that rebuilds MentionsHelper$AttendeeSpan objects from a Parcel and creates
 * typed arrays, so the spans survive parcelling, for example in saved edit text.
 */
package com.brivivel.android.app.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator of MentionsHelper$AttendeeSpan.
 */
final class MentionsHelper$AttendeeSpan$1 implements Parcelable.Creator<MentionsHelper$AttendeeSpan> {

    @Override
    public MentionsHelper$AttendeeSpan createFromParcel(Parcel source) {
        // Reading is delegated to the span's Parcel constructor, which must read fields in the
        // order the span writes them.
        return new MentionsHelper$AttendeeSpan(source);
    }

    @Override
    public MentionsHelper$AttendeeSpan[] newArray(int size) {
        return new MentionsHelper$AttendeeSpan[size];
    }
}
