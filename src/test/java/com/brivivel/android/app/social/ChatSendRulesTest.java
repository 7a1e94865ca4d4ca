/*
 * Drives the chat screen as a signed-in user and checks that a send to or from an account with
 * messaging off is refused with an alert. Each test launches past the access code, signs in, opens
 * a chat and sends a text made unique with System.nanoTime. It reads the alert's message through
 * send, then expects ChatTest's messages stored under "b-2" not to contain that text.
 */
package com.brivivel.android.app.social;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.confl01ki5.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * ChatController's send rules: a message is not delivered when the recipient or the sender has
 * turned messaging off; the user is told why and the platform stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendRulesTest {

    @Test
    public void recipientWhoTurnedMessagingOffGetsNothing() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        ChatTest.logIn(main, "lena.hoffmann@example.com", "lena-pass-1");
        View chat = ChatTest.openChatWith(main, "Tom Becker");
        // The nanoTime suffix gives each run its own text, so a message left by an earlier run
        // under "b-2" cannot satisfy or spoil the absence check.
        String text = "Coffee? " + System.nanoTime();
        String refusal = send(chat, text);
        // The refusal is passed as the assertion message, so a failure prints the alert actually
        // shown; contains lets the alert hold more words than the string resource.
        assertTrue(refusal, refusal.contains(main.getString(R.string.recepient_disabled_messaging)));
        assertFalse(ChatTest.storedMessages("b-2").contains(text));
    }

    @Test
    public void senderWhoTurnedMessagingOffCannotSend() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        ChatTest.logIn(main, "tom.becker@example.com", "tom-pass-2");
        View chat = ChatTest.openChatWith(main, "Lena Hoffmann");
        String text = "Lunch? " + System.nanoTime();
        String refusal = send(chat, text);
        // Here the refusal must be the sender's own setting, not the recipient's.
        assertTrue(refusal, refusal.contains(main.getString(R.string.messaging_disabled_error_message)));
        assertFalse(ChatTest.storedMessages("b-2").contains(text));
    }

    /** Sends the text and returns the message of the alert that follows. */
    static String send(View chat, String text) {
        ((EditText) chat.findViewById(R.id.messageEditText)).setText(text);
        chat.findViewById(R.id.sendButton).performClick();
        // The null check comes first so isShowing is never called on a missing dialog; any dialog
        // still showing from before would be taken for the refusal.
        AppHost.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        // android.R.id.message is the message view of the platform's standard alert layout.
        return ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }
}
