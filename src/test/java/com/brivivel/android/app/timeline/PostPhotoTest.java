package com.brivivel.android.app.timeline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in attendee takes a photo with the camera screen and posts it with a caption. */
@RunWith(RobolectricTestRunner.class)
public class PostPhotoTest {

    @Test
    public void photoFromTheCameraIsPosted() throws Exception {
        // the user has allowed the camera and storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        TimelineScreen.waitForRow(main, "Who is up for lunch after the Android talk?");
        AppHost.signIn(main, "lena.hoffmann@example.com", "lena-pass-1");

        main.findViewById(R.id.post_photo_button).performClick();
        PhotoActivity camera = AppHost.follow(PhotoActivity.class);
        AppHost.waitFor("the camera screen", () -> camera.findViewById(R.id.take_photo) != null);
        camera.findViewById(R.id.take_photo).performClick();
        AppHost.waitFor("the taken photo", () -> camera.findViewById(R.id.ok) != null);
        camera.findViewById(R.id.ok).performClick();
        AppHost.waitFor("the photo handed back", camera::isFinishing);
        Intent request = camera.getIntent();
        int code = shadowOf(camera).getResultCode();
        Intent data = shadowOf(camera).getResultIntent();
        AppHost.follow(BaseMainActivity.class);
        shadowOf(main).receiveResult(request, code, data);
        assertEquals(Activity.RESULT_OK, code);

        AppHost.waitFor("the new photo screen", () -> AppHost.content(main) instanceof SendMessageFragment);
        String caption = "Harbour view " + System.nanoTime();
        ((EditText) AppHost.content(main).getView().findViewById(R.id.message_edit_text)).setText(caption);
        AppHost.menuItem(main, R.id.send_send_send);
        AppHost.waitFor("the timeline again", () -> AppHost.content(main) instanceof TimeLineFragment);
        TimelineScreen.waitForRow(main, caption);

        // the platform holds it as Lena's photo, with the uploaded image
        AppHost.waitFor("the photo on the platform", () -> stored(caption) != null);
        JsonNode photo = stored(caption);
        assertEquals("photo", photo.path("type").asText());
        assertEquals("at-1", photo.path("entry").path("owner").path("id").asText());
        System.out.println("Photo: " + photo.path("entry").path("attrs"));
    }

    private static JsonNode stored(String text) {
        try {
            return PlatformReader.find(text);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
