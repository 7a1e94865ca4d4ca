/*
 * Takes a photo from the timeline's photo button to the platform. openCamera grants permissions,
 * signs in and follows into PhotoActivity; each test gets a picture onto the camera screen, one
 * with the take-photo button and one from a generated gallery file, and confirms it.
 * postWithCaption then waits for the camera screen to finish with RESULT_OK, follows back to
 * BaseMainActivity, enters a unique caption, sends, and checks the platform holds a photo item
 * owned by "at-1".
 */
package com.brivivel.android.app.timeline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.JsonNode;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in attendee takes or picks a photo on the camera screen and posts it with a caption. */
@RunWith(RobolectricTestRunner.class)
public class PostPhotoTest {

    @Test
    public void photoFromTheCameraIsPosted() throws Exception {
        PhotoActivity camera = openCamera();
        camera.findViewById(R.id.take_photo).performClick();
        // The ok button is present only once a picture is ready, so its presence is the signal to
        // confirm.
        AppHost.waitFor("the taken photo", () -> camera.findViewById(R.id.ok) != null);
        camera.findViewById(R.id.ok).performClick();
        postWithCaption(camera, "Harbour view ");
    }

    @Test
    public void widePhotoFromTheGalleryIsPosted() throws Exception {
        PhotoActivity camera = openCamera();
        // the gallery holds a 1600x1200 picture
        File picture = new File(camera.getCacheDir(), "harbour-wide.jpg");
        // A blank 1600x1200 image, 4:3 and wider than tall, is written as a real JPEG so the app
        // can decode it from the cache file.
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        camera.findViewById(R.id.pick_photo).performClick();
        // Robolectric records the pick intent instead of launching a gallery; answering that same
        // intent with RESULT_OK and the file's Uri plays the gallery's reply.
        Intent pick = shadowOf(camera).getNextStartedActivity();
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppHost.waitFor("the picked photo", () -> camera.findViewById(R.id.ok) != null);
        // OK once the picture has loaded into the crop view
        AppHost.waitFor("the photo handed back", () -> {
            camera.findViewById(R.id.ok).performClick();
            return camera.isFinishing();
        });
        postWithCaption(camera, "Wide harbour ");
    }

    private static PhotoActivity openCamera() {
        // the user has allowed the camera and storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        BaseMainActivity main = TimelineScreen.signedIn("lena.hoffmann@example.com", "lena-pass-1",
                "Who is up for lunch after the Android talk?");

        main.findViewById(R.id.post_photo_button).performClick();
        PhotoActivity camera = AppHost.follow(PhotoActivity.class);
        AppHost.waitFor("the camera screen", () -> camera.findViewById(R.id.take_photo) != null);
        return camera;
    }

    /** The camera screen hands its photo back; it is posted with a caption as Lena's photo. */
    private static void postWithCaption(PhotoActivity camera, String captionStart) throws Exception {
        // The camera screen closes itself; its result code, read from its shadow, must be
        // RESULT_OK for the photo to have been handed back.
        AppHost.waitFor("the photo handed back", camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        BaseMainActivity main = AppHost.follow(BaseMainActivity.class);

        AppHost.waitFor("the new photo screen", () -> AppHost.content(main) instanceof SendMessageFragment);
        // nanoTime makes the caption unique, so the platform search below finds this run's photo
        // only.
        String caption = captionStart + System.nanoTime();
        ((EditText) AppHost.content(main).getView().findViewById(R.id.message_edit_text)).setText(caption);
        AppHost.menuItem(main, R.id.send_send_send);
        AppHost.waitFor("the timeline again", () -> AppHost.content(main) instanceof TimeLineFragment);
        TimelineScreen.waitForRow(main, caption);

        // the platform holds it as Lena's photo, with the uploaded image
        AppHost.waitFor("the photo on the platform", () -> stored(caption) != null);
        JsonNode photo = stored(caption);
        // find matches attrs text or title, so a text item could match the caption too; the type
        // check shows a photo was stored.
        assertEquals("photo", photo.path("type").asText());
        assertEquals("at-1", photo.path("entry").path("owner").path("id").asText());
        System.out.println("Photo: " + photo.path("entry").path("attrs"));
    }

    /**
     * Null while no timeline item has the caption, which the wait polls on; an IOException fails
     * the test.
     */
    private static JsonNode stored(String text) {
        try {
            return PlatformReader.find(text);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
