/*
 * Crop settings and source-file details of an image, including optional per-platform resized URLs.
 * Writing to a Parcel is done by OriginParcelablePlease, and CREATOR reads back through the same
 * helper.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public class Image$Origin implements Parcelable {
    public double cropPosX;
    public double cropPosY;
    public int cropZoom;
    public String cropUrl;
    public Image$CropResizeUrls cropResizeUrls;

    public String originFileName;
    public String originId;
    public String originUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OriginParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<Image$Origin> CREATOR = new Image$Origin$1();
}
