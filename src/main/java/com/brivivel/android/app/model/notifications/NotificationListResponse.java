package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.data.Streamable;

import java.util.Collections;
import java.util.List;

/**
 * One page of notify.fetch: notifications, newest first.
 */
public class NotificationListResponse implements Streamable<Notification> {
    /**
     * This can be null when set from outside; empty() gives a non-null list.
     */
    public List<Notification> items;

    /**
     * A page with no notifications, which ends paging.
     */
    public static NotificationListResponse empty() {
        final NotificationListResponse response = new NotificationListResponse();
        // Callers get a non-null list here. The list is immutable, so nothing can be appended to
        // it.
        response.items = Collections.emptyList();
        return response;
    }

    @Override
    public List<Notification> getItems() {
        return items;
    }
}
