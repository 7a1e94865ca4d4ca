/*
 * Checks how Image picks its URL from JSON read by a Jackson mapper that ignores unknown
 * properties, and that an Image survives a Parcel round trip with its id, crop zoom and resize
 * URLs. The tests show the for_ios resize URL chosen over cropUrl, cropUrl used when that resize
 * URL is empty, and null returned when no URL is given or the given one is empty.
 */
package com.brivivel.android.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import com.brivivel.android.app.model.config.Image;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageTest {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static String url(String json) throws Exception {
        // Lets the tests write JSON with single quotes; each one is turned into a double quote
        // before parsing.
        return MAPPER.readValue(json.replace('\'', '"'), Image.class).getURL();
    }

    @Test
    public void resizedUrlWinsOverCropUrlAndSurvivesParcel() throws Exception {
        Image image = MAPPER.readValue(("{'id':'img1','origin':{'cropUrl':'http://h/crop.png','cropZoom':2,"
                + "'cropResizeUrls':{'for_android':'http://h/a.png','for_ios':'http://h/i.png'}}}")
                .replace('\'', '"'), Image.class);
        // Of the two resize URLs, getURL returns the for_ios one.
        assertEquals("http://h/i.png", image.getURL());

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(image, 0);
        // Rewinds the parcel so that reading starts at the Image just written.
        parcel.setDataPosition(0);
        Image copy = parcel.readParcelable(Image.class.getClassLoader());
        assertEquals("img1", copy.id);
        assertEquals(2, copy.origin.cropZoom);
        assertEquals("http://h/a.png", copy.origin.cropResizeUrls.android);
        assertEquals("http://h/i.png", copy.getURL());
    }

    @Test
    public void fallsBackToCropUrlAndTurnsEmptyIntoNull() throws Exception {
        assertEquals("http://h/crop.png", url("{'origin':{'cropUrl':'http://h/crop.png',"
                + "'cropResizeUrls':{'for_ios':''}}}"));
        // An empty cropUrl, like a missing origin in the next check, yields null rather than an
        // empty string.
        assertNull(url("{'origin':{'cropUrl':''}}"));
        assertNull(url("{'id':'x'}"));
    }
}
