/*
 * Writes and reads the StrippedAttendee parcel layout: an int size or -1 for null, the tag id
 * array when present, then one byte each for twitter, linkedin, facebook and google.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;

public class StrippedAttendeeParcelablePlease {

    public StrippedAttendeeParcelablePlease() {
    }

    public static void writeToParcel(StrippedAttendee object, Parcel dest, int flags) {
        // For example, two ids write 2 followed by the string array, and null tagIds write only
        // -1.
        dest.writeInt(object.tagIds != null ? object.tagIds.length : -1);
        if (object.tagIds != null) {
            dest.writeStringArray(object.tagIds);
        }
        // The flags go out as twitter, linkedin, facebook, google, and readFromParcel must read
        // them in this exact order.
        dest.writeByte((byte) (object.twitter ? 1 : 0));
        dest.writeByte((byte) (object.linkedin ? 1 : 0));
        dest.writeByte((byte) (object.facebook ? 1 : 0));
        dest.writeByte((byte) (object.google ? 1 : 0));
    }

    public static void readFromParcel(StrippedAttendee object, Parcel source) {
        {
            int size = source.readInt();
            // Any negative size restores null; otherwise readStringArray fills an array presized
            // to the written length.
            if (size >= 0) {
                String[] target = new String[size];
                source.readStringArray(target);
                object.tagIds = target;
            } else {
                object.tagIds = null;
            }
        }
        // Only a byte equal to 1 reads as true.
        object.twitter = source.readByte() == 1;
        object.linkedin = source.readByte() == 1;
        object.facebook = source.readByte() == 1;
        object.google = source.readByte() == 1;
    }

}
