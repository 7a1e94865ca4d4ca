package com.brivivel.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.settings.GeneralSettingsFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.confl01ki5.R;
import eventplatform.PlatformServer;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as its host would: the event platform stand-in on a free local port, the app
 * pointed at it, the launcher started and every activity it starts followed.
 */
public final class AppHost {
    /**
     * Started when this class is initialised and shared by every test that uses it.
     */
    public static final PlatformServer PLATFORM = new PlatformServer();
    /** The access code of the seed's protected event. */
    public static final String ACCESS_CODE = "DEVCON27";

    static {
        try {
            // Port 0 lets the system pick a free port. ImageUploader reads this property in place
            // of the build's server URL.
            System.setProperty("app.server.url", PLATFORM.start(0));
        } catch (IOException e) {
            // The class then fails to initialise, and every test that touches it fails.
            throw new IllegalStateException(e);
        }
        // twitter4j takes its REST base URL from this system property.
        System.setProperty("twitter4j.restBaseURL", PLATFORM.twitterBaseUrl());
    }

    private AppHost() {
    }

    /** The activities started so far, the newest last, as the system's back stack. */
    private static final Deque<ActivityController<? extends Activity>> STACK = new ArrayDeque<>();
    /**
     * For each activity of the stack, the request code it was started with for a result, or -1
     * (kept here: the platform's record goes by the intent, which a later start of the same
     * activity class overwrites).
     */
    private static final Deque<Integer> FOR_RESULT = new ArrayDeque<>();

    /** Starts the launcher and follows the started activities until one of the given class is up. */
    public static <T extends Activity> T launch(Class<T> until) {
        // STACK and FOR_RESULT are kept the same length, one entry per activity. The launcher was
        // not started for a result, hence -1.
        STACK.clear();
        FOR_RESULT.clear();
        FOR_RESULT.add(-1);
        STACK.add(Robolectric.buildActivity(SplashActivity.class).setup());
        return follow(until);
    }

    /**
     * Follows what the top activity does (starting activities, finishing and so resuming the one
     * below) until an activity of the given class is on top.
     */
    public static <T extends Activity> T follow(Class<T> until) {
        // The deadline is checked only when nothing is starting or finishing, so a run of
        // transitions never times out midway.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            idle();
            Activity current = top();
            // Taking the intent removes it, so each start is handled only once.
            Intent next = shadowOf(current).getNextStartedActivity();
            int clearTop = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
            // Both flags must be set and an unfinished activity of the intent's class must be in
            // the stack; otherwise the intent takes the plain start branch.
            if (next != null && (next.getFlags() & clearTop) == clearTop && STACK.stream().anyMatch(c -> !c.get().isFinishing()
                    && c.get().getClass().getName().equals(next.getComponent().getClassName()))) {
                // the system's clear-top: the activities above the intent's one close, it gets the intent
                shadowOf(current).getNextStartedActivityForResult();
                // The for-result entry of the same start was taken above, so it is not handled
                // again. The loop stops at that activity, and FOR_RESULT shrinks along with STACK.
                while (!STACK.getLast().get().getClass().getName().equals(next.getComponent().getClassName())) {
                    STACK.removeLast().pause().stop().destroy();
                    FOR_RESULT.removeLast();
                }
                // As with a single-top activity, onNewIntent comes before onResume.
                STACK.getLast().restart().start().newIntent(next).resume();
            } else if (next != null) {
                // The code is -1 for a start not made for a result.
                int requestCode = shadowOf(current).getNextStartedActivityForResult().requestCode;
                // The caller is paused and stopped before the new activity is set up.
                STACK.getLast().pause().stop();
                start(next);
                // start pushed -1 for the new activity; it is replaced by the code its caller
                // used, which is handed back when the new activity finishes.
                FOR_RESULT.removeLast();
                FOR_RESULT.add(requestCode);
            } else if (current.isFinishing() && STACK.size() > 1) {
                // The bottom activity is never removed; if it finishes and is not of the awaited
                // class, the loop times out.
                STACK.removeLast().pause().stop().destroy();
                int request = FOR_RESULT.removeLast();
                // the system's transition: work the closing screen set off settles meanwhile
                for (int i = 0; i < 5; i++) {
                    idle();
                }
                STACK.getLast().restart().start();
                // For a start without a result request, nothing is delivered.
                if (request >= 0) {
                    // the result reaches the activity (or fragment) that asked for it, before it resumes
                    shadowOf(STACK.getLast().get()).callOnActivityResult(request,
                            shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
                }
                STACK.getLast().resume();
            } else if (until.isInstance(current)) {
                return until.cast(current);
            } else if (System.currentTimeMillis() > end) {
                throw new AssertionError("stuck on " + current.getClass().getSimpleName()
                        + ": " + texts(current));
            }
        }
    }

