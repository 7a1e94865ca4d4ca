/*
 * Parcelable.Creator behind ProfileDataBundle.CREATOR. createFromParcel delegates to the
 * package-private Parcel constructor, which reads the five strings in write order, and newArray
 * allocates a typed array.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ProfileDataBundleCreator implements Parcelable.Creator<ProfileDataBundle> {
  @Override
  public ProfileDataBundle createFromParcel(Parcel parcel) {
    return readProfileDataBundle(parcel);
  }

  @Override
  public ProfileDataBundle[] newArray(int size) {
    return newProfileDataBundleArray(size);
  }

  public ProfileDataBundle readProfileDataBundle(Parcel parcel) {
    ProfileDataBundle result = new ProfileDataBundle(parcel);
    return result;
  }

  public ProfileDataBundle[] newProfileDataBundleArray(int size) {
    return new ProfileDataBundle[size];
  }
}
