/*
 * Covers four flows through the settings, each starting from a fresh main screen. The first signs
 * up from the side menu itself, then goes from main to settings to notification settings, flips
 * the sounds switch, goes back and reopens the screen to read the stored value; the others sign in
 * through AppHost.signIn and use AppHost.openSettings. Each step takes the next activity with
 * AppHost.follow and polls AppHost.content for the expected fragment before touching its views.
 * The demo and device tests end by reading what the platform received.
 */
package com.brivivel.android.app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment;
import com.brivivel.android.app.fragments.RequestADemoFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.GeneralSettingsFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.timeline.PlatformReader;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in attendee opens the settings from the side menu, turns the notification sounds over
 * and finds the change again when the notification settings are reopened; a wrong current
 * password is refused inline; one of the account's other devices is logged out. A visitor
 * requests a demo from the side menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void notificationSettingIsKept() {
        BaseMainActivity main = AppHost.openMain();
        // sign in from the side menu
        main.findViewById(R.id.create_account_layout).performClick();
        // Idles once so the activity started by the click is available to follow.
        AppHost.idle();
        Activity login = AppHost.follow(Activity.class);
        AppHost.waitFor(login, "the sign-up form", () -> login.findViewById(R.id.sign_up_button) != null);
        login.findViewById(R.id.switch_action_container).performClick();
        ((FloatLabelEditText) login.findViewById(R.id.email_edit_text)).setText("lena.hoffmann@example.com");
        ((FloatLabelEditText) login.findViewById(R.id.password_edit_text)).setText("lena-pass-1");
        login.findViewById(R.id.sign_up_button).performClick();
        // The form counts as finished once the sign-up button has left the view tree; the main
        // screen then comes back showing the attendee.
        AppHost.waitFor(login, "the sign-in to finish",
                () -> login.findViewById(R.id.sign_up_button) == null);
        BaseMainActivity signedIn = AppHost.follow(BaseMainActivity.class);
        AppHost.waitFor(signedIn, "the attendee in the side menu",
                () -> AppHost.texts(signedIn.findViewById(R.id.profile_container))
                        .contains("Lena Hoffmann"));

        // the settings, then their notification part
        signedIn.findViewById(R.id.profile_settings_image_view).performClick();
        // the side menu switches after its drawer closes, so the settings screen comes a bit later
        AppHost.waitFor(signedIn, "the settings", () -> {
            // follow runs on every poll because the settings activity may not exist yet; polling
            // ends when the topmost activity's content is the general settings.
            AppHost.follow(Activity.class);
            return AppHost.content(AppHost.top()) instanceof GeneralSettingsFragment;
        });
        Activity settings = AppHost.top();
        settings.findViewById(R.id.notifications_settings).performClick();
        AppHost.idle();
        Activity notifications = AppHost.follow(Activity.class);
        AppHost.waitFor(notifications, "the notification settings",
                () -> AppHost.content(notifications) instanceof NotificationSettingsFragment);
        SwitchCompat sounds = (SwitchCompat) notifications.findViewById(R.id.sounds_switch);
        AppHost.idle();
        // The expected value is the opposite of what the switch shows once the screen has settled,
        // so the test holds for either starting state.
        boolean wanted = !sounds.isChecked();
        sounds.performClick();
        // Idles twenty times before leaving, giving any work the toggle queued that many rounds to
        // run.
        for (int i = 0; i < 20; i++) {
            AppHost.idle();
        }

        // leave and reopen: the switch shows the stored choice
        Object first = AppHost.content(notifications);
        // Back returns to the settings. first is kept so the reopened screen can be told apart
        // from this fragment instance.
        notifications.onBackPressed();
        Activity back = AppHost.follow(Activity.class);
        AppHost.waitFor(back, "the settings again",
                () -> AppHost.content(back) instanceof GeneralSettingsFragment);
        back.findViewById(R.id.notifications_settings).performClick();
        AppHost.idle();
        Activity reopened = AppHost.follow(Activity.class);
        // Requiring a different fragment instance makes sure the switch is read from a newly built
        // screen and not from the old one.
        AppHost.waitFor(reopened, "the notification settings again",
                () -> AppHost.content(reopened) instanceof NotificationSettingsFragment
                        && AppHost.content(reopened) != first);
        AppHost.idle();
        // The new switch must show the flipped value, which it can only get from the stored
        // choice.
        assertEquals(wanted, ((SwitchCompat) reopened.findViewById(R.id.sounds_switch)).isChecked());
    }

    @Test
    public void wrongCurrentPasswordShowsTheInlineError() {
        BaseMainActivity main = AppHost.openMain();
        // Signs in through the shared helper instead of the form walked in the test above.
        AppHost.signIn(main, "lena.hoffmann@example.com", "lena-pass-1");
        Activity settings = AppHost.openSettings(main);
        AppHost.waitFor(settings, "the account row",
                () -> AppHost.texts(settings).contains(settings.getString(R.string.profile_email_pswd_edit)));
        settings.findViewById(R.id.profile_email_pswd_edit_settings).performClick();
        // The account row opens a dialog of choices, and its list is read from the latest dialog
        // once it is showing.
        AppHost.waitFor("the account choices", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The last choice is taken by position, so this relies on the change-password entry being
        // last in that list.
        int last = choices.getAdapter().getCount() - 1;
        // Position and id are both the last index; the row view is built fresh from the adapter,
        // with no view to recycle.
        choices.performItemClick(choices.getAdapter().getView(last, null, choices), last, last);
        AppHost.idle();
        Activity change = AppHost.follow(Activity.class);
        AppHost.waitFor(change, "the change-password form", () -> AppHost.content(change) instanceof ChangePasswordFragment);

        FloatLabelEditText current = (FloatLabelEditText) change.findViewById(R.id.current_password);
        current.setText("not-her-password");
        ((FloatLabelEditText) change.findViewById(R.id.new_password)).setText("lena-pass-2");
        change.findViewById(R.id.change_password).performClick();
        // The error must appear on the current-password field while the screen stays on the change
        // form.
        AppHost.waitFor(change, "the inline error", () -> current.getEditText().getError() != null);
        assertEquals("Password current is invalid", current.getEditText().getError().toString());
        assertTrue(AppHost.content(change) instanceof ChangePasswordFragment);
    }

    @Test
    public void demoRequestReachesThePlatformAsTheFormSendsIt() {
        BaseMainActivity main = AppHost.openMain();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(main.findViewById(R.id.left_drawer));
        main.findViewById(R.id.powered_by_brivivel_container).performClick();
        // Each poll follows to the newest activity and checks its content, since the powered-by
        // screen arrives as a later activity.
        AppHost.waitFor(main, "the powered-by screen", () -> {
            AppHost.follow(Activity.class);
            return AppHost.content(AppHost.top()) instanceof PoweredByBrivivelFragment;
        });
        AppHost.top().findViewById(R.id.request_a_demo_button).performClick();
        AppHost.waitFor(main, "the demo request form", () -> {
            AppHost.follow(Activity.class);
            return AppHost.content(AppHost.top()) instanceof RequestADemoFragment;
        });
        Activity form = AppHost.top();
        // no phone: the form does not ask for one
        ((TextView) form.findViewById(R.id.name_edit_text)).setText("Jonas Berg");
        ((TextView) form.findViewById(R.id.email_edit_text)).setText("jonas.berg@example.com");
        form.findViewById(R.id.submit_button).performClick();
        // Waits on the platform's list of received demo requests rather than on the screen.
        AppHost.waitFor(form, "the request on the platform", () -> !AppHost.PLATFORM.demoRequests().isEmpty());
        AppHost.idle();
        // accepted: no error, and the form stays closed
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // After acceptance the form container is hidden with GONE, not INVISIBLE.
        assertEquals(View.GONE, form.findViewById(R.id.form_container).getVisibility());

        String received = AppHost.PLATFORM.demoRequests().toString();
        assertTrue(received, received.contains("\"name\":\"Jonas Berg\""));
        assertTrue(received, received.contains("\"email\":\"jonas.berg@example.com\""));
        // The phone field must be sent as an empty string, not left out and not null.
        assertTrue(received, received.contains("\"phone\":\"\""));
    }

    @Test
    public void otherDeviceIsLoggedOut() throws Exception {
        BaseMainActivity main = AppHost.openMain();
        AppHost.signIn(main, "lena.hoffmann@example.com", "lena-pass-1");
        Activity settings = AppHost.openSettings(main);
        AppHost.tapText(settings, "Manage devices");
        Activity devices = AppHost.follow(Activity.class);
        AppHost.waitFor(devices, "the account's devices", () -> AppHost.content(devices) instanceof DevicesManageFragment
                && AppHost.texts(devices).contains("Current device"));
        // the other devices are listed after this one; the seed's two come last
        RecyclerView list = (RecyclerView) devices.findViewById(R.id.recycler_view);
        // Scrolls to the last item so the seed's two devices, listed last, are bound into views
        // before their text is looked for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.waitFor(devices, "the seed's other devices", () -> AppHost.texts(devices).contains("Lena's tablet, ios")
                && AppHost.texts(devices).contains("Lena's laptop, web"));

        // The label's parent holds the row's Logout control, so the search for it is limited to
        // the tablet's row and cannot hit the laptop's button.
        View tablet = (View) AppHost.find(devices.getWindow().getDecorView(), "Lena's tablet, ios").getParent();
        AppHost.find(tablet, "Logout").performClick();
        AppHost.waitFor(devices, "the tablet gone", () -> !AppHost.texts(devices).contains("Lena's tablet, ios"));
        assertTrue(AppHost.texts(devices).toString(), AppHost.texts(devices).contains("Lena's laptop, web"));
        // Reads the account's sessions from the platform with the attendee's credentials: the
        // tablet's token must be gone while the laptop's stays.
        JsonNode sessions = PlatformReader.sessions("lena.hoffmann@example.com", "lena-pass-1");
        assertFalse(sessions.toString(), sessions.has("tok-lena-tablet"));
        assertTrue(sessions.toString(), sessions.has("tok-lena-laptop"));
    }
}
