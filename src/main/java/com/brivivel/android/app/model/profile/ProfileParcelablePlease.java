/*
 * Copies a Profile into a Parcel and back. Booleans become single bytes, maps go through
 * writeValue, the session list has a presence byte, and the creation date is stored as epoch
 * milliseconds behind its own presence byte. Reads must follow the write order exactly, so any
 * field change must be made in both methods.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * Parcel layout of Profile; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class ProfileParcelablePlease {

    public static void writeToParcel(Profile source, Parcel parcel, int flags) {
        parcel.writeString(source.id);
        parcel.writeString(source.rev);
        // Each boolean takes one byte, 1 or 0; on reading, only 1 counts as true.
        parcel.writeByte((byte) (source.isBanned ? 1 : 0));
        parcel.writeByte((byte) (source.isVerified ? 1 : 0));
        // social and settings are each written with a type tag so readValue can rebuild them, and
        // null maps come back null.
        parcel.writeValue(source.social);
        parcel.writeValue(source.settings);
        // The presence byte lets a null activeSessions list come back as null rather than empty.
        if (source.activeSessions != null) {
            parcel.writeByte((byte) 1);
            parcel.writeList(source.activeSessions);
        } else {
            parcel.writeByte((byte) 0);
        }
        // A null date writes only byte 0; otherwise byte 1 is followed by getTime() in
        // milliseconds.
        parcel.writeByte((byte) (source.createdAt != null ? 1 : 0));
        if (source.createdAt != null) parcel.writeLong(source.createdAt.getTime());
        parcel.writeString(source.inviteStatus);
    }

    @SuppressWarnings("unchecked")
    public static void readFromParcel(Profile target, Parcel parcel) {
        target.id = parcel.readString();
        target.rev = parcel.readString();
        target.isBanned = parcel.readByte() == 1;
        target.isVerified = parcel.readByte() == 1;
        target.social = (Map<String, String>) parcel.readValue(Profile.class.getClassLoader());
        target.settings = (Map<String, String>) parcel.readValue(Profile.class.getClassLoader());
        if (parcel.readByte() == 1) {
            target.activeSessions = new ArrayList<ProfileSession>();
            parcel.readList(target.activeSessions, ProfileSession.class.getClassLoader());
        } else {
            target.activeSessions = null;
        }
        // For example, 1 then 0L gives new Date(0); a 0 byte gives null, and no long is read.
        target.createdAt = parcel.readByte() == 1 ? new Date(parcel.readLong()) : null;
        target.inviteStatus = parcel.readString();
    }
}
