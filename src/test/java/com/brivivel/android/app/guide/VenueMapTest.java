package com.brivivel.android.app.guide;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Venue feature shows the event's places. */
@RunWith(RobolectricTestRunner.class)
public class VenueMapTest {

    @Test
    public void venueShowsTheSeededPlaces() {
        BaseMainActivity main = AppHost.openMain();
        Activity screen = AppHost.openFeature(main, "Venue");
        AppHost.waitFor(screen, "the places", () -> AppHost.texts(screen).contains("Harbour Congress Centre")
                && AppHost.texts(screen).contains("Hotel Elbblick"));
        List<String> texts = AppHost.texts(screen);
        System.out.println("Venue: " + AppHost.content(screen) + " " + texts);
        assertTrue(texts.toString(), texts.contains("Hotel Elbblick"));
    }
}
