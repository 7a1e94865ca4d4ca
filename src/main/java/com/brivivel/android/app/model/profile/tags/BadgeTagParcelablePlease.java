/*
 * Copies a BadgeTag into a Parcel and back: three strings, the hidden parcelable, then createdAt
 * and addedAt, each as milliseconds behind its own presence byte. The reader follows this same
 * order, so both date slots must stay in the same sequence in both methods.
 */
package com.brivivel.android.app.model.profile.tags;

import android.os.Parcel;

import com.brivivel.android.app.model.Hidden;

import java.util.Date;

/**
 * Parcel layout of BadgeTag; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class BadgeTagParcelablePlease {

    public static void writeToParcel(BadgeTag source, Parcel parcel, int flags) {
        parcel.writeString(source.id);
        parcel.writeString(source.rev);
        parcel.writeString(source.name);
        // hidden is written with its class name, which is why readParcelable is given Hidden's
        // class loader.
        parcel.writeParcelable(source.hidden, flags);
        // Each date has its own flag, so either one can be null on its own.
        parcel.writeByte((byte) (source.createdAt != null ? 1 : 0));
        if (source.createdAt != null) parcel.writeLong(source.createdAt.getTime());
        parcel.writeByte((byte) (source.addedAt != null ? 1 : 0));
        if (source.addedAt != null) parcel.writeLong(source.addedAt.getTime());
    }

    public static void readFromParcel(BadgeTag target, Parcel parcel) {
        target.id = parcel.readString();
        target.rev = parcel.readString();
        target.name = parcel.readString();
        target.hidden = (Hidden) parcel.readParcelable(Hidden.class.getClassLoader());
        // createdAt is read before addedAt, matching the write order; swapping them would mix up
        // the two timestamps.
        target.createdAt = parcel.readByte() == 1 ? new Date(parcel.readLong()) : null;
        target.addedAt = parcel.readByte() == 1 ? new Date(parcel.readLong()) : null;
    }
}
