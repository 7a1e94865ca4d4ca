/*
 * Copies BadgeAttributes into a Parcel and back. Eleven strings come first, then the tags list
 * behind a presence byte. The reader must keep that exact order, so any field change must be made
 * in both methods. A null tags list comes back as null, not as an empty list.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.ArrayList;

/**
 * Parcel layout of BadgeAttributes; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class BadgeAttributesParcelablePlease {

    public static void writeToParcel(BadgeAttributes source, Parcel parcel, int flags) {
        parcel.writeString(source.firstName);
        parcel.writeString(source.lastName);
        parcel.writeString(source.name);
        parcel.writeString(source.icon);
        parcel.writeString(source.company);
        parcel.writeString(source.position);
        parcel.writeString(source.phone);
        parcel.writeString(source.email);
        parcel.writeString(source.website);
        parcel.writeString(source.address);
        parcel.writeString(source.bio);
        // Byte 1 followed by the list means tags exist; byte 0 alone means null. readFromParcel
        // checks for exactly 1.
        if (source.tags != null) {
            parcel.writeByte((byte) 1);
            parcel.writeList(source.tags);
        } else {
            parcel.writeByte((byte) 0);
        }
    }

    public static void readFromParcel(BadgeAttributes target, Parcel parcel) {
        target.firstName = parcel.readString();
        target.lastName = parcel.readString();
        target.name = parcel.readString();
        target.icon = parcel.readString();
        target.company = parcel.readString();
        target.position = parcel.readString();
        target.phone = parcel.readString();
        target.email = parcel.readString();
        target.website = parcel.readString();
        target.address = parcel.readString();
        target.bio = parcel.readString();
        // Any byte other than 1 leaves tags null, which matches the 0 written for null.
        if (parcel.readByte() == 1) {
            target.tags = new ArrayList<BadgeTag>();
            // Each element is rebuilt with BadgeTag's class loader, and readList appends it to the
            // fresh ArrayList.
            parcel.readList(target.tags, BadgeTag.class.getClassLoader());
        } else {
            target.tags = null;
        }
    }
}
