package com.brivivel.android.app.model;

import android.os.Parcel;

/**
 * Parcel layout of Hidden; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class HiddenParcelablePlease {

    public static void writeToParcel(Hidden source, Parcel parcel, int flags) {
        // One byte, 1 or 0. The read side treats any byte other than 1 as false.
        parcel.writeByte((byte) (source.status ? 1 : 0));
        parcel.writeString(source.by);
        // A new field must be added at the same position in both methods.
        parcel.writeString(source.reason);
    }

    public static void readFromParcel(Hidden target, Parcel parcel) {
        target.status = parcel.readByte() == 1;
        target.by = parcel.readString();
        target.reason = parcel.readString();
    }
}
