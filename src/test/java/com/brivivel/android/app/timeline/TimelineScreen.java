package com.brivivel.android.app.timeline;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.PopupWindow;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.confl01ki5.R;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** What a user does on the timeline: read it by scrolling, find the fragment on screen. */
final class TimelineScreen {
    private TimelineScreen() {
    }

    /** Starts the app past its access code and signs in from the side menu; the timeline shows the row. */
    static BaseMainActivity signedIn(String email, String password, String row) {
        // The same row is expected before and after signing in, so sign-in starts from a timeline
        // that has already shown it.
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        waitForRow(main, row);
        AppHost.signIn(main, email, password);
        // the signed-in timeline has settled
        waitForRow(main, row);
        return main;
    }

    /** Waits until a timeline row shows the text, scrolling through the rows. */
    static void waitForRow(BaseAppActivity activity, String text) {
        // Polls for up to 30 s of wall-clock time. The last rows read are kept for the failure
        // message.
        long end = System.currentTimeMillis() + 30_000;
        List<String> rows = new ArrayList<>();
        while (System.currentTimeMillis() < end) {
            // The list may not be inflated yet, and rows() would fail on a missing list, so it is
            // read only once it exists.
            if (activity.findViewById(R.id.recycler_view) != null) {
                rows = rows(activity);
                // Matches one whole text of a row by equality, not a substring.
                if (rows.contains(text)) {
                    return;
                }
            }
            AppHost.idle();
        }
        // The message lists the rows seen and the fragments present, with visible ones marked,
        // e.g. "A(v) B ".
        throw new AssertionError("no row '" + text + "' in " + rows + " " + describe(activity));
    }

    /** Taps the timeline row that shows the text. */
    static void clickRow(BaseAppActivity activity, String text) {
        // Throws an AssertionError when no row shows the text.
        rowView(activity, text).performClick();
        AppHost.idle();
    }

    /** Opens the "more" menu of the timeline row that shows the text; the menu's items. */
    static List<String> rowMenu(BaseAppActivity activity, String text) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // The popup from before the click is kept, so an older popup is not taken for this row's
        // menu. The check below compares identity.
        PopupWindow before = app.getLatestPopupWindow();
        rowView(activity, text).findViewById(R.id.moreButton).performClick();
        AppHost.waitFor("the row's menu", () -> app.getLatestPopupWindow() != before);
        // Expects the popup's content to be a ListView whose adapter items are MenuItems; anything
        // else fails the cast.
        ListView menu = (ListView) app.getLatestPopupWindow().getContentView();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            items.add(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString());
        }
        return items;
    }

    /** The timeline row that shows the text, scrolled to. */
    static View rowView(BaseAppActivity activity, String text) {
        // Needs the list and its adapter present, as after waitForRow. Leaves the list scrolled to
        // the row it finds.
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A holder exists only for laid-out positions, so each position is scrolled to before
            // it is looked up.
            list.scrollToPosition(i);
            AppHost.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && AppHost.texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row '" + text + "'");
    }

    /** The texts of the timeline's rows, scrolling through all of them. */
    static List<String> rows(BaseAppActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        List<String> texts = new ArrayList<>();
        if (list.getAdapter() == null) {
            return texts;
        }
        // The count is read once, so rows added during the scan are not read.
        int count = list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            AppHost.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position that still has no holder adds no texts.
            if (holder != null) {
                texts.addAll(AppHost.texts(holder.itemView));
            }
        }
        // Scrolls back to the top, so the list is left where a fresh screen starts.
        list.scrollToPosition(0);
        AppHost.idle();
        return texts;
    }

    /** The fragment shown in the activity's content, the newest added. */
    static Fragment shown(BaseAppActivity activity) {
        // getFragments can be null and can hold null entries, so both are skipped. The last
        // visible one in list order wins; null when none is visible.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Fragment last = null;
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null && f.isVisible()) {
                    last = f;
                }
            }
        }
        return last;
    }

    static String describe(BaseAppActivity activity) {
        StringBuilder b = new StringBuilder();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null) {
                    b.append(f.getClass().getSimpleName()).append(f.isVisible() ? "(v) " : " ");
                }
            }
        }
        return b.toString();
    }
}
