/*
 * Parcelable.Creator for ProfileSession: it makes an empty session and lets
 * ProfileSessionParcelablePlease read its fields from the parcel. newArray only allocates an array
 * of nulls.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

final class ProfileSessionCreator implements Parcelable.Creator<ProfileSession> {
    @Override
    public ProfileSession createFromParcel(Parcel source) {
        ProfileSession target = new ProfileSession();
        ProfileSessionParcelablePlease.readFromParcel(target, source);
        return target;
    }

    @Override
    public ProfileSession[] newArray(int size) {
        return new ProfileSession[size];
    }
}
