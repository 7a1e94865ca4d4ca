/*
 * Writes an InteractiveMap's id, title, image, type, priority and booth list to a Parcel and fills
 * an empty InteractiveMap back from them; both methods must follow that order, with the flagged
 * booth list last.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.model.config.Image;

import java.util.ArrayList;
import java.util.Map;

/**
 * Parcel layout of InteractiveMap; readFromParcel reads the fields in the order writeToParcel writes them.
 */
public class InteractiveMapParcelablePlease {

    public static void writeToParcel(InteractiveMap source, Parcel parcel, int flags) {
        parcel.writeString(source.id);
        parcel.writeString(source.title);
        // The image goes out as a Parcelable, and a null map image comes back as null.
        parcel.writeParcelable(source.map, flags);
        parcel.writeString(source.type);
        parcel.writeValue(source.priority);
        // A flag byte tells a null booth list apart: 1 means the list follows, 0 means nothing
        // does.
        if (source.booths != null) {
            parcel.writeByte((byte) 1);
            // Each Booth is written with writeValue, as a Parcelable whose layout
            // BoothParcelablePlease gives.
            parcel.writeList(source.booths);
        } else {
            parcel.writeByte((byte) 0);
        }
    }

    @SuppressWarnings("unchecked")
    public static void readFromParcel(InteractiveMap target, Parcel parcel) {
        target.id = parcel.readString();
        target.title = parcel.readString();
        target.map = (Image) parcel.readParcelable(Image.class.getClassLoader());
        target.type = parcel.readString();
        target.priority = (Map<String, Double>) parcel.readValue(InteractiveMap.class.getClassLoader());
        if (parcel.readByte() == 1) {
            // readList appends, so a fresh list is created first; Booth's class loader lets the
            // Parcel find Booth's CREATOR.
            target.booths = new ArrayList<Booth>();
            parcel.readList(target.booths, Booth.class.getClassLoader());
        } else {
            target.booths = null;
        }
    }
}
