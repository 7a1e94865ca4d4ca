/*
 * Runs the guide build kind from its launcher activity, GuideActivity, past the access code.
 * openGuide sets the platform's home type before launching, so the dashboard is a grid or a list,
 * and returns once the feature tiles show. opensSpeakersFromTheTile is the shared step from that
 * dashboard into the speakers list. The bookmark test saves a speaker, a sponsor and a session
 * with a reminder, reads them grouped by feature in the Bookmarks tab, removes the speaker and
 * checks that its group is gone. The notes test saves a note from the Notes tab.
 */
package com.brivivel.android.app.kinds;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.AppKindRunner;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.fragments.bookmarks.BookmarkByEventFragment;
import com.brivivel.android.app.fragments.bookmarks.FeatureBookmarksFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.confl01ki5.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The guide app (the build's kind "guide": no social part), from its launcher: the dashboard as a
 * grid or a list, and the Bookmarks and Notes tabs.
 */
@RunWith(AppKindRunner.Guide.class)
public class GuideAppTest {

    /** Starts the app past the event's access code, its dashboard of the given home type up. */
    private static GuideActivity openGuide(String homeType) {
        // The home type is set before launching, so the activity started next shows a dashboard of
        // that type.
        AppHost.PLATFORM.setHomeType(homeType);
        GuideActivity guide = AppHost.launchWithAccessCode(GuideActivity.class);
        // Any one tile name would show that the dashboard is filled in; Sponsors is the one
        // checked.
        AppHost.waitFor(guide, "the dashboard's features", () -> AppHost.texts(guide).contains("Sponsors"));
        return guide;
    }

    private static void opensSpeakersFromTheTile(GuideActivity guide) {
        AppHost.tapItem(guide, "Speakers");
        AppHost.waitFor(guide, "the speakers", () -> AppHost.content(guide) instanceof SpeakersFragment
                && AppHost.texts(guide).contains("Ada Lindqvist"));
    }

    @Test
    public void gridDashboardOpensAFeature() {
        opensSpeakersFromTheTile(openGuide("grid"));
    }

    @Test
    public void listDashboardOpensAFeature() {
        GuideActivity guide = openGuide("list");
        // Only the list home type has its fragment class checked; the grid test just opens a
        // feature.
        assertTrue(String.valueOf(AppHost.content(guide)), AppHost.content(guide) instanceof GuideDashboardListFragment);
        opensSpeakersFromTheTile(guide);
    }

    @Test
    public void bookmarksTabListsThemByFeatureAndOneIsRemoved() {
        GuideActivity guide = openGuide("grid");
        opensSpeakersFromTheTile(guide);
        // Each bookmark button is found inside the row that shows the item's text, so that row
        // must be on screen.
        AppHost.row(guide, "Ada Lindqvist").findViewById(R.id.bookmark_button).performClick();
        // Back leaves the feature for the dashboard so that the next tile can be tapped.
        guide.onBackPressed();
        AppHost.tapItem(guide, "Sponsors");
        AppHost.waitFor(guide, "the sponsors", () -> AppHost.texts(guide).contains("Northwind Labs"));
        AppHost.row(guide, "Northwind Labs").findViewById(R.id.bookmark_button).performClick();
        guide.onBackPressed();
        AppHost.tapItem(guide, "Schedule");
        AppHost.tapText(guide, "Opening keynote");
        AppHost.waitFor("the session", () -> guide.findViewById(R.id.menu_bookmarks) != null);
        guide.findViewById(R.id.menu_bookmarks).performClick();
        AppHost.idle();
        // Bookmarking a session opens a reminder dialog, and picking its reminder_30 option
        // completes the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.reminder_30).performClick();
        AppHost.idle();

        guide.findViewById(R.id.guide_root_bookmarks).performClick();
        AppHost.waitFor(guide, "the bookmarks by feature",
                () -> AppHost.texts(guide).containsAll(List.of("Schedule", "Speakers", "Sponsors")));
        AppHost.tapText(guide, "Speakers");
        AppHost.waitFor(guide, "the bookmarked speaker", () -> AppHost.content(guide) instanceof FeatureBookmarksFragment
                && AppHost.texts(guide).contains("Ada Lindqvist"));
        AppHost.row(guide, "Ada Lindqvist").findViewById(R.id.bookmark_button).performClick();
        // Tapping a listed bookmark's button removes that bookmark, and its row drops out of the
        // feature's list.
        AppHost.waitFor(guide, "the speaker's bookmark gone", () -> !AppHost.texts(guide).contains("Ada Lindqvist"));

        guide.onBackPressed();
        AppHost.waitFor(guide, "the bookmarks by feature", () -> AppHost.content(guide) instanceof BookmarkByEventFragment
                && AppHost.texts(guide).contains("Sponsors"));
        List<String> texts = AppHost.texts(guide);
        System.out.println("Bookmarks: " + texts);
        assertTrue(texts.toString(), texts.contains("Schedule"));
        // With its only bookmark removed, the Speakers group is no longer listed, while Schedule
        // remains.
        assertFalse(texts.toString(), texts.contains("Speakers"));
    }

    @Test
    public void notesTabListsANote() {
        GuideActivity guide = openGuide("grid");
        guide.findViewById(R.id.guide_root_notes).performClick();
        AppHost.tapText(guide, "Add note");
        // The editor's text field appearing is the signal that it is ready for typing.
        AppHost.waitFor("the note editor", () -> guide.findViewById(R.id.note_edit_text) != null);
        ((EditText) guide.findViewById(R.id.note_edit_text)).setText("Bring the badge");
        AppHost.menuItem(guide, R.id.menu_save);
        AppHost.waitFor(guide, "the note in the notes list", () -> AppHost.content(guide) instanceof NotesFragment
                && AppHost.texts(guide).contains("Bring the badge"));
    }
}
