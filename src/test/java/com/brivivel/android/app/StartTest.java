package com.brivivel.android.app;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.gcm.GcmUtils;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.confl01ki5.R;
import com.google.android.gms.iid.InstanceID;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: the launcher loads the app's config from the event platform and opens
 * the event's main screen. Prints what the screen shows and saves it as target/start-screen.png.
 * The start registers the device for push messages with the platform.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startReachesTheEventsMainScreen() throws Exception {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        // The config loads asynchronously, so the timeline text is waited for rather than
        // asserted.
        AppHost.waitFor("the event's timeline", () -> AppHost.texts(main).contains("DevCon 2027"));
        // the event's features are in the side menu
        View menu = main.findViewById(R.id.menu_list_view);
        // The menu fills separately from the timeline, so it gets its own wait.
        AppHost.waitFor("the event's features", () -> AppHost.texts(menu).contains("Speakers"));
        List<String> texts = AppHost.texts(main);
        // The menu's texts are added so that the printout and the final check cover both views.
        texts.addAll(AppHost.texts(menu));
        System.out.println("Screen " + main.getClass().getSimpleName() + ": " + texts);
        AppHost.screenshot(main, "target/start-screen.png");
        assertTrue(texts.toString(), texts.contains("Schedule"));
    }

    @Test
    public void startSubscribesTheDeviceToPushMessages() throws Exception {
        BaseMainActivity main = AppHost.openMain();
        // Uses the same sender and scope as the app's registration, so this token equals the one
        // the app sent.
        String token = InstanceID.getInstance(main).getToken(GcmUtils.SENDER_ID, "GCM", null);
        // Looks the token up by the device id the app stored. Until the app registers, the id is
        // null and the comparison fails, so the wait keeps trying.
        AppHost.waitFor("the device's push token on the platform", () -> token.equals(AppHost.PLATFORM.pushToken(
                main.getSharedPreferences("storate_confl01ki5", Context.MODE_PRIVATE).getString(SocialProvider.DEVICE_ID, null))));
    }
}
