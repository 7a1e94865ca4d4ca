package com.brivivel.android.app.schedule;

import static org.junit.Assert.assertTrue;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The event's schedule: its days and sessions, and a session's details. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Test
    public void scheduleShowsTheDaysAndASessionsDetails() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        AppHost.openFeature(main, "Schedule");
        AppHost.waitFor("the first day's sessions", () -> AppHost.texts(main).contains("Offline-first Android"));
        List<String> day = AppHost.texts(main);
        System.out.println("Schedule: " + day);
        assertTrue(day.toString(), day.contains("Opening keynote"));
        assertTrue(day.toString(), day.contains("Reactive UIs on the web"));
        assertTrue(day.toString(), day.contains("Day 1") && day.contains("Day 2"));

        AppHost.tapText(main, "Offline-first Android");
        AppHost.waitFor("the session's place", () -> AppHost.texts(main).contains("Room 1"));
        List<String> session = AppHost.texts(main);
        System.out.println("Session: " + session);
        assertTrue(session.toString(), session.contains("Offline-first Android"));
        assertTrue(session.toString(), session.toString().contains("10:30"));
        assertTrue(session.toString(), session.toString().contains("Ada Lindqvist"));
    }
}
