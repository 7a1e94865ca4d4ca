package com.brivivel.android.app.guide;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.guide.NewTweetFragment;
import com.brivivel.confl01ki5.R;
import com.drasanex.lib.SocialPerson;
import com.drasanex.lib.AccessToken;
import com.drasanex.lib.SocialNetworkClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Twitter feature lists the tweets of its query; a signed-in attendee connects her Twitter
 * account, posts a tweet, and finds it in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TwitterTest {

    @Test
    public void postedTweetShowsInTheTwitterList() {
        SocialPerson person = new SocialPerson();
        person.id = "9001";
        person.firstName = "Lena";
        person.lastName = "Hoffmann";
        // The person and a token with its secret are registered under the TWITTER id before the
        // app is opened.
        SocialNetworkClient.setAccount(SocialNetworkClient.TWITTER, person, new AccessToken("tw-token-lena", "tw-secret-lena"));
        BaseMainActivity main = AppHost.openMain();
        AppHost.signIn(main, "lena.hoffmann@example.com", "lena-pass-1");
        Activity screen = AppHost.openFeature(main, "Twitter");
        // The seeded #devcon27 tweet proves that the list has loaded before the test goes on.
        AppHost.waitFor(screen, "the query's tweets",
                () -> AppHost.texts(screen).contains("Doors open at 8:00 tomorrow! #devcon27"));

        // a new tweet: Twitter is connected first
        AppHost.menuItem((AppCompatActivity) screen, 1);
        AppHost.waitFor("the connect question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(screen, "the new tweet", () -> AppHost.content(screen) instanceof NewTweetFragment);
        EditText text = (EditText) screen.findViewById(R.id.tweet_edit_text);
        // The text is appended, not set. The expected "#devcon27 See you at the keynote" is the
        // prefix already in the field followed by this text.
        text.append("See you at the keynote");
        // idle runs the main looper's pending work from the edit before send is clicked.
        AppHost.idle();
        screen.findViewById(R.id.send_button).performClick();

        AppHost.waitFor(screen, "the posted tweet in the list",
                () -> AppHost.texts(screen).contains("#devcon27 See you at the keynote"));
    }
}
