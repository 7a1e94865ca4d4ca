/*
 * Runs the app's own ObjectMapper over two inputs. The first is a timeline.fetch answer from the
 * platform, read through the same RpcApiClient and AsyncHttpClient pair the app builds. The second
 * is the config.json bundled in the assets. The timeline test walks the page once, tracking
 * whether a post and a photo appeared and the previous item's timestamp; the config test parses
 * the file, runs postParseValidate and checks the single-event app fields.
 */
package com.brivivel.android.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.components.DaggerSystemComponent;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.rpc.AsyncHttpClient;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcRequest;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.InputStream;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's ObjectMapper reading a timeline page from the platform and the bundled app config. */
@RunWith(RobolectricTestRunner.class)
public class JsonParsingTest {

    /**
     * Timeline items come back as subclasses of AbstractTimeLineContentItem, so this mapper's
     * setup decides which subclass each JSON item becomes.
     */
    private final ObjectMapper mapper = JsonUtils.buildObjectMapper();

    @Test
    public void timelinePageGivesPostsAndPhotosNewestFirst() {
        AppHost.PLATFORM.rpcUrl();
        // as SocialProvider.timelineFetch asks for it, with the app's mapper
        RpcApiClient client = new RpcApiClient(new AsyncHttpClient(mapper, DaggerSystemComponent.builder()
                .systemModule(new SystemModule(RuntimeEnvironment.getApplication())).build().getOkHttpClient()),
                mapper);
        TimeLineResponse page = client.call(new RpcRequest("timeline.fetch"), "confl01ki5", "confl01ki5", null,
                TimeLineResponse.class, "app.confl01ki5", AppHost.ACCESS_CODE).toBlocking().single();

        boolean post = false;
        boolean photo = false;
        // Stays null until the first item, so the first ordering check always passes.
        Date previous = null;
        for (AbstractTimeLineContentItem item : page.getItems()) {
            post |= item instanceof TimeLinePost;
            photo |= item instanceof TimeLinePhoto;
            assertNotNull(item.getContent().owner);
            Date at = item.getTimeStamp();
            assertNotNull(at);
            // Newest first means each timestamp is equal to or earlier than the one before. Equal
            // stamps pass because only after() fails the check: 10:05 then 10:05 passes, while
            // 10:05 then 10:06 fails.
            assertTrue(previous == null || !at.after(previous));
            previous = at;
        }
        assertTrue("posts", post);
        assertTrue("photos", photo);
    }

    @Test
    public void bundledAppConfigReadsAsTheSingleEventApp() throws Exception {
        // as HoustonProvider reads the bundled config
        String json;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("config.json")) {
            // Reads the whole asset as UTF-8 in one go; try-with-resources closes the stream even
            // if reading fails.
            json = okio.Okio.buffer(okio.Okio.source(in)).readUtf8();
        }
        AppStageConfig config = mapper.readValue(json, AppStageConfig.class);
        // Validation runs before data is cast to AppConfigDetails; that cast throws
        // ClassCastException if the config holds any other data type.
        config.postParseValidate();

        AppConfigDetails app = (AppConfigDetails) config.data;
        assertEquals("confl01ki5", app.apiKey);
        assertTrue(app.isSingle());
        assertTrue(app.hasEventbrite());
        assertEquals("eb-27001", app.ticketing.eventId);
        assertTrue(app.features.size() > 0);
    }
}
