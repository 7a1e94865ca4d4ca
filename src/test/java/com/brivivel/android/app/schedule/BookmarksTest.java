/*
 * Two tests save schedule sessions with a reminder and then read each row's reminder badge. A
 * session is saved by opening it, clicking the bookmark item and picking a minute button in the
 * dialog that follows. Back returns to the schedule, where AppHost.row finds a session's row by
 * its title. The idle calls between steps let each dialog or screen settle before the next step
 * reads it.
 */
package com.brivivel.android.app.schedule;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.confl01ki5.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A session put on the user's schedule shows as saved, with its reminder, in the schedule. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    @Test
    public void bookmarkedSessionShowsInTheBookmarks() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        AppHost.openFeature(main, "Schedule");
        AppHost.waitFor("the second day's sessions", () -> AppHost.texts(main).contains("Accessible forms"));
        AppHost.tapText(main, "Accessible forms");
        // The bookmark item exists only once the session's details are shown, so the test waits
        // for it.
        AppHost.waitFor("the session", () -> main.findViewById(R.id.menu_bookmarks) != null);

        main.findViewById(R.id.menu_bookmarks).performClick();
        AppHost.idle();
        // idle first lets the reminder dialog opened by the bookmark click become the latest
        // dialog.
        Dialog reminder = ShadowDialog.getLatestDialog();
        // reminder_30 chooses 30 minutes, which the row's badge later shows as "30".
        reminder.findViewById(R.id.reminder_30).performClick();
        AppHost.idle();

        // this build (a social app) has no bookmarks tab: the saved session shows on the schedule
        main.onBackPressed();
        // A different session's title showing proves that the schedule list is back before rows
        // are looked up.
        AppHost.waitFor("the schedule", () -> AppHost.texts(main).contains("Testing on the JVM"));
        View row = AppHost.row(main, "Accessible forms");
        TextView minutes = (TextView) row.findViewById(R.id.reminder_minutes_text_view);
        // The badge may become visible only after the row is bound again, so the test waits for
        // it.
        AppHost.waitFor("the session's reminder", () -> minutes.getVisibility() == View.VISIBLE);
        assertEquals("30", minutes.getText().toString());
        View other = AppHost.row(main, "Testing on the JVM");
        // A session that was not saved keeps its badge GONE, not merely INVISIBLE.
        assertEquals(View.GONE, other.findViewById(R.id.reminder_minutes_text_view).getVisibility());
    }

    @Test
    public void eachReminderBadgeKeepsItsOwnColour() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        AppHost.openFeature(main, "Schedule");
        // Each pair holds a title and its minutes. In the loop, "10" picks reminder_10 and any
        // other value picks reminder_30.
        String[][] reminders = {{"Accessible forms", "10"}, {"Testing on the JVM", "30"}};
        for (String[] session : reminders) {
            AppHost.tapText(main, session[0]);
            AppHost.waitFor("the session", () -> main.findViewById(R.id.menu_bookmarks) != null);
            main.findViewById(R.id.menu_bookmarks).performClick();
            AppHost.idle();
            ShadowDialog.getLatestDialog().findViewById(session[1].equals("10") ? R.id.reminder_10 : R.id.reminder_30).performClick();
            AppHost.idle();
            // Back and idle return to the schedule, so the next tapText finds the next title
            // there.
            main.onBackPressed();
            AppHost.idle();
        }
        // 10 minutes is orange, 30 green
        AppHost.waitFor("the schedule", () -> AppHost.texts(main).contains("Testing on the JVM"));
        AppHost.waitFor("both reminders", () -> badge(main, "Testing on the JVM").getVisibility() == View.VISIBLE
                && badge(main, "Accessible forms").getVisibility() == View.VISIBLE);
        // The colours are compared as whole ARGB ints, alpha included.
        assertEquals(0xffE48235, badgeColour(main, "Accessible forms"));
        assertEquals(0xff6FBA45, badgeColour(main, "Testing on the JVM"));
    }

    private static TextView badge(BaseMainActivity main, String session) {
        // The badge is the row's reminder_minutes_text_view.
        return (TextView) AppHost.row(main, session).findViewById(R.id.reminder_minutes_text_view);
    }

    private static int badgeColour(BaseMainActivity main, String session) {
        // The background must be a GradientDrawable, or the cast fails. Its ColorStateList's
        // default colour is the colour that is compared.
        return ((GradientDrawable) badge(main, session).getBackground()).getColor().getDefaultColor();
    }
}
