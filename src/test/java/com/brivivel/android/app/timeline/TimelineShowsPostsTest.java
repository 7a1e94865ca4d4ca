package com.brivivel.android.app.timeline;

import static org.junit.Assert.assertTrue;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's timeline shows the platform's posts and photos. */
@RunWith(RobolectricTestRunner.class)
public class TimelineShowsPostsTest {

    @Test
    public void timelineShowsThePlatformsPosts() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        TimelineScreen.waitForRow(main, "Who is up for lunch after the Android talk?");
        List<String> rows = TimelineScreen.rows(main);
        System.out.println("Timeline: " + rows);
        assertTrue(rows.toString(), rows.contains("Looking forward to the opening keynote!"));
        assertTrue(rows.toString(), rows.contains("The foyer this morning"));
    }
}
