/*
 * Rebuilds Hidden objects from a Parcel for Hidden.CREATOR by creating an empty instance and
 * letting HiddenParcelablePlease fill its fields. It also allocates typed arrays.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class HiddenCreator implements Parcelable.Creator<Hidden> {
  @Override
  public Hidden createFromParcel(Parcel parcel) {
    return readHidden(parcel);
  }

  @Override
  public Hidden[] newArray(int size) {
    return newHiddenArray(size);
  }

  public Hidden readHidden(Parcel parcel) {
    // Uses the no-arg constructor so that every field value comes from the parcel.
    Hidden result = new Hidden();
    HiddenParcelablePlease.readFromParcel(result, parcel);
    return result;
  }

  public Hidden[] newHiddenArray(int size) {
    return new Hidden[size];
  }
}
