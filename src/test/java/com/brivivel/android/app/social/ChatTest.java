/*
 * Drives the app under Robolectric as a signed-in attendee and checks chat both on screen and on
 * the platform. Screen steps go through logIn and openChatWith, which wait on AppHost for each
 * screen before touching it. Platform checks go through rpc, a raw JSON-RPC POST to the server
 * named by the app.server.url property. storedMessages and the unread-count test each register a
 * separate device and log it into a profile, so the platform is seen from outside the app under
 * test.
 */
package com.brivivel.android.app.social;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.AttendeeFragment;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.confl01ki5.R;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in attendee opens a conversation from another attendee's profile, sends a message,
 * sees it in the conversation, and the platform has stored it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void signedInAttendeeSendsAMessage() throws Exception {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        logIn(main, "lena.hoffmann@example.com", "lena-pass-1");
        View chat = openChatWith(main, "Invited Guest");
        // Waiting for an earlier message first means the history has loaded before anything is
        // sent.
        AppHost.waitFor("the earlier messages", () -> AppHost.texts(chat).contains("Yes, second row."));

        // The nanoTime suffix makes the text unique per run, so a message stored by an earlier run
        // cannot satisfy the checks below.
        String text = "See you at lunch " + System.nanoTime();
        ((EditText) chat.findViewById(R.id.messageEditText)).setText(text);
        chat.findViewById(R.id.sendButton).performClick();
        AppHost.waitFor("the message in the conversation", () -> AppHost.texts(chat).contains(text));
        // storedMessages logs in afresh on every poll, so this passes only once the platform
        // itself returns the text.
        AppHost.waitFor("the message stored by the platform", () -> storedMessages("b-4").contains(text));

        // back to the profile the conversation was opened from
        main.onBackPressed();
        // Both parts are needed: the fragment type alone could match before its view shows the
        // attendee's name.
        AppHost.waitFor(main, "the profile again", () -> AppHost.content(main) instanceof AttendeeProfileFragment
                && AppHost.texts(AppHost.content(main).getView()).contains("Invited Guest"));
    }

    @Test
    public void unreadMessageIsCountedRightAfterSigningIn() throws Exception {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        // Tom writes to Lena from his device while she is signed out
        String device = rpc(null, "device.register", "[\"android\",\"1\",\"1\"]")
                .replaceAll(".*\"result\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // The device id was cut from the "result" field of the register reply; logging it into a
        // profile makes the chat.send below come from that profile while the app is still signed
        // out.
        rpc(device, "device.loginIntoProfile", "[\"brivivel\",\"tom.becker@example.com\",\"tom-pass-2\"]");
        rpc(device, "chat.send", "[\"b-2\",\"b-1\",\"Coffee after the keynote?\"]");
        // The message exists before logIn, so the count checked below has to come from what the
        // app learns on signing in.
        logIn(main, "lena.hoffmann@example.com", "lena-pass-1");
        TextView count = (TextView) main.findViewById(R.id.new_messages_text_view);
        // The pattern accepts "1 new message" and "12 new messages" but not "0 new messages", so a
        // visible zero count keeps the wait failing.
        AppHost.waitFor(main, "the unread messages counted", () -> count.getVisibility() == View.VISIBLE
                && count.getText().toString().matches("[1-9]\\d* new messages?"));
    }

    /** Logs in through the side menu's sign-up panel and its log-in form. */
    static void logIn(BaseMainActivity main, String email, String password) {
        // The null check is needed because the panel may not be in the view tree yet.
        AppHost.waitFor("the sign-up panel",
                () -> main.findViewById(R.id.create_account_panel) != null
                        && main.findViewById(R.id.create_account_panel).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.create_account_layout).performClick();
        AppHost.waitFor("the sign-up screen", () -> AppHost.content(main) instanceof SignupFragment);
        View form = AppHost.content(main).getView();
        // The form opens in sign-up mode; this tap switches it to log-in, and idle lets the switch
        // finish before the fields are filled.
        form.findViewById(R.id.switch_action_container).performClick();
        AppHost.idle();
        ((FloatLabelEditText) form.findViewById(R.id.email_edit_text)).setText(email);
        ((FloatLabelEditText) form.findViewById(R.id.password_edit_text)).setText(password);
        // In log-in mode this button submits the log-in; the menu's profile container becoming
        // visible is the sign of success.
        form.findViewById(R.id.sign_up_button).performClick();
        AppHost.waitFor("the signed-in menu",
                () -> main.findViewById(R.id.profile_container).getVisibility() == View.VISIBLE);
    }

    /** Opens People, the attendee's profile and its message button: the conversation's view. */
    static View openChatWith(BaseMainActivity main, String name) {
        AppHost.openFeature(main, "People");
        AppHost.waitFor("the people screen", () -> AppHost.content(main) instanceof AttendeeFragment);
        RecyclerView list = (RecyclerView) AppHost.content(main).getView().findViewById(R.id.recycler_view);
        // Waiting for a known attendee means the list has loaded before it is searched.
        AppHost.waitFor("the attendees", () -> AppHost.texts(list).contains("Lena Hoffmann"));
        if (!AppHost.texts(list).contains(name)) {
            // A RecyclerView binds only rows on screen, so a name further down is missing from the
            // texts until the list is scrolled to its end.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        AppHost.waitFor(name + " in the list", () -> AppHost.texts(list).contains(name));
        AttendeesTest.rowWith(list, name).performClick();
        AppHost.waitFor(name + "'s profile", () -> AppHost.content(main) instanceof AttendeeProfileFragment
                && AppHost.texts(AppHost.content(main).getView()).contains(name));
        // The profile's message view opens the conversation; the ChatFragment's view is returned
        // for the caller to read and type into.
        AppHost.content(main).getView().findViewById(R.id.message_text_view).performClick();
        AppHost.waitFor("the conversation", () -> AppHost.content(main) instanceof ChatFragment);
        return AppHost.content(main).getView();
    }

    /** Lena's conversation with the badge as the platform answers it to another device of hers. */
    static String storedMessages(String other) {
        // Each call registers a new device and logs in again, so nothing from an earlier poll is
        // reused.
        try {
            String device = rpc(null, "device.register", "[\"android\",\"1\",\"1\"]");
            device = device.replaceAll(".*\"result\"\\s*:\\s*\"([^\"]+)\".*", "$1");
            rpc(device, "device.loginIntoProfile", "[\"brivivel\",\"lena.hoffmann@example.com\",\"lena-pass-1\"]");
            // The raw reply is returned; callers only test it with contains.
            return rpc(device, "chat.fetch", "[\"" + other + "\"]");
        } catch (Exception e) {
            // Checked exceptions become an unchecked AssertionError, so the method can be called
            // from a lambda without declaring them.
            throw new AssertionError(e);
        }
    }

    static String rpc(String device, String method, String params) throws Exception {
        // If app.server.url is unset, new URL(null) throws MalformedURLException before any
        // request is made.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("app.server.url")).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("x-kitapps-application-id", "confl01ki5");
        http.setRequestProperty("x-kitapps-application-event", "s_confl01ki5");
        http.setRequestProperty("x-kitapps-application-signature", "test");
        http.setRequestProperty("X-Brivivel-Access-Code", AppHost.ACCESS_CODE);
        // device.register is called with a null device, so it is sent without the instance header.
        if (device != null) {
            http.setRequestProperty("x-kitapps-application-instance", device);
        }
        try (OutputStream out = http.getOutputStream()) {
            // method and params are pasted in unescaped, so params must already be JSON array
            // text, as every caller passes it.
            out.write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // A reply of 400 or higher has its body in the error stream, read so the assertion below
        // can show it.
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(method + ": " + body, http.getResponseCode() < 400);
        return body;
    }
}
