/*
 * Static helpers that write an Image's origin and id to a Parcel and read them back in the same
 * order, passing the flags through for the nested origin.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;

public class ImageParcelablePlease {
    
    public static void writeToParcel(Image image, Parcel parcel, int i) {
        parcel.writeParcelable(image.origin, i);
        parcel.writeString(image.id);
    }
    
    public static void readFromParcel(Image image, Parcel parcel) {
        image.origin = (Image$Origin) parcel.readParcelable(Image$Origin.class.getClassLoader());
        image.id = parcel.readString();
    }
}
