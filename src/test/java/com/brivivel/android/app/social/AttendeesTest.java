/*
 * Two tests open the People feature and read its RecyclerView. The first scrolls to the last
 * attendee, taps him and checks his profile. The second changes that attendee's badge as another
 * device, through ChatTest.rpc calls, then leaves People and reopens it until the list shows the
 * change. openPeople and rowWith are shared helpers. AppHost.texts(list) reads only rows that are
 * laid out, which is why the tests scroll.
 */
package com.brivivel.android.app.social;

import static com.brivivel.android.app.AppHost.content;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.AttendeeFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.confl01ki5.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The side menu's People feature lists the event's attendees; tapping one opens that attendee's
 * profile.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendeesTest {

    @Test
    public void peopleListsTheAttendeesAndOpensAProfile() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        AppHost.openFeature(main, "People");
        AppHost.waitFor("the people screen", () -> content(main) instanceof AttendeeFragment);
        RecyclerView list = (RecyclerView) content(main).getView().findViewById(R.id.recycler_view);
        // Waiting for the first attendee also guarantees at least one item, so the last index used
        // below is at least 0.
        AppHost.waitFor("the attendees", () -> AppHost.texts(list).contains("Lena Hoffmann"));
        List<String> shown = AppHost.texts(list);
        assertTrue(shown.toString(), shown.contains("Invited Guest"));
        // the user scrolls down to the rest
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.waitFor("the last attendee", () -> AppHost.texts(list).contains("Tom Becker"));

        // rowWith searches only attached children, so it relies on the scroll above having brought
        // Tom's row on screen.
        View tom = rowWith(list, "Tom Becker");
        tom.performClick();
        AppHost.waitFor("Tom's profile", () -> content(main) instanceof AttendeeProfileFragment);
        // Both the name and the company must appear as whole texts on the profile.
        AppHost.waitFor("Tom's name and company on his profile",
                () -> AppHost.texts(content(main).getView()).contains("Tom Becker")
                        && AppHost.texts(content(main).getView()).contains("Becker IT"));
    }

    @Test
    public void peopleShowsAnAttendeesChangedBadge() throws Exception {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        openPeople(main);
        // Tom changes his position on another device
        String device = ChatTest.rpc(null, "device.register", "[\"android\",\"1\",\"1\"]")
                .replaceAll(".*\"result\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // Signing that device into Tom's profile makes the following badge.save act on his data.
        ChatTest.rpc(device, "device.loginIntoProfile", "[\"brivivel\",\"tom.becker@example.com\",\"tom-pass-2\"]");
        ChatTest.rpc(device, "badge.save", "[\"b-2\",null,{\"firstName\":\"Tom\",\"lastName\":\"Becker\","
                + "\"company\":\"Becker IT\",\"position\":\"Lead consultant\"}]");
        // the user leaves People and comes back until the list has been reloaded
        AppHost.waitFor("Tom's new position", () -> {
            AppHost.openFeature(main, "Schedule");
            AppHost.waitFor("the schedule", () -> !(content(main) instanceof AttendeeFragment));
            RecyclerView list = openPeople(main);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppHost.idle();
            // The lambda returns true once the reloaded list shows the new position, which ends
            // the retries.
            return AppHost.texts(list).contains("Lead consultant");
        });
    }

    static RecyclerView openPeople(BaseMainActivity main) {
        AppHost.openFeature(main, "People");
        // The helper waits for both the fragment and a first row, so callers get a list that
        // already has data.
        AppHost.waitFor("the attendees", () -> content(main) instanceof AttendeeFragment
                && AppHost.texts(content(main).getView()).contains("Lena Hoffmann"));
        return (RecyclerView) content(main).getView().findViewById(R.id.recycler_view);
    }

    /** The list row showing the text. */
    static View rowWith(RecyclerView list, String text) {
        // Only the children currently laid out are checked, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The error lists what the list showed, to help find the missing row.
        throw new AssertionError("no row " + text + ": " + AppHost.texts(list));
    }
}
