/*
 * Opens the Sponsors feature from the main activity and waits until the seeded sponsors are
 * listed. It then taps one sponsor and checks that its details screen shows the sponsor's name and
 * its plain description text, with no HTML paragraph tags left in it.
 */
package com.brivivel.android.app.guide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Sponsors feature lists the event's sponsors; a tap opens the sponsor's details, its
 * description among them.
 */
@RunWith(RobolectricTestRunner.class)
public class SponsorsTest {

    @Test
    public void sponsorsListOpensTheSponsorsDetails() {
        BaseMainActivity main = AppHost.openMain();
        Activity screen = AppHost.openFeature(main, "Sponsors");
        // The condition names a different sponsor from the one asserted below, so the list is only
        // checked once a loaded row is present.
        AppHost.waitFor(screen, "the sponsors", () -> AppHost.texts(screen).contains("Bluefin"));
        List<String> list = AppHost.texts(screen);
        assertTrue(list.toString(), list.contains("Northwind Labs"));

        AppHost.tapText(screen, "Northwind Labs");
        AppHost.waitFor(screen, "the sponsor's details",
                () -> AppHost.content(screen) instanceof SponsorDetailsFragment);
        // The fragment type alone says nothing about the details' content, so this condition also
        // requires the sponsor's web address among the texts before they are read.
        AppHost.waitFor(screen, "the sponsor's contacts",
                () -> AppHost.texts(screen).toString().contains("northwind.example"));
        List<String> details = AppHost.texts(screen);
        assertTrue(details.toString(), details.contains("Northwind Labs"));
        assertTrue(details.toString(), details.contains("Sync for every app."));
        // This is checked on the joined string because a raw HTML description would show its tags
        // as visible text.
        assertFalse(details.toString(), details.toString().contains("<p>"));
    }
}
