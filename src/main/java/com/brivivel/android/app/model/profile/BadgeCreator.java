/*
 * Parcelable.Creator for Badge: it makes an empty Badge and lets BadgeParcelablePlease read its
 * fields from the parcel. newArray allocates an array of nulls.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

final class BadgeCreator implements Parcelable.Creator<Badge> {
    @Override
    public Badge createFromParcel(Parcel source) {
        Badge target = new Badge();
        BadgeParcelablePlease.readFromParcel(target, source);
        return target;
    }

    @Override
    public Badge[] newArray(int size) {
        return new Badge[size];
    }
}
