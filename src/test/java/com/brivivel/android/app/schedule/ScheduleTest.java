package com.brivivel.android.app.schedule;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RatingBar;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.confl01ki5.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The event's schedule: its days and sessions, a session's details and its rating. */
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

    @Test
    public void sessionRatingReachesTheSessionAndItsPanelShowsIt() {
        BaseMainActivity main = AppHost.openMain();
        AppHost.signIn(main, "lena.hoffmann@example.com", "lena-pass-1");
        AppHost.openFeature(main, "Schedule");
        AppHost.tapText(main, "Offline-first Android");
        AppHost.waitFor(main, "the session's rating panel",
                () -> AppHost.texts(main).contains("No ratings yet, be the first"));

        main.findViewById(R.id.rating_layout).performClick();
        AppHost.idle();
        Activity rating = AppHost.follow(Activity.class);
        AppHost.waitFor(rating, "the rating screen", () -> AppHost.content(rating) instanceof RatingFragment);
        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(4);
        rating.findViewById(R.id.submit_button).performClick();

        // back on the session: the panel shows the user's rating and the platform's count for it
        BaseMainActivity session = AppHost.follow(BaseMainActivity.class);
        AppHost.waitFor(session, "the rating on the session's panel",
                () -> AppHost.texts(session).contains("Your rating: 4") && AppHost.texts(session).contains("1 rating"));
    }
}
