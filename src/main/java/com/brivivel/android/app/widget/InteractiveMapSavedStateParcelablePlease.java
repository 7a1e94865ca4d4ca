/*
 * Writes and reads a saved map state's selected booth id and fixed-booth flag. Both methods must
 * keep the same field order, and only a flag byte of 1 reads back as true.
 */
package com.brivivel.android.app.widget;

import android.os.Parcel;

public class InteractiveMapSavedStateParcelablePlease {

    public static void writeToParcel(InteractiveMapView$InteractiveMapSavedState target, Parcel dest, int flags) {
        dest.writeString(target.selectedBoothId);
        dest.writeByte((byte) (target.fixedBooth ? 0x01 : 0x00));
    }

    public static void readFromParcel(InteractiveMapView$InteractiveMapSavedState target, Parcel in) {
        target.selectedBoothId = in.readString();
        target.fixedBooth = in.readByte() == 0x01;
    }
}
