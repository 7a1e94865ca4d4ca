package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes a set of strings to a parcel as a string list; null stays null.
 */
public class StringSetBagger {

    /**
     * Copied into a list because the parcel only writes string lists; the element order is
     * whatever order the set iterates in.
     */
    public void write(Set<String> value, Parcel out, int flags) {
        out.writeStringList(value == null ? null : new ArrayList<>(value));
    }

    /**
     * The list came from a set, so nothing collapses here; an empty list reads back as an empty
     * set.
     */
    public Set<String> read(Parcel in) {
        ArrayList<String> list = in.createStringArrayList();
        return list == null ? null : new HashSet<>(list);
    }
}
