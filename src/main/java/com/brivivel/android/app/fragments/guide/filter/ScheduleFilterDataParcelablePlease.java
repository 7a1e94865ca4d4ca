/*
 * Writes and reads the one parcelled field of a schedule filter, its set of filtered tracks,
 * through a StringSetBagger. Reading must start at the same Parcel position where the write began.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.StringSetBagger;

public class ScheduleFilterDataParcelablePlease {

    public static void writeToParcel(ScheduleFiltersFragment.ScheduleFilterData target, Parcel dest, int flags) {
        new StringSetBagger().write(target.filteredTracks, dest, flags);
    }

    public static void readFromParcel(ScheduleFiltersFragment.ScheduleFilterData target, Parcel in) {
        target.filteredTracks = new StringSetBagger().read(in);
    }

}
