package com.brivivel.android.app.core;

import static com.brivivel.android.app.AppHost.content;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.fragments.eventbrite.EventbriteLoginFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.settings.EventBadgeSettingsFragment;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.confl01ki5.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new account, once its email is confirmed, opens its profile from the side menu and is asked
 * for its Eventbrite ticket: an unknown order is refused, a seeded one is accepted and leads on
 * to completing the profile with the ticket's details.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketCheckInTest {

    @Test
    public void unknownOrderIsRefusedAndSeededOrderIsAccepted() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        // the side menu, opened as the toolbar's menu button does (its slide does not run here,
        // so the panels are checked by their own visibility)
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        AppHost.waitFor("the sign-up panel", () -> main.findViewById(R.id.create_account_panel).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.create_account_layout).performClick();
        // content(main) is the fragment currently shown. The click replaces it only later, so the
        // test waits before reading the form.
        AppHost.waitFor("the sign-up screen", () -> content(main) instanceof SignupFragment);
        View form = content(main).getView();
        // System.nanoTime makes the address unlikely to match an account that already exists.
        String email = "ticket-" + System.nanoTime() + "@example.com";
        ((FloatLabelEditText) form.findViewById(R.id.email_edit_text)).setText(email);
        ((FloatLabelEditText) form.findViewById(R.id.password_edit_text)).setText("ticket-pass");
        form.findViewById(R.id.sign_up_button).performClick();

        // the new account confirms its email, then is asked for its ticket
        ModalActivity modal = AppHost.follow(ModalActivity.class);
        AppHost.waitFor("the email verification", () -> content(modal) instanceof ProfileVerificationFragment);
        // The address is confirmed before continue is clicked, because continue is the step that
        // moves on from verification.
        AppHost.PLATFORM.confirmEmail(email);
        content(modal).getView().findViewById(R.id.continue_action).performClick();
        // top() is used instead of modal because profile completion may open in a different
        // activity in front.
        AppHost.waitFor("the profile completion", () -> content(top()) instanceof EventBadgeSettingsFragment);
        // left for later: back to the event, where the side menu's profile entry asks for the ticket
        top().onBackPressed();
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // This waits until the main activity is in front again. main is still the instance whose
        // drawer is opened next.
        AppHost.follow(BaseMainActivity.class);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        // The panel's text now reads complete_profile, which shows that the same entry has changed
        // its role for the new account.
        AppHost.waitFor("the profile entry", () -> AppHost.texts(main.findViewById(R.id.create_account_panel))
                .contains(main.getString(R.string.complete_profile)));
        main.findViewById(R.id.create_account_layout).performClick();
        // This time the same click opens ModalActivity with the Eventbrite login rather than the
        // sign-up screen.
        FragmentActivity screen = AppHost.follow(ModalActivity.class);
        AppHost.waitFor("the ticket login", () -> content(screen) instanceof EventbriteLoginFragment);
        View ticket = content(screen).getView();

        ((EditText) ticket.findViewById(R.id.order_id_edit_text)).setText("ORD-" + System.nanoTime());
        ((EditText) ticket.findViewById(R.id.email_edit_text)).setText("tom.becker@example.com");
        ticket.findViewById(R.id.login_button).performClick();
        // The back dialog is still the latest dialog until a new one appears, but its button
        // closed it, so isShowing stops the wait from passing on that old dialog.
        AppHost.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog refusal = ShadowDialog.getLatestDialog();
        String message = ((TextView) refusal.findViewById(android.R.id.message)).getText().toString();
        // The message is also passed as the assertion text, so a failure prints what the dialog
        // actually said.
        assertTrue(message, message.contains("not found"));
        refusal.dismiss();
        // The refusal leaves the login screen, and the ticket view read earlier, in place for the
        // second try.
        assertTrue(content(screen) instanceof EventbriteLoginFragment);

        ((EditText) ticket.findViewById(R.id.order_id_edit_text)).setText("ORD-1002");
        ticket.findViewById(R.id.login_button).performClick();
        AppHost.waitFor("the profile completion", () -> content(screen) instanceof EventBadgeSettingsFragment);
        // The check searches the joined texts, so "Tom" is found inside any longer text such as
        // the full name.
        AppHost.waitFor("the ticket holder's name",
                () -> AppHost.texts(content(screen).getView()).toString().contains("Tom"));
    }

    static FragmentActivity top() {
        // follow(Activity.class) returns the activity in front, whatever its class. The cast fails
        // if that activity is not a FragmentActivity.
        return (FragmentActivity) AppHost.follow(Activity.class);
    }
}
