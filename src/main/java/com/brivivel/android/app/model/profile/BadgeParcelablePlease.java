/*
 * Copies a Badge into a Parcel and back: three strings, the nested attributes parcelable, and the
 * settings map. Both methods must keep this order.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;

import java.util.Map;

/**
 * Parcel layout of Badge; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class BadgeParcelablePlease {

    public static void writeToParcel(Badge source, Parcel parcel, int flags) {
        parcel.writeString(source.objectiveType);
        parcel.writeString(source.id);
        parcel.writeString(source.rev);
        // attrs is written with its class name, so readParcelable needs BadgeAttributes' class
        // loader; null survives as null.
        parcel.writeParcelable(source.attrs, flags);
        parcel.writeValue(source.settings);
    }

    /**
     * The settings cast to Map<String, Boolean> holds only because writeToParcel put the map in
     * this slot.
     */
    @SuppressWarnings("unchecked")
    public static void readFromParcel(Badge target, Parcel parcel) {
        target.objectiveType = parcel.readString();
        target.id = parcel.readString();
        target.rev = parcel.readString();
        target.attrs = (BadgeAttributes) parcel.readParcelable(BadgeAttributes.class.getClassLoader());
        target.settings = (Map<String, Boolean>) parcel.readValue(Badge.class.getClassLoader());
    }
}
