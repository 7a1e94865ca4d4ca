/*
 * Opens four side-menu features from the main screen and checks each through its views and through
 * the web view's loaded data. News is listed, filtered by the toolbar search to an empty result
 * and back again, and its first row is opened. About opens one section, the floor plan is tapped
 * in the middle of one booth, and the hall map waits for its single image view to load. The two
 * map tests call draw inside each poll before checking readiness, and the tap helpers call
 * AppHost.idle after dispatching.
 */
package com.brivivel.android.app.guide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.SystemClock;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.NewsDetailsFragment;
import com.brivivel.android.app.widget.InteractiveMapView;
import com.brivivel.confl01ki5.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The event's reading and map features: News, About, the floor plan and the hall maps. */
@RunWith(RobolectricTestRunner.class)
public class NewsAboutMapsTest {

    @Test
    public void newsListsSearchesAndOpensAnEntry() {
        BaseMainActivity main = AppHost.openMain();
        Activity screen = AppHost.openFeature(main, "News");
        AppHost.waitFor(screen, "the news", () -> AppHost.texts(screen).contains("Schedule published"));
        ListView list = (ListView) screen.findViewById(R.id.list);
        // Requires three rows and a positive list height, so the rows are laid out on screen and
        // not only present in the adapter.
        assertTrue("the rows take room on screen", list.getHeight() > 0 && list.getChildCount() == 3);

        SearchView search = (SearchView) MenuItemCompat.getActionView(toolbarItem(screen, R.id.action_search));
        // Passing false means the query is not submitted, so the list must filter on the query
        // text alone.
        search.setQuery("marathon", false);
        AppHost.waitFor(screen, "no match", () -> list.getAdapter().getCount() == 0
                && AppHost.texts(screen).contains("No results found for \"marathon\""));
        // Clearing the query must bring all three rows back.
        search.setQuery("", false);
        AppHost.waitFor(screen, "the news again", () -> list.getChildCount() == 3);
        tapRow(list, 0);
        AppHost.waitFor(screen, "the entry", () -> AppHost.content(screen) instanceof NewsDetailsFragment);
        // The entry's body is loaded into the web view as data with a base URL; page() reads that
        // data back.
        assertTrue(page(screen), page(screen).contains("<p>The full schedule is online.</p>"));
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("Schedule published"));
    }

    @Test
    public void aboutSectionShowsItsText() {
        BaseMainActivity main = AppHost.openMain();
        Activity screen = AppHost.openFeature(main, "About");
        AppHost.tapText(screen, "Getting there");
        AppHost.waitFor(screen, "the section", () -> AppHost.content(screen) instanceof AboutDetailsFragment);
        assertTrue(page(screen), page(screen).contains("<p>Take the U3 to Baumwall.</p>"));
    }

    @Test
    public void floorPlanBoothShowsItsExhibitor() {
        BaseMainActivity main = AppHost.openMain();
        Activity screen = AppHost.openFeature(main, "Floor plan");
        // Each poll draws first and then checks readiness; the view is null-checked because it may
        // not be inflated yet.
        AppHost.waitFor(screen, "the floor plan", () -> {
            draw(screen);
            InteractiveMapView map = (InteractiveMapView) screen.findViewById(R.id.interactive_map_view);
            return map != null && map.isReady();
        });
        InteractiveMapView map = (InteractiveMapView) screen.findViewById(R.id.interactive_map_view);
        // the middle of booth B14 (left 0.5, top 0.2, 0.2 x 0.15 of the plan)
        PointF at = map.sourceToViewCoord(0.6f * map.getSWidth(), 0.275f * map.getSHeight());
        tap(map, at.x, at.y);
        View panel = screen.findViewById(R.id.slidingup_panel);
        AppHost.waitFor(screen, "the booth's exhibitor", () -> {
            draw(screen);
            // The panel counts as opened once its top is above half the map's height and it shows
            // the booth code together with its exhibitor.
            return panel.getTop() < map.getHeight() / 2 && AppHost.texts(panel).contains("B14")
                    && AppHost.texts(screen.findViewById(R.id.scroll_panel)).contains("Pixelmoor");
        });
    }

    @Test
    public void hallMapShowsTheLevel() {
        BaseMainActivity main = AppHost.openMain();
        Activity screen = AppHost.openFeature(main, "Hall maps");
        AppHost.waitFor(screen, "the level's map", () -> {
            draw(screen);
            FrameLayout frame = (FrameLayout) screen.findViewById(R.id.exhibit_map_layout);
            // Exactly one child, the image view, and its image must be loaded.
            return frame != null && frame.getChildCount() == 1
                    && ((SubsamplingScaleImageView) frame.getChildAt(0)).isImageLoaded();
        });
        FrameLayout frame = (FrameLayout) screen.findViewById(R.id.exhibit_map_layout);
        assertTrue("the map takes the screen", frame.isShown() && frame.getChildAt(0).getHeight() > 0);
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("Level 0"));
    }

    /** Draws the screen, as the display would. */
    private static void draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Draws into an off-screen bitmap the size of the decor view. createBitmap throws for a
        // zero width or height, so the window must already be laid out.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static MenuItem toolbarItem(Activity activity, int id) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.activity_toolbar);
        return toolbar.getMenu().findItem(id);
    }

    private static void tapRow(ListView list, int i) {
        // Passes the row's own view, its position and its adapter id, the same values a real tap
        // supplies.
        list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
        AppHost.idle();
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, with no movement in between, so the view
        // sees a short single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle();
    }

    /** The page the screen's web view was given. */
    private static String page(Activity activity) {
        WebView web = (WebView) AppHost.content(activity).getView().findViewById(R.id.web_view);
        // String.valueOf turns null data into the text "null", so the callers' contains checks
        // fail with that text in place of a NullPointerException.
        return String.valueOf(shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
