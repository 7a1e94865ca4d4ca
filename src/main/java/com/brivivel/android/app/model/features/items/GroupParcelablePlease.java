/*
 * Writes a Group's id, name, type, icon id, checked state and priority map to a Parcel and fills
 * an empty Group back from them in the same order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import java.util.Map;

/**
 * Parcel layout of Group; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class GroupParcelablePlease {

    public static void writeToParcel(Group source, Parcel parcel, int flags) {
        parcel.writeString(source.id);
        parcel.writeString(source.name);
        parcel.writeString(source.type);
        parcel.writeInt(source.iconId);
        // The boolean goes out as one byte: 1 for checked, 0 otherwise.
        parcel.writeByte((byte) (source.isChecked ? 1 : 0));
        parcel.writeValue(source.priority);
    }

    @SuppressWarnings("unchecked")
    public static void readFromParcel(Group target, Parcel parcel) {
        target.id = parcel.readString();
        target.name = parcel.readString();
        target.type = parcel.readString();
        target.iconId = parcel.readInt();
        // Only a byte equal to 1 counts as checked; any other value gives false.
        target.isChecked = parcel.readByte() == 1;
        // The cast is unchecked because readValue returns Object; a null map comes back as null.
        target.priority = (Map<String, Double>) parcel.readValue(Group.class.getClassLoader());
    }
}
