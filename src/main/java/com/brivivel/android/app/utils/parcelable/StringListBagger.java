package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import java.util.List;

/**
 * Writes a list of strings to a parcel; null stays null.
 */
public class StringListBagger {

    /**
     * A null list is written as a marker that read_2 turns back into null, so null and empty stay
     * distinct.
     */
    public void write(List<String> value, Parcel out, int flags) {
        out.writeStringList(value);
    }

    public List<String> read_2(Parcel in) {
        return in.createStringArrayList();
    }
}
