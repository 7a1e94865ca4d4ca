/*
 * Two resized image URLs, one per mobile platform, mapped from the JSON keys for_android and
 * for_ios and carried across Parcels.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Image$CropResizeUrls implements Parcelable {
    @JsonProperty("for_android")
    public String android;
    @JsonProperty("for_ios")
    public String ios;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, android then ios, must match the reads in the Parcel constructor below,
        // or the two values come back swapped.
        dest.writeString(android);
        dest.writeString(ios);
    }

    public Image$CropResizeUrls() {
    }

    Image$CropResizeUrls(Parcel in) {
        android = in.readString();
        ios = in.readString();
    }

    public static final Parcelable.Creator<Image$CropResizeUrls> CREATOR = new Image$CropResizeUrls$1();
}
