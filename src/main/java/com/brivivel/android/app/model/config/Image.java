/*
 * An image reference whose getURL picks the best available URL from its origin. It can be written
 * to a Parcel and read back from one.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Image implements Parcelable {
    public Image$Origin origin;
    public String id;

    public String getURL() {
        String bestUrl = getBestUrl();
        // An empty chosen URL is reported as null, so callers see either null or a non-empty
        // string.
        return TextUtils.isEmpty(bestUrl) ? null : bestUrl;
    }

    private String getBestUrl() {
        // Choice order: no origin gives null; otherwise a non-empty iOS resized URL wins;
        // otherwise cropUrl. Example: with ios empty and cropUrl "x", the result is "x".
        return origin == null
                ? null
                : origin.cropResizeUrls == null
                ? origin.cropUrl
                : TextUtils.isEmpty(origin.cropResizeUrls.ios)
                ? origin.cropUrl
                : origin.cropResizeUrls.ios;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes origin first, then id; the Parcel constructor reads them in that order.
        dest.writeParcelable(origin, 0);
        dest.writeString(id);
    }

    public Image() {
    }

    Image(Parcel in) {
        origin = (Image$Origin) in.readParcelable(Image$Origin.class.getClassLoader());
        id = in.readString();
    }

    public static final Parcelable.Creator<Image> CREATOR = new Image$1();
}
