/*
 * Runs the app in Robolectric against the platform's event data and checks the schedule feature
 * end to end. The tests list the days and a day's sessions, open a session's details and full
 * description, hide the day tabs while a day scrolls, narrow the sessions to one track through the
 * filter screen, add two sessions to my schedule and rate a session. Each test starts its own
 * activity, through AppHost, and waits for text on screen instead of sleeping, since the content
 * arrives asynchronously. The printed text lists show what was on screen when an assertion fails.
 */
package com.brivivel.android.app.schedule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.schedule.MyScheduleFragment;
import android.widget.RatingBar;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.confl01ki5.R;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The event's schedule: its days and sessions, a session's details and its rating, the track filter and my schedule. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Test
    public void scheduleShowsTheDaysAndASessionsDetails() {
        // Launching with the access code opens the event without signing in, which is enough to
        // read the schedule.
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        AppHost.openFeature(main, "Schedule");
        // The keynote and the web session are asserted only once this session shows, so the first
        // day's list is loaded by then.
        AppHost.waitFor("the first day's sessions", () -> AppHost.texts(main).contains("Offline-first Android"));
        List<String> day = AppHost.texts(main);
        System.out.println("Schedule: " + day);
        assertTrue(day.toString(), day.contains("Opening keynote"));
        assertTrue(day.toString(), day.contains("Reactive UIs on the web"));
        // Two day tabs with these titles show the schedule has at least two days, which is also
        // what keeps the tab row visible.
        assertTrue(day.toString(), day.contains("Day 1") && day.contains("Day 2"));

        AppHost.tapText(main, "Offline-first Android");
        AppHost.waitFor("the session's place", () -> AppHost.texts(main).contains("Room 1"));
        List<String> session = AppHost.texts(main);
        System.out.println("Session: " + session);
        assertTrue(session.toString(), session.contains("Offline-first Android"));
        // Time and speaker are checked on the joined text because they can share a text view with
        // other words, unlike the title and room.
        assertTrue(session.toString(), session.toString().contains("10:30"));
        assertTrue(session.toString(), session.toString().contains("Ada Lindqvist"));
    }

    @Test
    public void dayTabsHideWhileADayScrollsDown() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        AppHost.openFeature(main, "Schedule");
        AppHost.waitFor("the first day's sessions", () -> AppHost.texts(main).contains("Offline-first Android"));
        View tabs = main.findViewById(R.id.tab_layout);
        assertTrue(tabs.getVisibility() == View.VISIBLE);
        View day = AppHost.find(main.getWindow().getDecorView(), "Offline-first Android");
        // Climbs from the session's text view to the day's RecyclerView, the view whose scrolling
        // the pager follows.
        while (!(day instanceof RecyclerView)) {
            day = (View) day.getParent();
        }
        // A downward scroll of 40 pixels is enough to report the down direction.
        day.scrollBy(0, 40);
        AppHost.waitFor(main, "the day tabs hidden", () -> tabs.getVisibility() == View.GONE);
    }

    @Test
    public void sessionDescriptionAfterAnImageShowsWhole() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        AppHost.openFeature(main, "Schedule");
        AppHost.tapText(main, "Offline-first Android");
        // The wait uses part of the description and the assert the whole sentence as one text, so
        // a description cut off or split after an image fails here.
        AppHost.waitFor("the session's description", () -> AppHost.texts(main).toString().contains("Sync engines"));
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("Sync engines, conflict handling and caches."));
    }

    @Test
    public void scheduleFilterKeepsTheSessionsOfTheTrack() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        AppHost.openFeature(main, "Schedule");
        AppHost.waitFor("the first day's sessions", () -> AppHost.texts(main).contains("Offline-first Android"));
        // The schedule's own filter item opens the filtered list of all sessions, keynote
        // included, before any track is chosen.
        AppHost.menuItem(main, R.id.menu_filter);
        AppHost.waitFor(main, "the sessions to filter", () -> AppHost.content(main) instanceof ScheduleFilteredListFragment
                && AppHost.texts(main).contains("Opening keynote"));

        Toolbar toolbar = (Toolbar) AppHost.content(main).getView().findViewById(R.id.toolbar);
        // The filtered list's toolbar enables its filter item only once it can filter, so the test
        // waits for that before triggering it.
        AppHost.waitFor("the filter", () -> toolbar.getMenu().findItem(R.id.menu_filter).isEnabled());
        toolbar.getMenu().performIdentifierAction(R.id.menu_filter, 0);
        // The track choice opens in a modal activity; applying it returns to the main activity.
        Activity filter = AppHost.follow(ModalActivity.class);
        AppHost.tapText(filter, "Mobile");
        filter.findViewById(R.id.apply_button).performClick();
        AppHost.follow(BaseMainActivity.class);
        // The keynote disappearing marks the filter as applied.
        AppHost.waitFor(main, "the Mobile track only", () -> !AppHost.texts(main).contains("Opening keynote"));
        List<String> texts = AppHost.texts(main);
        System.out.println("Mobile track: " + texts);
        // the two Mobile sessions, one a day: the first shows, the second is below it
        assertTrue(texts.toString(), texts.contains("Offline-first Android") && texts.contains("2 results"));
        assertFalse(texts.toString(), texts.contains("Reactive UIs on the web"));
    }

    @Test
    public void myScheduleListsTheSessionsAdded() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        AppHost.openFeature(main, "Schedule");
        // Each session is opened, bookmarked with the 30-minute reminder chosen in the dialog that
        // follows, and left with back before the next one.
        for (String session : new String[] {"Offline-first Android", "Reactive UIs on the web"}) {
            AppHost.waitFor("the first day's sessions", () -> AppHost.texts(main).contains(session));
            AppHost.tapText(main, session);
            AppHost.waitFor("the session", () -> main.findViewById(R.id.menu_bookmarks) != null);
            main.findViewById(R.id.menu_bookmarks).performClick();
            AppHost.idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.reminder_30).performClick();
            AppHost.idle();
            main.onBackPressed();
            AppHost.idle();
        }

        // Back on the schedule the keynote shows again before my schedule is opened from the menu.
        AppHost.waitFor("the schedule", () -> AppHost.texts(main).contains("Opening keynote"));
        AppHost.menuItem(main, R.id.menu_my_schedule);
        AppHost.waitFor(main, "my schedule", () -> AppHost.content(main) instanceof MyScheduleFragment
                && AppHost.texts(main).contains("Reactive UIs on the web"));
        List<String> texts = AppHost.texts(main);
        System.out.println("My schedule: " + texts);
        assertTrue(texts.toString(), texts.contains("Offline-first Android"));
        // A session that was not bookmarked must not appear in my schedule.
        assertFalse(texts.toString(), texts.contains("Opening keynote") || texts.contains("Testing on the JVM"));
    }

    @Test
    public void sessionRatingReachesTheSessionAndItsPanelShowsIt() {
        // Rating needs a signed-in account, unlike the access-code launch of the other tests.
        BaseMainActivity main = AppHost.openMain();
        AppHost.signIn(main, "lena.hoffmann@example.com", "lena-pass-1");
        AppHost.openFeature(main, "Schedule");
        AppHost.tapText(main, "Offline-first Android");
        AppHost.waitFor(main, "the session's rating panel",
                () -> AppHost.texts(main).contains("No ratings yet, be the first"));

        // The panel opens the rating screen in a separate activity, which the test follows.
        main.findViewById(R.id.rating_layout).performClick();
        AppHost.idle();
        Activity rating = AppHost.follow(Activity.class);
        AppHost.waitFor(rating, "the rating screen", () -> AppHost.content(rating) instanceof RatingFragment);
        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(4);
        rating.findViewById(R.id.submit_button).performClick();

        // back on the session: the panel shows the user's rating and the platform's count for it
        BaseMainActivity session = AppHost.follow(BaseMainActivity.class);
        // The panel has to show both the account's own score and the count the platform reports
        // for the session.
        AppHost.waitFor(session, "the rating on the session's panel",
                () -> AppHost.texts(session).contains("Your rating: 4") && AppHost.texts(session).contains("1 rating"));
    }
}
