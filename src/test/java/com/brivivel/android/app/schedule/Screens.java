package com.brivivel.android.app.schedule;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.confl01ki5.R;

/** Small UI steps the schedule tests share: side-menu picks and clicks on shown texts. */
final class Screens {
    private Screens() {
    }

    /** Picks the feature of the given name in the side menu, as a tap on its row would. */
    static void openFeature(Activity main, String name) {
        ListView menu = (ListView) main.findViewById(R.id.menu_list_view);
        AppHost.waitFor("the feature " + name + " in the menu", () -> AppHost.texts(menu).contains(name));
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            Object item = menu.getAdapter().getItem(i);
            if (item instanceof Feature && name.equals(((Feature) item).name)) {
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
                AppHost.idle();
                return;
            }
        }
        throw new AssertionError("no feature " + name);
    }

    /** Taps the nearest clickable view holding a visible text view with the given text. */
    static void tapText(Activity activity, String text) {
        row(activity, text).performClick();
        AppHost.idle();
    }

    /** The clickable row holding the given text. */
    static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no text " + text + " in " + AppHost.texts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Scrolls every list within the view to its last row. */
    static void scrollToEnd(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollToEnd(group.getChildAt(i));
            }
        }
        AppHost.idle();
    }

    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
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
}
