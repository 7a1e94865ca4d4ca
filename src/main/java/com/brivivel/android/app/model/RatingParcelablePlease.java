package com.brivivel.android.app.model;

import android.os.Parcel;

/**
 * Parcel layout of Rating; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class RatingParcelablePlease {

    public static void writeToParcel(Rating source, Parcel parcel, int flags) {
        // The write order must match readFromParcel, or the values end up in the wrong fields.
        parcel.writeByte((byte) (source.isRated ? 1 : 0));
        parcel.writeInt(source.ratesCount);
        parcel.writeFloat(source.average);
        parcel.writeString(source.id);
    }

    public static void readFromParcel(Rating target, Parcel parcel) {
        // Any byte other than 1 reads as false.
        target.isRated = parcel.readByte() == 1;
        target.ratesCount = parcel.readInt();
        target.average = parcel.readFloat();
        target.id = parcel.readString();
    }
}
