/*
 * Timeline entry grouping attendees who appeared close together. The constructor finds the newest
 * attendee, keeps every attendee whose timestamp is at most one hour older, and sorts the kept
 * ones newest first. The full attendee list is stored alongside, unchanged. getTimeStamp later
 * recomputes the newest time from the kept list.
 */
package com.brivivel.android.app.model.timeline.recent;

import android.text.format.DateUtils;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem.EntryType;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class RecentAttendeeItem implements TimeLineItem {
    private final List<Attendee> mItems = new ArrayList<>();
    /**
     * Stored as given, even when attendees is null or empty.
     */
    private final List<Attendee> mAllAttendees;

    public RecentAttendeeItem(List<Attendee> attendees,
                              List<Attendee> allAttendees) {

        mAllAttendees = allAttendees;

        // Null or empty input leaves the kept list empty, and getTimeStamp then throws
        // NoSuchElementException from Collections.max.
        if (attendees == null || attendees.size() == 0) {
            return;
        }

        Comparator<Attendee> byTimeStamp =
                Utils.compareBy(AttendeeTimeStampFunction.getInstance());

        Attendee maxItem = Collections.max(attendees, byTimeStamp);
        long maxItemTime = maxItem.getTimeStamp().getTime();

        // Example: with the newest at 12:00, items from 11:00 through 12:00 are kept, because an
        // exact one-hour gap passes the <= check; 10:59 is dropped.
        for (Attendee attendee : attendees) {
            boolean lessThanHourAgo = lessThenHourAgo(maxItemTime, attendee.getTimeStamp());
            if (lessThanHourAgo) {
                mItems.add(attendee);
            }
        }


        // Sorting ascending and then reversing gives newest first. Attendees with equal timestamps
        // end up in the reverse of their input order.
        Collections.sort(mItems, byTimeStamp);
        Collections.reverse(mItems);
    }


    private static boolean lessThenHourAgo(long current, Date toCheck) {
        // Never negative when called from the constructor, because current is the maximum
        // timestamp.
        long elapsedTime = current - toCheck.getTime();
        return elapsedTime <= DateUtils.HOUR_IN_MILLIS;
    }


    /**
     * Attendees that appeared within an hour of the most recent one.
     *
     * @return attendees that appeared within an hour of the most recent one, newest first.
     */
    public List<Attendee> getItems() {
        return mItems;
    }

    /**
     * Get all attendees
     *
     * @return full list of all attendees
     */
    public List<Attendee> getAllAttendees() {
        return mAllAttendees;
    }


    @Override
    public EntryType getTimeLineType() {
        return EntryType.RECENT_ATTENDEES;
    }

    @Override
    public String getId() {
        return "recent-attendee";
    }

    @Override
    public Date getTimeStamp() {
        // Each attendee's timestamp must be non-null for the comparator to work.
        Attendee maxItem = Collections.max(mItems,
                Utils.compareBy(AttendeeTimeStampGetter.getInstance()));
        return maxItem.getTimeStamp();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so a subclass instance never equals this one. Both the kept list and
        // the full list take part in equality.
        if (o == null || getClass() != o.getClass()) return false;

        RecentAttendeeItem that = (RecentAttendeeItem) o;

        if (mItems != null ? !mItems.equals(that.mItems) : that.mItems != null) return false;
        return !(mAllAttendees != null ?
                !mAllAttendees.equals(that.mAllAttendees) :
                that.mAllAttendees != null);
    }

    @Override
    public int hashCode() {
        int result = mItems != null ? mItems.hashCode() : 0;
        result = 31 * result + (mAllAttendees != null ? mAllAttendees.hashCode() : 0);
        return result;
    }
}
