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
import com.brivivel.android.app.activities.SplashActivity;
import eventplatform.PlatformServer;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/**
 * Runs the app as its host would: the event platform stand-in on a free local port, the app
 * pointed at it, the launcher started and every activity it starts followed.
 */
public final class AppHost {
    public static final PlatformServer PLATFORM = new PlatformServer();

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

    /** Starts the launcher and follows the started activities until one of the given class is up. */
    public static <T extends Activity> T launch(Class<T> until) {
        return follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), until);
    }

    /** Follows the activities that {@code from} starts until one of the given class is up. */
    public static <T extends Activity> T follow(Activity from, Class<T> until) {
        Activity current = from;
        long end = System.currentTimeMillis() + 20_000;
        while (!until.isInstance(current)) {
            idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                current = start(next);
            } else if (System.currentTimeMillis() > end) {
                throw new AssertionError("stuck on " + current.getClass().getSimpleName()
                        + ": " + texts(current));
            }
        }
        return until.cast(current);
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main thread, letting network and disk threads get on. */
    public static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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
