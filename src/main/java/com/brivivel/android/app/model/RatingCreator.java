/*
 * Rebuilds Rating objects from a Parcel for Rating.CREATOR by creating an empty instance and
 * letting RatingParcelablePlease read its fields. It also allocates typed arrays.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class RatingCreator implements Parcelable.Creator<Rating> {
  @Override
  public Rating createFromParcel(Parcel parcel) {
    return readRating(parcel);
  }

  @Override
  public Rating[] newArray(int size) {
    return newRatingArray(size);
  }

  public Rating readRating(Parcel parcel) {
    Rating result = new Rating();
    RatingParcelablePlease.readFromParcel(result, parcel);
    return result;
  }

  public Rating[] newRatingArray(int size) {
    return new Rating[size];
  }
}
