/*
 * Parcelable.Creator for StrippedSession: createFromParcel fills an empty instance's tracks with
 * Parcel.createStringArray, and newArray returns a StrippedSession array of the requested size.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

final class StrippedSessionCreator implements Parcelable.Creator{
    StrippedSessionCreator() {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createSession( source );
    }
    public StrippedSession createSession(Parcel source) {
        StrippedSession target = new StrippedSession();
        // There is no separate null marker here; createStringArray returns null only when a null
        // array was written.
        target.tracks = source.createStringArray();
        return target;
    }

    @Override
    public Object[] newArray(int size) {
        return newSessionArray( size );
    }
    public StrippedSession[] newSessionArray(int size) {
        return new StrippedSession[size];
    }
}
