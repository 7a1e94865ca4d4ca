package com.brivivel.android.app.timeline;

import android.view.ViewGroup;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.confl01ki5.R;
import java.lang.reflect.Field;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How the timeline keeps this device's posts: one the platform refuses becomes a retry/discard
 * row. (That a sent post is shown once, its pending copy giving way to the platform's, is
 * checked in PostMessageTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class LocalTimelineRulesTest {

    @Test
    public void refusedPostBecomesRetryAndDiscardRow() throws Exception {
        BaseMainActivity main = TimelineScreen.signedIn("lena.hoffmann@example.com", "lena-pass-1",
                "Who is up for lunch after the Android talk?");
        ViewGroup failed = (ViewGroup) main.findViewById(R.id.failed_posts_layout);
        // the platform refuses a post without text
        manager(main).createPost("", Collections.emptyList(), Collections.emptyList());
        // A refused post leaves the timeline and shows as a row in failed_posts_layout.
        AppHost.waitFor("the failed post's row", () -> failed.getChildCount() == 1);

        // retrying sends again; refused again, it is still one row
        android.view.View first = failed.getChildAt(0);
        first.findViewById(R.id.text).performClick();
        // A count of one shows the retry added no second row. A different child shows the row was
        // rebuilt by the refused retry rather than left untouched.
        AppHost.waitFor("the retry refused", () -> failed.getChildCount() == 1 && failed.getChildAt(0) != first);

        // Cancelling discards the row without sending again.
        failed.getChildAt(0).findViewById(R.id.btn_cancel).performClick();
        AppHost.waitFor("the row discarded", () -> failed.getChildCount() == 0);
    }

    /** The timeline screen's own manager of local posts. */
    private static LocalTimelineManager manager(BaseMainActivity main) throws Exception {
        // Reflection reaches the fragment's private field. Renaming localTimelineManager breaks
        // this only at run time, and field.get fails if the content is not a TimeLineFragment.
        Field field = TimeLineFragment.class.getDeclaredField("localTimelineManager");
        field.setAccessible(true);
        return (LocalTimelineManager) field.get(AppHost.content(main));
    }
}
