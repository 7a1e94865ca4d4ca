/*
 * Checks reminder alarms through Robolectric's shadow AlarmManager. openSession launches past the
 * access code, opens the schedule, scrolls every RecyclerView to its end and opens the named
 * session. alarm finds the scheduled alarm whose PendingIntent carries the session's reminder URI.
 * One test saves a session with reminder_60, checks that the alarm is set an hour before the
 * start, and checks that a second bookmark tap removes it. The other test saves a session with
 * reminder_no and expects no alarm.
 */
package com.brivivel.android.app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.confl01ki5.R;
import java.time.ZonedDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** ReminderHelper: which saved sessions get a reminder alarm, and when. */
@RunWith(RobolectricTestRunner.class)
public class ReminderRulesTest {

    @Test
    public void alarmRingsTheChosenMinutesBeforeTheSessionAndGoesWhenRemoved() {
        BaseMainActivity main = openSession("Reactive UIs on the web");
        main.findViewById(R.id.menu_bookmarks).performClick();
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.reminder_60).performClick();
        AppHost.waitFor("the alarm", () -> alarm(main, "s-103") != null);
        // 10:30 in the schedule's zone (Europe/Berlin), less an hour
        long start = ZonedDateTime.parse("2027-03-15T10:30:00+01:00[Europe/Berlin]").toInstant().toEpochMilli();
        // One hour is 60 × 60 × 1000 = 3,600,000 ms, taken off the session's start instant in the
        // Berlin zone.
        assertEquals(start - 60 * 60 * 1000L, alarm(main, "s-103").triggerAtTime);

        // a second tap takes the session off the schedule
        main.findViewById(R.id.menu_bookmarks).performClick();
        // Removing the bookmark must also cancel the session's alarm.
        AppHost.waitFor("the alarm's removal", () -> alarm(main, "s-103") == null);
    }

    @Test
    public void sessionSavedWithoutReminderGetsNoAlarm() {
        BaseMainActivity main = openSession("Closing panel");
        main.findViewById(R.id.menu_bookmarks).performClick();
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.reminder_no).performClick();
        // Since there is no condition to wait for, the test idles twenty times before asserting
        // that no alarm was set.
        for (int i = 0; i < 20; i++) {
            AppHost.idle();
        }
        assertNull(alarm(main, "s-203"));
    }

    private static BaseMainActivity openSession(String title) {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        AppHost.openFeature(main, "Schedule");
        AppHost.waitFor("the schedule", () -> AppHost.texts(main).contains("Accessible forms"));
        // the day's last sessions are further down
        scrollToEnd(main.getWindow().getDecorView());
        AppHost.waitFor("the sessions", () -> AppHost.texts(main).contains(title));
        AppHost.tapText(main, title);
        AppHost.waitFor("the session", () -> main.findViewById(R.id.menu_bookmarks) != null);
        return main;
    }

    /** The alarm set for the session, or null. */
    private static ShadowAlarmManager.ScheduledAlarm alarm(Context context, String sessionId) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Alarms without a PendingIntent are skipped. The rest are matched on the data URI of
            // their saved intent, which ends with the session id after a percent-encoded colon.
            if (alarm.operation != null && ("reminder://session%3A" + sessionId)
                    .equals(String.valueOf(shadowOf(alarm.operation).getSavedIntent().getData()))) {
                return alarm;
            }
        }
        return null;
    }

    /** Scrolls every list within the view to its last row. */
    private static void scrollToEnd(View view) {
        // Lists without an adapter are skipped, since their item count cannot be read.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        // The recursion also enters a RecyclerView's children, so lists nested inside other lists
        // are scrolled too.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollToEnd(group.getChildAt(i));
            }
        }
        // Idling after each view lets the scrolled lists lay out their new rows.
        AppHost.idle();
    }
}
