/*
 * Holds an item's hidden state: whether it is hidden, by whom and why. It can be read from JSON
 * and passed as a Parcelable.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

public class Hidden implements Parcelable {
    public static final Parcelable.Creator<Hidden> CREATOR = new HiddenCreator();
    public boolean status;
    public String by;
    public String reason;

    public static Hidden shown() {
        return new Hidden();
    }

    /**
     * Sets by to the fixed value "me". In contrast, shown() leaves status false and both strings
     * null.
     */
    public static Hidden hidden(String reason) {
        Hidden result = new Hidden();
        result.status = true;
        result.by = "me";
        result.reason = reason;
        return result;
    }

    public Hidden() {
        // empty no args constructor for Parcel
    }

    /**
     * Single-argument creator for Jackson that sets only status, leaving by and reason null.
     */
    @JsonCreator
    public Hidden(boolean status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // HiddenParcelablePlease defines the field order, which must match its readFromParcel as
        // used by HiddenCreator.
        HiddenParcelablePlease.writeToParcel(this, dest, flags);
    }
}
