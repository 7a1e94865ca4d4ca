package com.brivivel.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.activities.SplashActivity;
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
    public static final PlatformServer PLATFORM = new PlatformServer();
    /** The access code of the seed's protected event. */
    public static final String ACCESS_CODE = "DEVCON27";

    static {
        try {
            System.setProperty("app.server.url", PLATFORM.start(0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("twitter4j.restBaseURL", PLATFORM.twitterBaseUrl());
    }

    private AppHost() {
    }

    /** The activities started so far, the newest last, as the system's back stack. */
    private static final Deque<ActivityController<? extends Activity>> STACK = new ArrayDeque<>();

    /** Starts the launcher and follows the started activities until one of the given class is up. */
    public static <T extends Activity> T launch(Class<T> until) {
        STACK.clear();
        STACK.add(Robolectric.buildActivity(SplashActivity.class).setup());
        return follow(until);
    }

    /**
     * Follows what the top activity does (starting activities, finishing and so resuming the one
     * below) until an activity of the given class is on top.
     */
    public static <T extends Activity> T follow(Class<T> until) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            idle();
            Activity current = top();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                STACK.getLast().pause().stop();
                start(next);
            } else if (current.isFinishing() && STACK.size() > 1) {
                STACK.removeLast().pause().stop().destroy();
                // the system's transition: work the closing screen set off settles meanwhile
                for (int i = 0; i < 5; i++) {
                    idle();
                }
                STACK.getLast().restart().start().resume();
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
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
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

    /** Runs what is due on the main thread, letting network and disk threads get on. */
    public static void idle() {
        for (int i = 0; i < 5; i++) {
            // the screen's clock moves on too, so animations and delayed posts run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds, or fails after 20 seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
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
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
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
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
