/*
 * Drives the timeline's post details in Robolectric against the platform and checks liking,
 * replying, the likes list and a reply's own menu. The helpers at the end sign in, open a post's
 * details and, for the likes tests, tap the like badges to reach the likes list. One test reads
 * the platform's copy of the thread through PlatformReader to show the like and reply were stored,
 * not only drawn. Another makes a reload fail by hiding the post from its author's account and
 * then checks that later likes still reload the list.
 */
package com.brivivel.android.app.timeline;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A signed-in attendee opens a post's details, likes it, replies to it and sees who liked it. */
@RunWith(RobolectricTestRunner.class)
public class LikeAndReplyTest {
    /**
     * Fixed timeline texts from the event's data; rows, details and platform items are found by
     * these texts.
     */
    private static final String POST = "Who is up for lunch after the Android talk?";
    private static final String LENAS_POST = "Looking forward to the opening keynote!";

    @Test
    public void likeAndReplyOnAPost() throws Exception {
        // Signs in as the second account and opens a post it can like and reply to.
        BaseMainActivity main = openDetails("tom.becker@example.com", "tom-pass-2", POST);
        android.view.View details = AppHost.content(main).getView();

        CheckedTextView like = (CheckedTextView) details.findViewById(R.id.likeButton);
        like.performClick();
        // The button turns checked once the like is handled; the wait keeps the test from reading
        // the platform too early.
        AppHost.waitFor("the like", like::isChecked);

        // The nanoTime suffix keeps each run's reply apart from replies left by earlier runs on
        // the same post.
        String reply = "Count me in " + System.nanoTime();
        ((EditText) details.findViewById(R.id.messageEditText)).setText(reply);
        details.findViewById(R.id.sendButton).performClick();
        AppHost.waitFor("the reply in the details", () ->
                AppHost.texts(AppHost.content(main).getView().findViewById(R.id.list)).contains(reply));

        // the platform holds Tom's like and reply
        JsonNode thread = PlatformReader.thread("post", PlatformReader.find(POST).path("id").asText());
        // The platform's thread is fetched by the post's id, which PlatformReader finds by its
        // text on the timeline.
        assertTrue(thread.toString(), thread.path("likes").toString().contains("\"at-2\""));
        assertTrue(thread.toString(), thread.path("replies").toString().contains(reply));
    }

    @Test
    public void likesListShowsWhoLiked() throws Exception {
        BaseMainActivity main = openLikesOfLenasPost("lena.hoffmann@example.com", "lena-pass-1");
        // The single like on this post comes from the event's data.
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("1 like"));
    }

    @Test
    public void likesListReloadsAgainAfterAFailedReload() throws Exception {
        BaseMainActivity main = openLikesOfLenasPost("tom.becker@example.com", "tom-pass-2");

        // Lena hides her post for a while: the reload of a pull to refresh fails
        String id = PlatformReader.find(LENAS_POST).path("id").asText();
        // Hidden from its author's account, the post can no longer be loaded, so the next reload
        // of the likes fails.
        PlatformReader.hide("lena.hoffmann@example.com", "lena-pass-1", id, true);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) AppHost.content(main).getView().findViewById(R.id.swipe_layout);
        swipe.setRefreshing(true);
        // setRefreshing(true) only shows the spinner and does not call the listener, so the
        // listener is read from the private field and called as a pull would call it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // The spinner stopping marks the end of the failed reload; only then is the post shown
        // again.
        AppHost.waitFor(main, "the spinner stopped", () -> !swipe.isRefreshing());
        PlatformReader.hide("lena.hoffmann@example.com", "lena-pass-1", id, false);

        // Tom's unlike and like again still reload the likes
        AppHost.menuItem(main, R.id.like);
        // The menu's like item toggles: the first tap removes the like and the list reloads to
        // none.
        AppHost.waitFor(main, "no likes", () -> AppHost.texts(main).contains("0 likes"));
        AppHost.menuItem(main, R.id.like);
        // Liking again must reload the list to one like with the account's name.
        AppHost.waitFor(main, "Tom's like again", () -> AppHost.texts(main).contains("1 like")
                && AppHost.texts(AppHost.content(main).getView()).contains("Tom Becker"));
    }

    @Test
    public void ownReplyGetsItsMenuAfterLoggingInFromTheDetails() {
        // Starts signed out, so writing a comment first asks to log in.
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        TimelineScreen.waitForRow(main, LENAS_POST);
        TimelineScreen.clickRow(main, LENAS_POST);
        AppHost.waitFor("the post's details", () -> AppHost.content(main) instanceof PostDetailsFragment
                && AppHost.texts(AppHost.content(main).getView()).contains(LENAS_POST));

        // signed out, a tap on the comment field leads to logging in, then back to the details
        main.findViewById(R.id.messageEditText).performClick();
        // The tap on the comment field raises a dialog asking to log in; its positive button leads
        // to the sign-up screen.
        AppHost.waitFor("the log-in question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(main, "the sign-up screen", () -> AppHost.content(main) instanceof SignupFragment);
        View form = AppHost.content(main).getView();
        // Switches the form from signing up to logging in before the credentials are typed.
        form.findViewById(R.id.switch_action_container).performClick();
        AppHost.idle();
        ((FloatLabelEditText) form.findViewById(R.id.email_edit_text)).setText("tom.becker@example.com");
        ((FloatLabelEditText) form.findViewById(R.id.password_edit_text)).setText("tom-pass-2");
        // After logging in the app returns to the same post's details.
        form.findViewById(R.id.sign_up_button).performClick();
        AppHost.waitFor(main, "the details again", () -> AppHost.content(main) instanceof PostDetailsFragment);

        // Tom's own reply offers its edit menu
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // The dialog showing before the tap is kept so the reply's menu is told apart from the
        // log-in dialog.
        AppHost.tapText(main, "Same here, see you in Hall A.");
        android.app.Dialog menu = ShadowDialog.getLatestDialog();
        // The reply belongs to the account just logged in, so its menu must offer the edit item.
        assertTrue("no reply menu", menu != before && menu.isShowing());
        assertTrue(AppHost.texts(menu.getWindow().getDecorView()).contains(main.getString(R.string.edit_reply)));
    }

    /** Signs in and opens the likes list of Lena's post, which Tom liked. */
    private static BaseMainActivity openLikesOfLenasPost(String email, String password) {
        BaseMainActivity main = openDetails(email, password, LENAS_POST);
        // The like badges under the post open the list of accounts that liked it.
        AppHost.content(main).getView().findViewById(R.id.likeBadgesLayout).performClick();
        AppHost.waitFor(main, "the likes list", () -> AppHost.content(main) instanceof LikesListFragment
                && AppHost.texts(AppHost.content(main).getView()).contains("Tom Becker"));
        return main;
    }

    /** Signs in and opens the details of the timeline's post with the text. */
    private static BaseMainActivity openDetails(String email, String password, String post) {
        // TimelineScreen signs in and waits until the post's row is on the timeline.
        BaseMainActivity main = TimelineScreen.signedIn(email, password, post);
        TimelineScreen.clickRow(main, post);
        AppHost.waitFor("the post's details", () -> AppHost.content(main) instanceof PostDetailsFragment
                && AppHost.texts(AppHost.content(main).getView()).contains(post));
        return main;
    }
}
