/*
 * Rating summary for an item: whether it is rated, how many ratings it has and their average. It
 * is written through RatingParcelablePlease and restored by RatingCreator.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Rating implements Parcelable {
    public static final Parcelable.Creator<Rating> CREATOR = new RatingCreator();
    public boolean isRated;
    public int ratesCount;
    public float average;
    public String id;

    /**
     * RatingCreator needs this no-arg constructor because it creates the object first and fills
     * the fields from the parcel afterwards.
     */
    public Rating() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RatingParcelablePlease.writeToParcel(this, dest, flags);
    }
}
