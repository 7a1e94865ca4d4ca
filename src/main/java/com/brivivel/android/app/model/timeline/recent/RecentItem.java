/*
 * Generic form of the one-hour grouping. Subclasses supply how to read a timestamp from T and
 * which entry type to report, and the constructor keeps every item within an hour of the newest,
 * newest first. Equality and hashing depend only on the kept items.
 */
package com.brivivel.android.app.model.timeline.recent;

import android.text.format.DateUtils;

import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem.EntryType;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public abstract class RecentItem<T> implements TimeLineItem {

    private final List<T> mItems = new ArrayList<>();

    public RecentItem(List<T> items) {

        // Null or empty input keeps nothing, and getTimeStamp then throws from Collections.max.
        if (items == null || items.size() == 0) {
            return;
        }

        // The comparator calls the abstract extractTimeStamp during construction. Subclass
        // overrides therefore run before subclass fields are initialized and must not depend on
        // them.
        Comparator<T> byTimeStamp = Utils.compareBy(RecentItemTimeStampFunction.create(this));

        T maxItem = Collections.max(items, byTimeStamp);
        long maxItemTime = extractTimeStamp(maxItem).getTime();

        for (T item : items) {
            boolean lessThanHourAgo = lessThenHourAgo(maxItemTime, extractTimeStamp(item));
            if (lessThanHourAgo) {
                mItems.add(item);
            }
        }


        Collections.sort(mItems, byTimeStamp);
        Collections.reverse(mItems);
    }

    /**
     * Must return a non-null Date for every item, because the constructor calls getTime on the
     * result.
     */
    protected abstract Date extractTimeStamp(T input);

    private static boolean lessThenHourAgo(long current, Date toCheck) {
        long elapsedTime = current - toCheck.getTime();
        return elapsedTime <= DateUtils.HOUR_IN_MILLIS;
    }


    /**
     * TimeLineType dependent on concrete T
     *
     * @return concrete time line entry type
     */
    @Override
    public abstract EntryType getTimeLineType();

    @Override
    public Date getTimeStamp() {
        T maxItem = Collections.max(mItems,
                Utils.compareBy(RecentItemMaxTimeStampFunction.create(this)));

        return extractTimeStamp(maxItem);
    }


    /**
     * Items that appeared within an hour of the most recent one.
     *
     * @return items that appeared within an hour of the most recent one, newest first.
     */
    public List<T> getItems() {
        return mItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof with no class check, so two different subclasses holding equal item
        // lists compare equal even if their entry types differ.
        if (!(o instanceof RecentItem)) return false;

        RecentItem<?> that = (RecentItem<?>) o;

        return !(mItems != null ? !mItems.equals(that.mItems) : that.mItems != null);

    }

    @Override
    public int hashCode() {
        return mItems != null ? mItems.hashCode() : 0;
    }
}
