/*
 * Writes and reads the two string sets of AttendeeFilterData, tag ids first and social networks
 * second. Reading must follow the write order, or each set would receive the other's contents.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.StringSetBagger;

public class AttendeeFilterDataParcelablePlease {

    public static void writeToParcel(AttendeeFilterData target, Parcel dest, int flags) {
        new StringSetBagger().write(target.tagIds, dest, flags);
        new StringSetBagger().write(target.socialNetworks, dest, flags);
    }

    public static void readFromParcel(AttendeeFilterData target, Parcel in) {
        target.tagIds = new StringSetBagger().read(in);
        target.socialNetworks = new StringSetBagger().read(in);
    }

}
