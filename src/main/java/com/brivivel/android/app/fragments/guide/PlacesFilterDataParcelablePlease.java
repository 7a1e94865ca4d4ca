/*
 * Writes and reads the filteredGroups string set of a MapFiltersFragment$PlacesFilterData to and
 * from a Parcel through StringSetBagger. Only that one field is handled, so each read must match a
 * write made by writeToParcel.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.StringSetBagger;

public class PlacesFilterDataParcelablePlease {

    public static void writeToParcel(MapFiltersFragment$PlacesFilterData data, Parcel dest, int flags) {
        new StringSetBagger().write(data.filteredGroups, dest, flags);
    }

    public static void readFromParcel(MapFiltersFragment$PlacesFilterData data, Parcel in) {
        data.filteredGroups = new StringSetBagger().read(in);
    }
}
