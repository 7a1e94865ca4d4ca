/*
 * Holds the set of selected place group ids behind the map filter and decides whether a place
 * passes it. It is Parcelable, and a helper class does the reading and writing.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.fragments.guide.filter.FilterData;
import com.brivivel.android.app.model.features.items.Place;

import java.util.HashSet;
import java.util.Set;

public class MapFiltersFragment$PlacesFilterData implements FilterData {

    public static final Parcelable.Creator<MapFiltersFragment$PlacesFilterData> CREATOR = new PlacesFilterDataCreator();

    /**
     * MapFiltersFragment edits this set in place and also hands it to the group adapter.
     */
    public Set<String> filteredGroups = new HashSet<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PlacesFilterDataParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean isEmpty() {
        return filteredGroups.isEmpty();
    }

    @Override
    public void clear() {
        filteredGroups.clear();
    }

    /**
     * An empty selection lets every place through. Otherwise a place passes only if its group id
     * is selected, with a null or empty id treated as "id_uncategorized". E.g. with selection {a},
     * group a passes while group b and a place with no group fail.
     */
    public boolean check(Place item) {
        boolean passed;

        if ( isEmpty() ) {
            passed = true;
        } else {
            String group = item.getGroupId();
            if (TextUtils.isEmpty(group)) {
                group = "id_uncategorized";
            }

            passed = filteredGroups.contains(group);
        }

        return passed;
    }
}
