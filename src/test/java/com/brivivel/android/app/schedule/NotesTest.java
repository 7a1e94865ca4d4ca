package com.brivivel.android.app.schedule;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.confl01ki5.R;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A note written on a session shows in the notes list, tagged with the session; one added from the
 * list of all notes shows there too.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Test
    public void notesAddedOnASessionAndFromTheNotesListShowInTheList() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        AppHost.openFeature(main, "Schedule");
        AppHost.waitFor("the first day's sessions", () -> AppHost.texts(main).contains("Opening keynote"));
        AppHost.tapText(main, "Opening keynote");
        AppHost.waitFor("the session", () -> main.findViewById(R.id.menu_notes) != null);

        main.findViewById(R.id.menu_notes).performClick();
        AppHost.waitFor("the note editor", () -> main.findViewById(R.id.note_edit_text) != null);
        AppHost.waitFor("the session's tag", () -> AppHost.texts(main).contains("Opening keynote"));
        // The random suffix makes the text unique, so a note left on the platform by an earlier
        // run cannot satisfy the waits.
        String text = "Ask about 2027 roadmap " + UUID.randomUUID().toString().substring(0, 8);
        ((EditText) main.findViewById(R.id.note_edit_text)).setText(text);
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.activity_toolbar);
        // Save is a toolbar menu action, so it is fired through the menu rather than by clicking a
        // view.
        toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0);
        AppHost.idle();

        // back on the session, its notes button now opens the session's notes
        AppHost.waitFor("the session", () -> AppHost.texts(main).contains("Hall A"));
        main.findViewById(R.id.menu_notes).performClick();
        AppHost.waitFor("the new note", () -> AppHost.texts(main).contains(text));
        List<String> texts = AppHost.texts(main);
        System.out.println("Notes: " + texts);
        // The note must show together with its session's tag.
        assertTrue(texts.toString(), texts.contains(text) && texts.contains("Opening keynote"));

        // from the list of all notes, Add note opens the editor whose Save is in the toolbar shown
        AppHost.tapText(main, "See all your notes");
        AppHost.tapText(main, "Add note");
        AppHost.waitFor("the note editor", () -> main.findViewById(R.id.note_edit_text) != null);
        String other = "Visit the Quillsoft booth " + UUID.randomUUID().toString().substring(0, 8);
        ((EditText) main.findViewById(R.id.note_edit_text)).setText(other);
        AppHost.menuItem(main, R.id.menu_save);
        // The full list must hold both notes: the one written on the session and the one added
        // here.
        AppHost.waitFor(main, "both notes", () -> AppHost.texts(main).contains(other)
                && AppHost.texts(main).contains(text));
        System.out.println("All notes: " + AppHost.texts(main));
    }
}
