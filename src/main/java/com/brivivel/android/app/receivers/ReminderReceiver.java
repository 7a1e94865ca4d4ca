/*
 * Schedules and cancels one session reminder alarm per schedule briefcase, and turns a fired alarm
 * into a notification. setAlarm and cancel both build their intent through alarmIntent, and intent
 * matching ignores extras, so cancel finds what setAlarm scheduled. The extras carry everything
 * onReceive needs, since the receiver keeps no other state. A tap on the notification opens the
 * splash screen with the app id and event uri.
 */
package com.brivivel.android.app.receivers;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.confl01ki5.R;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;

/**
 * Session reminders: one alarm per schedule briefcase, shown as a notification when it fires.
 */
public class ReminderReceiver extends BroadcastReceiver {

    /**
     * The action that onReceive checks; a broadcast without it is dropped.
     */
    static final String ACTION_REMINDER = "com.brivivel.android.app.action.SESSION_REMINDER";
    /**
     * Extra keys written by setAlarm and read back by onReceive; both sides must use the same
     * names.
     */
    static final String EXTRA_APP_ID = "reminder_app_id";
    static final String EXTRA_EVENT_URI = "reminder_event_uri";
    static final String EXTRA_SESSION_ID = "reminder_session_id";
    static final String EXTRA_TITLE = "reminder_title";
    static final String EXTRA_MINUTES = "reminder_minutes";

    /**
     * Sets the alarm minutesBefore minutes before the session starts; a time already past only
     * cancels an earlier alarm of the session.
     */
    public static void setAlarm(Context context, String appId, String eventUri, String sessionId,
                                String title, ZonedDateTime start, int minutesBefore) {
        // setAlarm keys its alarm by session: plus the session id, so a direct cancel call must
        // pass that same string to reach this alarm.
        final String briefcaseId = "session:" + sessionId;
        // Example: a session starting at 10:00 with minutesBefore 15 gives a trigger at 09:45,
        // expressed in epoch milliseconds.
        final long triggerAt = start.toInstant().toEpochMilli() - TimeUnit.MINUTES.toMillis(minutesBefore);

        // A trigger time equal to now or earlier schedules nothing, and the cancel drops any older
        // alarm still set for this session.
        if (triggerAt <= System.currentTimeMillis()) {
            cancel(context, briefcaseId);
            return;
        }

        // The extras do not take part in PendingIntent matching, so FLAG_UPDATE_CURRENT replaces
        // them when an alarm for the same briefcase is set again.
        final Intent intent = alarmIntent(context, briefcaseId)
                .putExtra(EXTRA_APP_ID, appId)
                .putExtra(EXTRA_EVENT_URI, eventUri)
                .putExtra(EXTRA_SESSION_ID, sessionId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MINUTES, minutesBefore);

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at the wall-clock time; request code 0 is shared by all
        // alarms, so only the data uri separates different sessions.
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt,
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public static void cancel(Context context, String briefcaseId) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The intent equals setAlarm's apart from extras, so this finds and cancels that pending
        // alarm; when no alarm matches, AlarmManager does nothing.
        alarmManager.cancel(PendingIntent.getBroadcast(context, 0, alarmIntent(context, briefcaseId),
                PendingIntent.FLAG_UPDATE_CURRENT));
    }

    // one alarm per briefcase: the data uri tells the pending intents apart
    static Intent alarmIntent(Context context, String briefcaseId) {
        // Uri.encode escapes characters of the briefcase id such as the colon, so they are not
        // read as uri syntax.
        return new Intent(context, ReminderReceiver.class)
                .setAction(ACTION_REMINDER)
                .setData(Uri.parse("reminder://" + Uri.encode(briefcaseId)));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null or different action also lands here and is ignored.
        if (!ACTION_REMINDER.equals(intent.getAction())) {
            return;
        }

        final String sessionId = intent.getStringExtra(EXTRA_SESSION_ID);
        // A missing minutes extra falls back to 0, which still selects a plural form for the text.
        final int minutes = intent.getIntExtra(EXTRA_MINUTES, 0);

        final Intent open = new Intent(context, SplashActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        BaseAppActivity.putArgs(open, intent.getStringExtra(EXTRA_APP_ID), intent.getStringExtra(EXTRA_EVENT_URI));

        // The title comes from the extra and the text from a plural resource filled with the
        // minute count, e.g. 15 gives the form for 15 minutes.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_announcement_statusbar)
                .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                .setContentText(context.getResources().getQuantityString(
                        R.plurals.session_reminder_text, minutes, minutes))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, sessionId == null ? 0 : sessionId.hashCode(),
                        open, PendingIntent.FLAG_UPDATE_CURRENT));

        final NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same hash is the notification id, so a second reminder for one session replaces the
        // first instead of stacking.
        manager.notify(sessionId == null ? 0 : sessionId.hashCode(), builder.build());
    }
}
