/*
 * Parcelable.Creator for Track: it makes an empty Track and lets TrackParcelablePlease fill its
 * fields from the parcel. newArray only allocates an array of nulls.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

final class TrackCreator implements Parcelable.Creator<Track> {
    @Override
    public Track createFromParcel(Parcel source) {
        Track target = new Track();
        TrackParcelablePlease.readFromParcel(target, source);
        return target;
    }

    @Override
    public Track[] newArray(int size) {
        return new Track[size];
    }
}
