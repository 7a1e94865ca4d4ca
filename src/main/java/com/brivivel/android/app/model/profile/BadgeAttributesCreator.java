/*
 * Parcelable.Creator for BadgeAttributes: it makes an empty instance and lets
 * BadgeAttributesParcelablePlease fill it from the parcel. newArray only allocates an array of
 * nulls.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

final class BadgeAttributesCreator implements Parcelable.Creator<BadgeAttributes> {
    @Override
    public BadgeAttributes createFromParcel(Parcel source) {
        BadgeAttributes target = new BadgeAttributes();
        BadgeAttributesParcelablePlease.readFromParcel(target, source);
        return target;
    }

    @Override
    public BadgeAttributes[] newArray(int size) {
        return new BadgeAttributes[size];
    }
}