    /** The activity on top. */
    public static Activity top() {
        return STACK.getLast().get();
    }

    /** Starts the activity an intent names on top of the others, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The intent must name its component; implicit intents are not resolved here.
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            FOR_RESULT.add(-1);
            // setup() takes the activity through create, start and resume, and makes it visible.
            STACK.add(Robolectric.buildActivity(type, intent).setup());
            return top();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the app past its access-code screen with the event's code, up to the given screen. */
    public static <T extends Activity> T launchWithAccessCode(Class<T> until) {
        Activity access = launch(AccessCodeActivity.class);
        ((FloatLabelEditText) access.findViewById(R.id.access_code)).setText(ACCESS_CODE);
        access.findViewById(R.id.submit_button).performClick();
        return follow(until);
    }

    /** Starts the app past its access code up to the event's main screen, its side menu filled. */
    public static BaseMainActivity openMain() {
        BaseMainActivity main = launchWithAccessCode(BaseMainActivity.class);
        View menu = main.findViewById(R.id.menu_list_view);
        // The menu row "Speakers" marks the event's features as loaded.
        waitFor("the event's features", () -> texts(menu).contains("Speakers"));
        return main;
    }

    /** Picks the named feature in the side menu, as a tap on its row, and follows what it starts. */
    public static Activity openFeature(Activity main, String name) {
        ListView menu = (ListView) main.findViewById(R.id.menu_list_view);
        waitFor("the feature " + name + " in the menu", () -> featureRow(menu, name) >= 0);
        // The wait only shows that the row exists, so its index is taken once more here.
        int i = featureRow(menu, name);
        ListAdapter adapter = menu.getAdapter();
        // The row view is made from the adapter, so the tap works even if that row is not laid out
        // on screen.
        menu.performItemClick(adapter.getView(i, null, menu), i, adapter.getItemId(i));
        idle();
        // Any activity matches, so this returns as soon as no start or finish is pending.
        return follow(Activity.class);
    }

