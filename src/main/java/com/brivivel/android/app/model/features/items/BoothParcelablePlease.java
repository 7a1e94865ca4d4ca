/*
 * Writes a Booth's fields to a Parcel and fills an empty Booth back from it, so booths can travel
 * between Android components; both methods must keep the same field order and types.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import java.util.Map;

/**
 * Parcel layout of Booth; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class BoothParcelablePlease {

    public static void writeToParcel(Booth source, Parcel parcel, int flags) {
        parcel.writeString(source.featureId);
        parcel.writeString(source.id);
        parcel.writeString(source.type);
        parcel.writeString(source.name);
        parcel.writeString(source.number);
        parcel.writeInt(source.color);
        // A flag byte goes before links: 1 means the string list follows, 0 means it was null and
        // nothing follows.
        parcel.writeByte((byte) (source.links != null ? 1 : 0));
        if (source.links != null) parcel.writeStringList(source.links);
        // The four floats give the booth's size and position, written in width, height, left, top
        // order, and read back in that order.
        parcel.writeFloat(source.width);
        parcel.writeFloat(source.height);
        parcel.writeFloat(source.left);
        parcel.writeFloat(source.top);
        // writeValue takes a null map or a map of String to Double, and readValue rebuilds it.
        parcel.writeValue(source.priority);
    }

    @SuppressWarnings("unchecked")
    public static void readFromParcel(Booth target, Parcel parcel) {
        target.featureId = parcel.readString();
        target.id = parcel.readString();
        target.type = parcel.readString();
        target.name = parcel.readString();
        target.number = parcel.readString();
        target.color = parcel.readInt();
        // The flag is read first; 1 then consumes the list, 0 leaves links null.
        target.links = parcel.readByte() == 1 ? parcel.createStringArrayList() : null;
        target.width = parcel.readFloat();
        target.height = parcel.readFloat();
        target.left = parcel.readFloat();
        target.top = parcel.readFloat();
        // The cast is unchecked because readValue returns Object.
        target.priority = (Map<String, Double>) parcel.readValue(Booth.class.getClassLoader());
    }
}
