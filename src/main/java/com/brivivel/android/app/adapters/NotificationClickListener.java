/*
 * Click listener tied to one NotificationsAdapter and one Notification; each click calls
 * clearNotificationsForEvent with that notification and the clicked view. Both references are
 * final, so one listener instance always acts on the notification it was created for.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import com.brivivel.android.app.model.notifications.Notification;

final class NotificationClickListener implements View.OnClickListener {
    private final NotificationsAdapter adapter;
    private final Notification notification;

    private NotificationClickListener(NotificationsAdapter adapter, Notification notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    public static View.OnClickListener create(NotificationsAdapter adapter, Notification notification) {
        return new NotificationClickListener(adapter, notification);
    }

    @Override
    public void onClick(View _view) {
        adapter.clearNotificationsForEvent(notification, _view);
    }
}
