package com.brivivel.android.app.guide;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.confl01ki5.R;

/** Steps the guide's tests share: opening a side-menu feature, clicking a row by its text. */
final class GuideScreens {

    private GuideScreens() {
    }

    /** Starts the app past its access code up to the event's main screen. */
    static BaseMainActivity openMain() {
        BaseMainActivity main = AppHost.launchWithAccessCode(BaseMainActivity.class);
        View menu = main.findViewById(R.id.menu_list_view);
        AppHost.waitFor("the event's features", () -> AppHost.texts(menu).contains("Speakers"));
        return main;
    }

    /** Picks the named feature in the side menu, as a tap on its row, and follows what it starts. */
    static Activity openFeature(BaseMainActivity main, String name) {
        ListView menu = (ListView) main.findViewById(R.id.menu_list_view);
        ListAdapter adapter = menu.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Feature && name.equals(((Feature) item).name)) {
                menu.performItemClick(adapter.getView(i, null, menu), i, adapter.getItemId(i));
                AppHost.idle();
                return AppHost.follow(Activity.class);
            }
        }
        throw new AssertionError("no feature " + name + " in " + AppHost.texts(menu));
    }

    /** The fragment shown in the activity's content frame. */
    static Fragment content(Activity activity) {
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Waits as AppHost.waitFor does, telling on timeout what the screen shows. */
    static void waitFor(Activity activity, String what, java.util.function.BooleanSupplier condition) {
        try {
            AppHost.waitFor(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + content(activity) + " "
                    + AppHost.texts(activity));
        }
    }

    /** Waits for the text on screen and taps the clickable view holding it. */
    static void click(Activity activity, String text) {
        AppHost.waitFor(text, () -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
