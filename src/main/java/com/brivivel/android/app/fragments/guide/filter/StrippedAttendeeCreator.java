/*
 * Parcelable.Creator for StrippedAttendee: createFromParcel builds an empty instance and fills it
 * through StrippedAttendeeParcelablePlease.readFromParcel, and newArray returns a StrippedAttendee
 * array of the requested size.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

final class StrippedAttendeeCreator implements Parcelable.Creator {
    StrippedAttendeeCreator() {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createAttendee( source );
    }
    /**
     * Typed form of createFromParcel; it must read fields in the order writeToParcel wrote them.
     */
    public StrippedAttendee createAttendee(Parcel source) {
        StrippedAttendee target = new StrippedAttendee();
        StrippedAttendeeParcelablePlease.readFromParcel(target, source);
        return target;
    }

    @Override
    public Object[] newArray(int size) {
        return newAttendeeArray( size );
    }
    public StrippedAttendee[] newAttendeeArray(int size) {
        return new StrippedAttendee[size];
    }
}
