/*
 * Tests the merge rule of BriefcaseHelper.sync with two helpers. The app's own helper saves two
 * notes to the platform. A second helper, built on a separate SharedPreferences file, is seeded
 * with the device's older copies of those notes plus a note never uploaded. Syncing the second
 * helper keeps whichever copy has the later timestamp, gives the unsaved note a revision and
 * stores all three notes. Syncing the app's helper afterwards shows that the uploaded note is now
 * held by the platform.
 */
package com.brivivel.android.app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BriefcaseHelper.sync: how the device's briefcases and the platform's are merged. */
@RunWith(RobolectricTestRunner.class)
public class BriefcaseRulesTest {

    @Test
    public void syncKeepsTheNewerCopyOfEachAndUploadsTheUnsavedOnes() throws Exception {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        BriefcaseHelper app = main.getBriefcaseHelper();
        String event = "confl01ki5";
        // Dividing the millisecond clock by 1000 gives seconds, and the device copies below sit 60
        // of these either side of it.
        long now = System.currentTimeMillis() / 1000;
        // two notes the platform holds
        NoteBriefcase first = note(event, "first on the platform", now);
        NoteBriefcase second = note(event, "second on the platform", now);
        app.saveLocal(first);
        app.saveLocal(second);
        // Both notes must carry platform revisions before the device copies are built from them.
        AppHost.waitFor("the platform's revisions", () -> first.rev != null && second.rev != null);

        // the same device's briefcase store as it was after an older sync, edited since
        NoteBriefcase firstHere = copy(first, "first edited here later", now + 60, "0000000000");
        // This copy is 60 seconds older than the platform's, so the platform's text must win,
        // while the first copy, 60 seconds newer, must win over the platform's.
        NoteBriefcase secondHere = copy(second, "second edited here earlier", now - 60, "0000000000");
        NoteBriefcase onlyHere = note(event, "only here", now);
        // The device helper reuses the app helper's private mapper and social provider, read by
        // reflection, so it writes the same JSON and syncs with the same platform.
        ObjectMapper mapper = (ObjectMapper) field(app, "mMapper");
        SharedPreferences store = main.getSharedPreferences("briefcase-rules", Context.MODE_PRIVATE);
        // The device's previous state is written directly under local_briefcases in a separate
        // preferences file, which keeps it apart from the app's own store.
        store.edit().putString("local_briefcases",
                mapper.writeValueAsString(Arrays.asList(firstHere, secondHere, onlyHere))).commit();
        BriefcaseHelper device = new BriefcaseHelper(store, mapper, (SocialProvider) field(app, "mSocialProvider"));

        List<Briefcase> merged = sync(device);
        assertEquals("first edited here later", text(merged, first.id));
        assertEquals("second on the platform", text(merged, second.id));
        assertEquals("only here", text(merged, onlyHere.id));
        assertFalse(TextUtils.isEmpty(find(merged, onlyHere.id).rev));
        // All three notes, including the one only the device had, are stored by the device helper
        // after the merge.
        assertTrue(device.loadFromStorage().size() == 3);

        // the unsaved note reached the platform: the app's own sync now brings it
        assertEquals("only here", text(sync(app), onlyHere.id));
    }

    private static NoteBriefcase note(String event, String text, long timestamp) {
        NoteBriefcase note = new NoteBriefcase(event, text, new ArrayList<>(), true);
        note.timestamp = timestamp;
        return note;
    }

    /**
     * Builds the device's version of an existing note, with the same id and event but a new text,
     * timestamp and the given rev.
     */
    private static NoteBriefcase copy(NoteBriefcase of, String text, long timestamp, String rev) {
        NoteBriefcase note = note(of.attrs.event, text, timestamp);
        note.id = of.id;
        note.rev = rev;
        return note;
    }

    /**
     * Subscribes to the sync and waits until either a list or an error has arrived. It returns the
     * first list emitted, fails the test with the first error as its cause, and returns an empty
     * list if neither arrived.
     */
    private static List<Briefcase> sync(BriefcaseHelper helper) {
        List<List<Briefcase>> result = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        helper.sync().subscribe(result::add, errors::add);
        AppHost.waitFor("the sync", () -> !result.isEmpty() || !errors.isEmpty());
        if (!errors.isEmpty()) {
            throw new AssertionError(errors.get(0));
        }
        return result.isEmpty() ? Collections.<Briefcase>emptyList() : result.get(0);
    }

    private static Briefcase find(List<Briefcase> briefcases, String id) {
        for (Briefcase briefcase : briefcases) {
            if (id.equals(briefcase.id)) {
                return briefcase;
            }
        }
        // A missing id fails the test with the whole list in the message.
        throw new AssertionError("no briefcase " + id + " in " + briefcases);
    }

    private static String text(List<Briefcase> briefcases, String id) {
        return ((NoteBriefcase) find(briefcases, id)).attrs.text;
    }

    /**
     * getDeclaredField looks only at the owner's own class, so a field inherited from a superclass
     * is not found here.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
