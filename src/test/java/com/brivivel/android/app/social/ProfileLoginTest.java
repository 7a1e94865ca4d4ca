/*
 * Covers signing in from the side menu and what follows it: a refused and an accepted password,
 * the password reset flow, the toolbar after sign-in, profile edits, and sign-in with a social
 * network account. Each test starts the main activity through AppHost, taps views, and waits on
 * AppHost.waitFor until the expected fragment, activity or text appears before the next step.
 * Social sign-in depends on the accounts set on SocialNetworkClient through its static setAccount,
 * which signOutOfNetworks clears after every test so one test's account cannot reach the next.
 */
package com.brivivel.android.app.social;

import static com.brivivel.android.app.AppHost.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.fragments.settings.EventBadgeSettingsFragment;
import com.brivivel.confl01ki5.R;
import com.drasanex.lib.SocialNetworkClient;
import com.drasanex.lib.AccessToken;
import com.drasanex.lib.SocialPerson;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A seeded attendee logs in through the side menu's sign-up panel: a wrong password is refused,
 * the right one signs her in, and her profile shows her name; an edit saved in the profile
 * settings shows on her profile. Signing in with a social network account: one the platform
 * knows signs into its profile, an unknown one registers a new profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileLoginTest {

    @Test
    public void seededAttendeeLogsInAndSeesHerProfile() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        // The menu is waited for until it lists a known feature, so it has loaded before the
        // drawer opens and its sign-up panel is read.
        AppHost.waitFor("the side menu", () -> main.findViewById(R.id.menu_list_view) != null
                && AppHost.texts(main.findViewById(R.id.menu_list_view)).contains("Speakers"));
        // the user opens the side menu
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(main.findViewById(R.id.left_drawer));
        AppHost.waitFor("the sign-up panel", () -> main.findViewById(R.id.create_account_panel).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.create_account_layout).performClick();
        AppHost.waitFor("the sign-up screen", () -> content(main) instanceof SignupFragment);
        View form = content(main).getView();

        // switch the form to logging in
        form.findViewById(R.id.switch_action_container).performClick();
        // idle lets the form finish switching to log-in mode before its fields are filled.
        AppHost.idle();
        ((FloatLabelEditText) form.findViewById(R.id.email_edit_text)).setText("lena.hoffmann@example.com");
        ((FloatLabelEditText) form.findViewById(R.id.password_edit_text)).setText("wrong-pass");
        form.findViewById(R.id.sign_up_button).performClick();
        // A wrong password shows a dialog rather than a new screen; Robolectric's ShadowDialog
        // returns the latest dialog, which must exist and be showing.
        AppHost.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog refusal = ShadowDialog.getLatestDialog();
        String message = ((TextView) refusal.findViewById(android.R.id.message)).getText().toString();
        // contains is used, so extra text around the app's resource string still passes.
        assertTrue(message, message.contains(main.getString(R.string.email_or_password_is_invalid)));
        refusal.dismiss();
        // The refusal leaves the sign-up fragment in place, so the same form view is reused: the
        // e-mail stays and only the password is replaced.
        assertTrue(content(main) instanceof SignupFragment);

        ((FloatLabelEditText) form.findViewById(R.id.password_edit_text)).setText("lena-pass-1");
        form.findViewById(R.id.sign_up_button).performClick();
        AppHost.waitFor("the signed-in profile in the menu",
                () -> main.findViewById(R.id.profile_container).getVisibility() == View.VISIBLE);
        // Her name is a separate wait because it may be bound after the container turns visible.
        AppHost.waitFor("her name in the menu", () -> AppHost.texts(main.findViewById(R.id.profile_container)).contains("Lena Hoffmann"));

        // Tapping the menu's profile opens her own attendee profile.
        main.findViewById(R.id.profile_container).performClick();
        AppHost.waitFor("her profile", () -> content(main) instanceof AttendeeProfileFragment);
        AppHost.waitFor("her name on the profile",
                () -> AppHost.texts(content(main).getView()).contains("Lena Hoffmann"));
    }

    @Test
    public void bellAndTitleComeBackAfterSigningIn() {
        BaseMainActivity main = AppHost.openMain();
        // The bell is checked before signing in too, so the later check shows it returns rather
        // than was never there.
        AppHost.waitFor("the timeline with its bell", () -> content(main) instanceof TimeLineFragment && bellShown(main));
        AppHost.signIn(main, "lena.hoffmann@example.com", "lena-pass-1");
        AppHost.waitFor(main, "the bell again", () -> bellShown(main));
        // After sign-in the action bar title must be the timeline's again.
        assertEquals(main.getString(R.string.timeline), main.getSupportActionBar().getTitle());
    }

    @Test
    public void resetPasswordShowsStep2AndFillsTheLogInForm() {
        BaseMainActivity main = AppHost.openMain();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(main.findViewById(R.id.left_drawer));
        AppHost.waitFor("the sign-up panel", () -> main.findViewById(R.id.create_account_panel).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.create_account_layout).performClick();
        AppHost.waitFor("the sign-up screen", () -> content(main) instanceof SignupFragment);
        // log in mode: a tap on the "Forgot password?" link
        content(main).getView().findViewById(R.id.switch_action_container).performClick();
        // idle lets log-in mode show the "Forgot password?" link before it is read.
        AppHost.idle();
        // The link is a ClickableSpan inside the text; calling the first span's onClick directly
        // taps it, since performClick on the TextView would not reach the span.
        TextView forgot = (TextView) content(main).getView().findViewById(R.id.forgot_password_text_view);
        ((Spanned) forgot.getText()).getSpans(0, forgot.length(), ClickableSpan.class)[0].onClick(forgot);
        // The reset flow opens in a ModalActivity, obtained through AppHost.follow.
        Activity step1 = AppHost.follow(ModalActivity.class);
        AppHost.waitFor(step1, "step 1", () -> AppHost.content(step1) instanceof ResetPasswordStep1Fragment);
        ((FloatLabelEditText) step1.findViewById(R.id.email_edit_text)).setText("lena.hoffmann@example.com");
        step1.findViewById(R.id.request_reset_code).performClick();

        // Step 2 is looked for in the activity reached through follow(Activity.class), not in
        // step1, and top is read only after it shows.
        AppHost.waitFor(step1, "step 2", () -> AppHost.content(AppHost.follow(Activity.class)) instanceof ResetPasswordStep2Fragment);
        Activity step2 = AppHost.top();
        // The expected text is the step 2 string formatted with the e-mail; the full text list as
        // message shows what was on screen instead.
        assertTrue(AppHost.texts(step2).toString(), AppHost.texts(step2).contains(
                main.getString(R.string.password_recovery_step2_message, "lena.hoffmann@example.com")));
        step2.findViewById(R.id.continue_action).performClick();

        // Continuing returns to the main activity, whose log-in form must hold the same e-mail and
        // carry the log_in title.
        AppHost.follow(BaseMainActivity.class);
        AppHost.waitFor(main, "the log-in form with the e-mail", () -> content(main) instanceof SignupFragment
                && "lena.hoffmann@example.com".equals(((FloatLabelEditText) content(main).getView()
                        .findViewById(R.id.email_edit_text)).getText().toString()));
        assertEquals(main.getString(R.string.log_in), main.getSupportActionBar().getTitle());
    }

    /** The toolbar's notification bell is shown. */
    static boolean bellShown(BaseMainActivity main) {
        // The item is null while the toolbar menu is not yet inflated; returning false then lets
        // waitFor keep polling instead of failing on null.
        MenuItem bell = ((Toolbar) main.findViewById(R.id.activity_toolbar)).getMenu().findItem(R.id.notification_center);
        return bell != null && bell.isVisible();
    }

    @Test
    public void savedProfileEditShowsOnHerProfile() {
        BaseMainActivity main = AppHost.openMain();
        AppHost.signIn(main, "lena.hoffmann@example.com", "lena-pass-1");
        // The menu's profile view is taken once from main and read again after the edit screen
        // closes.
        View menuProfile = main.findViewById(R.id.profile_container);
        // Waiting for the current company first shows the value before the edit, so the later text
        // is a real change.
        AppHost.waitFor(main, "her company in the menu", () -> AppHost.texts(menuProfile).contains("Hanse Apps"));
        Activity settings = AppHost.openSettings(main);
        settings.findViewById(R.id.profile_edit_settings).performClick();
        AppHost.idle();
        Activity edit = AppHost.follow(Activity.class);
        // The field may be missing or still empty when the activity starts, so both are waited
        // for.
        AppHost.waitFor(edit, "the profile form with her company", () -> edit.findViewById(R.id.company_edit_text) != null
                && "Hanse Apps".equals(((FloatLabelEditText) edit.findViewById(R.id.company_edit_text)).getText().toString()));
        ((FloatLabelEditText) edit.findViewById(R.id.company_edit_text)).setText("Elbe Mobile");
        // The submit menu action saves; the edit activity finishing is the sign that the save went
        // through.
        AppHost.menuItem((AppCompatActivity) edit, R.id.submit);
        AppHost.waitFor(edit, "the save", () -> edit.isFinishing());

        // back on the main screen: the menu's profile and her profile page show the edit
        BaseMainActivity back = AppHost.follow(BaseMainActivity.class);
        // The new company must appear in the menu first, then again on the opened profile page.
        AppHost.waitFor(back, "the new company in the menu", () -> AppHost.texts(menuProfile).contains("Elbe Mobile"));
        menuProfile.performClick();
        AppHost.waitFor(back, "her profile", () -> content(back) instanceof AttendeeProfileFragment);
        AppHost.waitFor(back, "the new company on her profile",
                () -> AppHost.texts(content(back).getView()).contains("Elbe Mobile"));
    }

    @Test
    public void unchangedProfileEditLeavesWithoutAskingToSave() {
        BaseMainActivity main = AppHost.openMain();
        AppHost.signIn(main, "tom.becker@example.com", "tom-pass-2");
        Activity settings = AppHost.openSettings(main);
        settings.findViewById(R.id.profile_edit_settings).performClick();
        AppHost.idle();
        Activity edit = AppHost.follow(Activity.class);
        // The form is waited for until the saved company shows, so back is pressed on a loaded,
        // untouched form.
        AppHost.waitFor(edit, "the profile form with his company", () -> edit.findViewById(R.id.company_edit_text) != null
                && "Becker IT".equals(((FloatLabelEditText) edit.findViewById(R.id.company_edit_text)).getText().toString()));
        // his badge has a photo; nothing was changed, so back leaves without the save question
        edit.onBackPressed();
        // idle runs what back posted; the activity finishing at once shows no save question
        // appeared, and the message lists the screen's texts if one did.
        AppHost.idle();
        assertTrue(AppHost.texts(edit).toString(), edit.isFinishing());
    }

    @Test
    public void twitterAccountThePlatformKnowsSignsIntoItsProfile() {
        // the network's sign-in answers with Lena's Twitter account, which her profile connected
        SocialNetworkClient.setAccount(SocialNetworkClient.TWITTER, person("lenahoff", "Lena", "Hoffmann"), new AccessToken("tw-token-lena", "tw-secret"));
        BaseMainActivity main = AppHost.openMain();
        // The menu showing her name proves the Twitter account was matched to her existing
        // profile.
        tapNetwork(main, R.id.twitter_button);
        AppHost.waitFor("her name in the menu", () -> main.findViewById(R.id.profile_container).getVisibility() == View.VISIBLE
                && AppHost.texts(main.findViewById(R.id.profile_container)).contains("Lena Hoffmann"));
    }

    @Test
    public void unknownFacebookAccountRegistersANewProfile() {
        // An account id the platform does not know leads to a new profile instead of a sign-in.
        SocialNetworkClient.setAccount(SocialNetworkClient.FACEBOOK, person("fb-nina", "Nina", "Berg"), new AccessToken("fb-token-nina", "fb-secret"));
        BaseMainActivity main = AppHost.openMain();
        tapNetwork(main, R.id.facebook_button);
        // a new profile is asked to complete its badge, in a screen of its own
        ModalActivity completion = AppHost.follow(ModalActivity.class);
        // Both the fragment type and the "Complete profile" text are required.
        AppHost.waitFor(completion, "the profile completion", () -> AppHost.content(completion) instanceof EventBadgeSettingsFragment
                && AppHost.texts(completion).contains("Complete profile"));
    }

    @After
    public void signOutOfNetworks() {
        // The accounts are held by SocialNetworkClient rather than by a test instance, so @After
        // resets them after every test, passed or failed, with a null person and token.
        SocialNetworkClient.setAccount(SocialNetworkClient.TWITTER, null, null);
        SocialNetworkClient.setAccount(SocialNetworkClient.FACEBOOK, null, null);
    }

    /** Opens the side menu's sign-up form and taps the network's button among its social buttons. */
    private static void tapNetwork(BaseMainActivity main, int button) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(main.findViewById(R.id.left_drawer));
        AppHost.waitFor("the sign-up panel", () -> main.findViewById(R.id.create_account_panel).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.create_account_layout).performClick();
        AppHost.waitFor("the sign-up screen", () -> content(main) instanceof SignupFragment);
        View network = content(main).getView().findViewById(button);
        // isShown is true only when the view and all its ancestors are visible, so the button is
        // tapped only once the social buttons are on screen.
        AppHost.waitFor("the network's button", network::isShown);
        network.performClick();
    }

    private static SocialPerson person(String id, String firstName, String lastName) {
        // Only id and the two names are set; every other field keeps its default.
        SocialPerson person = new SocialPerson();
        person.id = id;
        person.firstName = firstName;
        person.lastName = lastName;
        return person;
    }
}
