/*
 * Writes an Attendee to a Parcel and reads it back, field by field. Because a Parcel is read in
 * the same order it was written, the two methods must list the same fields in the same sequence.
 * Any field added to one method must be added to the other at the same position.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.parcelable.StringListBagger;

import java.util.Date;

public class AttendeeParcelablePlease {

    public static void writeToParcel(Attendee object, Parcel dest, int flags) {
        dest.writeString(object.type);

        dest.writeString(object.rev);
        dest.writeString(object.id);

        // Booleans are stored as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte)(object.isBanned ? 1 : 0));
        dest.writeByte((byte)(object.isVerified ? 1 : 0));
        // Each nullable date is written as a presence byte, followed by its epoch milliseconds
        // only when the date is present.
        dest.writeByte((byte)(object.createdAt != null ? 1 : 0));
        if (object.createdAt != null)
            dest.writeLong(object.createdAt.getTime());
        dest.writeByte((byte)(object.updatedAt != null ? 1 : 0));
        if (object.updatedAt != null)
            dest.writeLong(object.updatedAt.getTime());
        dest.writeByte((byte)(object.checkedAt != null ? 1 : 0));
        if (object.checkedAt != null)
            dest.writeLong(object.checkedAt.getTime());

        dest.writeByte((byte)(object.checkedIn ? 1 : 0));

        // Labels are written with StringListBagger and must be read back through the same class.
        new StringListBagger().write(object.labels, dest, flags);
        dest.writeParcelable(object.badge, flags);
        dest.writeParcelable(object.profile, flags);
        dest.writeString(object.inviteStatus);
    }

    public static void readFromParcel(Attendee object, Parcel source) {
        object.type = source.readString();

        object.rev = source.readString();
        object.id = source.readString();

        // Only the byte value 1 reads as true; any other byte gives false.
        object.isBanned = source.readByte() == 1;
        object.isVerified = source.readByte() == 1;

        // When the presence byte is not 1, no long is read, which matches the writer leaving the
        // millis out for a null date.
        boolean hasCreatedAt = source.readByte() == 1;
        if (hasCreatedAt)
            object.createdAt = new Date(source.readLong());
        else
            object.createdAt = null;

        boolean hasUpdatedAt = source.readByte() == 1;
        if (hasUpdatedAt)
            object.updatedAt = new Date(source.readLong());
        else
            object.updatedAt = null;

        boolean hasCheckedAt = source.readByte() == 1;
        if (hasCheckedAt) {
            object.checkedAt = new Date(source.readLong());
        }
        else {
            object.checkedAt = null;
        }

        object.checkedIn = source.readByte() == 1;

        object.labels = new StringListBagger().read_2(source);
        // Each nested object is read with its own class loader so that the Parcelable creator for
        // that class can be found.
        object.badge = (Badge) source.readParcelable(Badge.class.getClassLoader());
        object.profile = (Profile) source.readParcelable(Profile.class.getClassLoader());
        object.inviteStatus = source.readString();
    }
}
