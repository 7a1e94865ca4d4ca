/*
 * Copies a ProfileSession into a Parcel and back: token, the current flag as a byte, the
 * latest-activity date as milliseconds behind a presence byte, then name and platform. Both
 * methods must keep this order.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;

import java.util.Date;

/**
 * Parcel layout of ProfileSession; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class ProfileSessionParcelablePlease {

    public static void writeToParcel(ProfileSession source, Parcel parcel, int flags) {
        parcel.writeString(source.token);
        parcel.writeByte((byte) (source.current ? 1 : 0));
        // When latestActivity is null, only byte 0 is written, so the reader must not read a long
        // in that case.
        parcel.writeByte((byte) (source.latestActivity != null ? 1 : 0));
        if (source.latestActivity != null) parcel.writeLong(source.latestActivity.getTime());
        parcel.writeString(source.name);
        parcel.writeString(source.platform);
    }

    public static void readFromParcel(ProfileSession target, Parcel parcel) {
        target.token = parcel.readString();
        target.current = parcel.readByte() == 1;
        // Reads the long only after a 1 byte; any other byte leaves latestActivity null.
        target.latestActivity = parcel.readByte() == 1 ? new Date(parcel.readLong()) : null;
        target.name = parcel.readString();
        target.platform = parcel.readString();
    }
}
