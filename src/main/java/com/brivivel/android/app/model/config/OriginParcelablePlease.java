/*
 * Static helpers that flatten an Image$Origin into a Parcel and restore it;
 * Image$Origin.writeToParcel and its CREATOR both rely on them.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;

public class OriginParcelablePlease {
    
    /**
     * This write order is the Parcel layout. readFromParcel must read the same fields in the same
     * order, and a field added to one method must be added to the other.
     */
    public static void writeToParcel(Image$Origin origin, Parcel parcel, int i) {
        parcel.writeString(origin.originFileName);
        parcel.writeString(origin.originId);
        parcel.writeString(origin.originUrl);
        parcel.writeDouble(origin.cropPosX);
        parcel.writeDouble(origin.cropPosY);
        parcel.writeInt(origin.cropZoom);
        parcel.writeString(origin.cropUrl);
        parcel.writeParcelable(origin.cropResizeUrls, i);
    }
    
    public static void readFromParcel(Image$Origin origin, Parcel parcel) {
        origin.originFileName = parcel.readString();
        origin.originId = parcel.readString();
        origin.originUrl = parcel.readString();
        origin.cropPosX = parcel.readDouble();
        origin.cropPosY = parcel.readDouble();
        origin.cropZoom = parcel.readInt();
        origin.cropUrl = parcel.readString();
        // A null cropResizeUrls written by writeParcelable is read back as null.
        origin.cropResizeUrls = (Image$CropResizeUrls) parcel.readParcelable(Image$CropResizeUrls.class.getClassLoader());
    }
}
