/*
 * Parcelable.Creator for Profile: it makes an empty Profile and lets ProfileParcelablePlease fill
 * it from the parcel. newArray only allocates an array of nulls.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

final class ProfileCreator implements Parcelable.Creator<Profile> {
    @Override
    public Profile createFromParcel(Parcel source) {
        Profile target = new Profile();
        ProfileParcelablePlease.readFromParcel(target, source);
        return target;
    }

    @Override
    public Profile[] newArray(int size) {
        return new Profile[size];
    }
}
