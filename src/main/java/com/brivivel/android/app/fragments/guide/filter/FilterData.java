package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcelable;

/**
 * Filter state of a filtered list. It is passed to the filter screen and back as a parcelable;
 * an empty filter matches every item.
 */
public interface FilterData extends Parcelable {

    boolean isEmpty();

    /**
     * In AttendeeFilterData this empties both sets, so isEmpty() then returns true.
     */
    void clear();
}