    private static int featureRow(ListView menu, String name) {
        ListAdapter adapter = menu.getAdapter();
        // Returns -1 while the menu has no adapter yet or no row of that name.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Feature && name.equals(((Feature) item).name)) {
                return i;
            }
        }
        return -1;
    }

    /** The fragment shown in the activity's content frame. */
    public static Fragment content(Activity activity) {
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Waits as waitFor does, telling on timeout what the activity shows. */
    public static void waitFor(Activity activity, String what, BooleanSupplier condition) {
        try {
            waitFor(what, condition);
        } catch (AssertionError e) {
            // Adds the shown fragment and texts to the timeout message.
            throw new AssertionError(e.getMessage() + "; shown: " + content(activity) + " " + texts(activity));
        }
    }

    /** Waits for the text on screen and taps the clickable view holding it. */
    public static void tapText(Activity activity, String text) {
        waitFor(activity, text, () -> find(activity.getWindow().getDecorView(), text) != null);
        // The tap goes to the nearest clickable ancestor of the text.
        row(activity, text).performClick();
        idle();
    }

    /** Waits for the text on screen and taps the list or grid item showing it. */
    public static void tapItem(Activity activity, String text) {
        waitFor(activity, text, () -> find(activity.getWindow().getDecorView(), text) != null);
        View item = find(activity.getWindow().getDecorView(), text);
        // The text must sit inside an adapter view's item; the item is the child directly under
        // the adapter view.
        while (!(item.getParent() instanceof AdapterView)) {
            item = (View) item.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** The clickable view holding the given text. */
    public static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no text " + text + " in " + texts(activity));
        }
        // With no clickable ancestor, the window's root view is returned.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The visible text view within the view showing the given text. */
    public static TextView find(View view, String text) {
        // Hidden or gone views and everything under them are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match, not part of it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the toolbar's menu item with the id. */
    public static void menuItem(AppCompatActivity activity, int id) {
        MenuItem item = findItem(activity.getWindow().getDecorView(), id);
        if (item == null) {
            throw new AssertionError("no menu item " + id + " on " + content(activity) + " " + texts(activity));
        }
        // Calls the activity's handler directly, as for a selected options item, without clicking
        // the toolbar.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        idle();
    }

    private static MenuItem findItem(View view, int id) {
        // The first toolbar in view order that holds the id wins.
        if (view instanceof Toolbar && ((Toolbar) view).getMenu().findItem(id) != null) {
            return ((Toolbar) view).getMenu().findItem(id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MenuItem item = findItem(group.getChildAt(i), id);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Signs in through the side menu's sign-up panel, switched to logging in, back to the timeline. */
    public static void signIn(BaseMainActivity main, String email, String password) {
        waitFor("the side menu", () -> main.findViewById(R.id.menu_list_view) != null
                && texts(main.findViewById(R.id.menu_list_view)).contains("Speakers"));
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(main.findViewById(R.id.left_drawer));
        waitFor("the sign-up panel", () -> main.findViewById(R.id.create_account_panel).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.create_account_layout).performClick();
        waitFor("the sign-up screen", () -> content(main) instanceof SignupFragment);
        View form = content(main).getView();
        // Switches the form from signing up to logging in.
        form.findViewById(R.id.switch_action_container).performClick();
        idle();
        ((FloatLabelEditText) form.findViewById(R.id.email_edit_text)).setText(email);
        ((FloatLabelEditText) form.findViewById(R.id.password_edit_text)).setText(password);
        form.findViewById(R.id.sign_up_button).performClick();
        // The profile shows in the menu once the sign-in has gone through.
        waitFor("the signed-in profile in the menu",
                () -> main.findViewById(R.id.profile_container).getVisibility() == View.VISIBLE);
        waitFor("the timeline after signing in", () -> content(main) instanceof TimeLineFragment);
    }

    /** Opens the settings from the signed-in side menu; returns the activity showing them. */
    public static Activity openSettings(BaseMainActivity main) {
        main.findViewById(R.id.profile_settings_image_view).performClick();
        // the side menu switches after its drawer closes, so the settings screen comes a bit later
        waitFor(main, "the settings", () -> {
            // Each poll also follows any started activity, so the settings activity is picked up
            // when it comes.
            follow(Activity.class);
            return content(top()) instanceof GeneralSettingsFragment;
        });
        return top();
    }

    /** Runs what is due on the main thread, letting network and disk threads get on. */
    public static void idle() {
        // Each round moves the looper clock 20 ms and gives other threads 20 ms of real time; five
        // rounds take about 100 ms.
        for (int i = 0; i < 5; i++) {
            // the screen's clock moves on too, so animations and delayed posts run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // Real time for background threads, whose results are then posted to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller.
                Thread.currentThread().interrupt();
            }
        }
        // Runs what other threads posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds, or fails after 20 seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        // Checked before any idling, so a condition that is already true returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // At least 1×1, since createBitmap rejects a zero width or height, as a window has before
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the visible text views of an activity, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts of the visible text views within a view (which may itself be off screen). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
