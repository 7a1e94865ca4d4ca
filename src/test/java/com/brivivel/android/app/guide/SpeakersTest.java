/*
 * Walks one path through the Speakers feature, from the list to one speaker's details and on to
 * one of that speaker's sessions. All three views appear in the same activity as its content
 * fragment changes. Each step polls until both the expected fragment class and its text are
 * present before checking anything further.
 */
package com.brivivel.android.app.guide;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Speakers feature lists the event's speakers; a tap opens the speaker's details, and a tap on
 * one of the speaker's sessions there opens the session.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeakersTest {

    @Test
    public void speakersListOpensTheSpeakersDetails() {
        BaseMainActivity main = AppHost.openMain();
        Activity screen = AppHost.openFeature(main, "Speakers");
        AppHost.waitFor(screen, "the speakers", () -> AppHost.texts(screen).contains("Mei Tanaka"));
        // Read once after the wait, so the other two names must already be in that same snapshot.
        List<String> list = AppHost.texts(screen);
        assertTrue(list.toString(), list.contains("Ada Lindqvist") && list.contains("Ravi Okafor"));

        AppHost.tapText(screen, "Ravi Okafor");
        AppHost.waitFor(screen, "the speaker's details",
                () -> AppHost.content(screen) instanceof SpeakerDetailsFragment
                        && AppHost.texts(screen).contains("Ravi writes about streams."));
        List<String> details = AppHost.texts(screen);
        assertTrue(details.toString(), details.contains("Ravi Okafor") && details.contains("raviok"));

        // The sessions get their own wait after the details check, so both session titles must
        // show before one is tapped.
        AppHost.waitFor(screen, "the speaker's sessions", () -> AppHost.texts(screen).contains("Accessible forms")
                && AppHost.texts(screen).contains("Reactive UIs on the web"));
        AppHost.tapText(screen, "Accessible forms");
        // The session title also appears on the speaker's details, so the fragment class and the
        // room text confirm that the session screen itself is open.
        AppHost.waitFor(screen, "the session", () -> AppHost.content(screen) instanceof SessionFragment
                && AppHost.texts(screen).contains("Accessible forms") && AppHost.texts(screen).contains("Room 2"));
    }
}
