/*
 * Drives the access-code screen twice within one activity. First, a code made unique with
 * System.nanoTime must leave an inline error on the field and keep the screen on top. Then the
 * shared access code, typed into the same field, must lead on to the main screen and show the
 * event's timeline.
 */
package com.brivivel.android.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.confl01ki5.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The access-code screen refuses a wrong code and lets the event's own code through. */
@RunWith(RobolectricTestRunner.class)
public class AccessCodeTest {

    @Test
    public void wrongCodeIsRefusedAndTheRightOneOpensTheEvent() {
        Activity access = AppHost.launch(AccessCodeActivity.class);
        FloatLabelEditText code = (FloatLabelEditText) access.findViewById(R.id.access_code);

        // The nanoTime suffix gives a different wrong code on every run, so it never matches the
        // accepted one.
        code.setText("WRONG-" + System.nanoTime());
        access.findViewById(R.id.submit_button).performClick();
        AppHost.waitFor("the refusal", () -> code.getEditText().getError() != null);
        assertEquals(access.getString(R.string.access_code_event_is_invalid),
                code.getEditText().getError().toString());
        // A refusal must leave this activity alive and topmost, because the second attempt below
        // reuses the same field and button.
        assertFalse(access.isFinishing());
        assertSame(access, AppHost.top());

        code.setText(AppHost.ACCESS_CODE);
        access.findViewById(R.id.submit_button).performClick();
        BaseMainActivity main = AppHost.follow(BaseMainActivity.class);
        AppHost.waitFor("the event's timeline", () -> AppHost.texts(main).contains("DevCon 2027"));
    }
}
