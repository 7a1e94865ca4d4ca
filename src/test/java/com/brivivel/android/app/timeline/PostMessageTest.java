/*
 * End-to-end tests of writing on the timeline: each signs in through TimelineScreen.signedIn, acts
 * on the app's screens, then checks the platform's copy through stored, which wraps
 * PlatformReader.find. Screens are told apart by the type of fragment AppHost.content returns, and
 * steps wait with AppHost.waitFor instead of assuming timing. Posted texts carry System.nanoTime,
 * so a search by text finds this run's post and no earlier one.
 */
package com.brivivel.android.app.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.JsonNode;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in attendee writes a post from the timeline's button; it shows on the timeline. */
@RunWith(RobolectricTestRunner.class)
public class PostMessageTest {

    @Test
    public void postedMessageAppearsOnTheTimeline() throws Exception {
        // signedIn waits for this seeded row both before and after signing in, so the timeline has
        // loaded when the test goes on.
        BaseMainActivity main = TimelineScreen.signedIn("lena.hoffmann@example.com", "lena-pass-1",
                "Who is up for lunch after the Android talk?");
        String text = "Coffee at the harbour stand " + System.nanoTime();
        main.findViewById(R.id.post_message_button).performClick();
        AppHost.waitFor("the new post screen", () -> AppHost.content(main) instanceof SendMessageFragment);
        SendMessageFragment form = (SendMessageFragment) AppHost.content(main);
        ((EditText) form.getView().findViewById(R.id.message_edit_text)).setText(text);
        AppHost.menuItem(main, R.id.send_send_send);
        AppHost.waitFor("the timeline again", () -> AppHost.content(main) instanceof TimeLineFragment);
        // This row may still be the local pending copy; the platform check below is what proves
        // delivery.
        TimelineScreen.waitForRow(main, text);
        // the platform holds it, as Lena's post
        AppHost.waitFor("the post on the platform", () -> stored(text) != null);
        // The owner id shows the post was stored under the signed-in account, the same "at-1" the
        // photo test expects.
        assertEquals("at-1", stored(text).path("entry").path("owner").path("id").asText());
        // once the platform has it, the pending copy gives way: the post is shown once
        AppHost.idle();
        List<String> rows = TimelineScreen.rows(main);
        // A count of exactly 1 fails both ways: rows holding the text twice give 2, a post that
        // vanished gives 0.
        assertEquals(rows.toString(), 1, Collections.frequency(rows, text));
    }

    @Test
    public void mentionPickedFromTheListIsPostedAsAnAttachment() throws Exception {
        BaseMainActivity main = TimelineScreen.signedIn("lena.hoffmann@example.com", "lena-pass-1",
                "Who is up for lunch after the Android talk?");
        main.findViewById(R.id.post_message_button).performClick();
        AppHost.waitFor("the new post screen", () -> AppHost.content(main) instanceof SendMessageFragment);
        String typed = "Lunch at noon " + System.nanoTime() + " with ";
        EditText field = (EditText) AppHost.content(main).getView().findViewById(R.id.message_edit_text);
        field.setText(typed);
        // The cursor is put at the end, and the form is later expected to read the typed text
        // followed directly by the picked name.
        field.setSelection(typed.length());
        AppHost.idle();
        AppHost.content(main).getView().findViewById(R.id.add_mention_button).performClick();
        // The attendee list fills asynchronously, so the wait needs both the mention screen and
        // the wanted row.
        AppHost.waitFor(main, "the attendees to mention", () -> AppHost.content(main) instanceof MentionsFragment
                && AppHost.find(AppHost.content(main).getView(), "Tom Becker") != null);
        ListView list = (ListView) AppHost.content(main).getView().findViewById(R.id.list);
        View tom = AppHost.find(list, "Tom Becker");
        int position = list.getPositionForView(tom);
        // Position and id are read from the found row, so the item click reports what a real tap
        // on it would.
        list.performItemClick(tom, position, list.getItemIdAtPosition(position));
        AppHost.waitFor(main, "the form with the mention", () -> AppHost.content(main) instanceof SendMessageFragment
                && AppHost.texts(AppHost.content(main).getView()).contains(typed + "Tom Becker "));
        AppHost.menuItem(main, R.id.send_send_send);
        AppHost.waitFor(main, "the timeline again", () -> AppHost.content(main) instanceof TimeLineFragment);
        // the platform holds the post with Tom (at-2) mentioned where his name stands
        String text = typed + "Tom Becker";
        AppHost.waitFor("the post on the platform", () -> stored(text) != null);
        // path(0) yields a missing node instead of null when there are no attachments, so an
        // absent mention fails the type assertion with an empty string instead of throwing.
        JsonNode mention = stored(text).path("entry").path("attachments").path(0);
        System.out.println("Mention: " + mention);
        assertEquals(mention.toString(), "mention", mention.path("type").asText());
        assertEquals(mention.toString(), "at-2", mention.path("id").asText());
    }

    @Test
    public void ownPostOffersEditAndHideRightAfterSigningIn() throws Exception {
        // A seeded post already owned by this account, so the menu is checked without posting
        // anything first.
        String own = "Looking forward to the opening keynote!";
        BaseMainActivity main = TimelineScreen.signedIn("lena.hoffmann@example.com", "lena-pass-1", own);
        List<String> items = TimelineScreen.rowMenu(main, own);
        assertTrue(items.toString(), items.contains("Edit message"));
        assertTrue(items.toString(), items.contains("Hide message"));
    }

    /**
     * Gives null while no timeline item has the text, which is what the waits poll on; the checked
     * IOException becomes an AssertionError so the call can sit inside a lambda.
     */
    private static JsonNode stored(String text) {
        try {
            return PlatformReader.find(text);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
