/*
 * Reads the seeded timeline without signing in. One test scrolls through the rows and checks two
 * seeded items are among them. The other opens a grouped photo row in FullScreenActivity and pages
 * between its two photos, using shown to check both the current page and that the photo's progress
 * view has gone.
 */
package com.brivivel.android.app.timeline;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.confl01ki5.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's timeline shows the platform's posts and photos; its photos open full screen. */
@RunWith(RobolectricTestRunner.class)
public class TimelineShowsPostsTest {

    @Test
    public void timelineShowsThePlatformsPosts() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        // Waiting for one known row first means the adapter has loaded before rows scrolls through
        // it.
        TimelineScreen.waitForRow(main, "Who is up for lunch after the Android talk?");
        List<String> rows = TimelineScreen.rows(main);
        System.out.println("Timeline: " + rows);
        assertTrue(rows.toString(), rows.contains("Looking forward to the opening keynote!"));
        assertTrue(rows.toString(), rows.contains("The foyer this morning"));
    }

    @Test
    public void groupedPhotosOpenFullScreenAndPage() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        // Tom's two photos, posted three minutes apart, are one row of the timeline
        TimelineScreen.waitForRow(main, "Hall A stage");
        View row = TimelineScreen.rowView(main, "Hall A stage");
        // The image view is looked up two parents above the title's text view, so the title must
        // sit inside the photo's own item layout within the row.
        View photo = ((View) AppHost.find(row, "Hall A stage").getParent().getParent()).findViewById(R.id.image_view);
        // The wait treats a click listener as the sign the photo has loaded; a click before that
        // would open nothing.
        AppHost.waitFor(main, "the photo loaded", photo::hasOnClickListeners);
        photo.performClick();

        FullScreenActivity full = AppHost.follow(FullScreenActivity.class);
        ViewPager pager = (ViewPager) full.findViewById(R.id.pager);
        // A count of 2 shows both photos of the group reached the pager as separate pages.
        AppHost.waitFor(full, "the first photo full screen", () -> pager.getAdapter() != null
                && pager.getAdapter().getCount() == 2 && shown(pager, 0, "Hall A stage"));
        pager.setCurrentItem(1);
        AppHost.waitFor(full, "the second photo full screen", () -> shown(pager, 1, "Coffee corner"));
        pager.setCurrentItem(0);
        AppHost.waitFor(full, "the first photo again", () -> shown(pager, 0, "Hall A stage"));
    }

    /** The pager is on the page showing the photo with the title, its image loaded. */
    private static boolean shown(ViewPager pager, int page, String title) {
        // The loop ends at once while the pager is on another page, so false is returned until
        // setCurrentItem has taken effect; the pager keeps neighbouring pages as children, hence
        // the search by title in each one.
        for (int i = 0; i < pager.getChildCount() && pager.getCurrentItem() == page; i++) {
            if (AppHost.find(pager.getChildAt(i), title) != null) {
                // A page with the title counts as shown only when its progress view is not
                // VISIBLE; GONE and INVISIBLE both pass.
                return pager.getChildAt(i).findViewById(R.id.progress).getVisibility() != View.VISIBLE;
            }
        }
        return false;
    }
}
