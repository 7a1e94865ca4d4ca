package com.brivivel.android.app.timeline;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.widget.FloatLabelEditText;
import android.support.v7.widget.RecyclerView;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.confl01ki5.R;
import java.util.ArrayList;
import java.util.List;

/** What a user does on the timeline: read it by scrolling, find the fragment on screen. */
final class TimelineScreen {
    private TimelineScreen() {
    }

    /** Signs in through the side menu's sign-up panel, switched to logging in. */
    static void signIn(BaseMainActivity main, String email, String password) {
        AppHost.waitFor("the side menu", () -> main.findViewById(R.id.menu_list_view) != null
                && AppHost.texts(main.findViewById(R.id.menu_list_view)).contains("Speakers"));
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(main.findViewById(R.id.left_drawer));
        AppHost.waitFor("the sign-up panel",
                () -> main.findViewById(R.id.create_account_panel).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.create_account_layout).performClick();
        AppHost.waitFor("the sign-up screen", () -> content(main) instanceof SignupFragment);
        View form = content(main).getView();
        form.findViewById(R.id.switch_action_container).performClick();
        AppHost.idle();
        ((FloatLabelEditText) form.findViewById(R.id.email_edit_text)).setText(email);
        ((FloatLabelEditText) form.findViewById(R.id.password_edit_text)).setText(password);
        form.findViewById(R.id.sign_up_button).performClick();
        AppHost.waitFor("the signed-in profile in the menu",
                () -> main.findViewById(R.id.profile_container).getVisibility() == View.VISIBLE);
        // the login screen closes back to the timeline
        AppHost.waitFor("the timeline after signing in",
                () -> content(main) instanceof com.brivivel.android.app.fragments.TimeLineFragment);
    }

    /** Taps the toolbar's menu item with the id. */
    static void menuItem(BaseAppActivity activity, int id) {
        android.view.MenuItem item = findItem(activity.getWindow().getDecorView(), id);
        if (item == null) {
            throw new AssertionError("no menu item " + id + " on " + describe(activity));
        }
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
        AppHost.idle();
    }

    private static android.view.MenuItem findItem(View view, int id) {
        if (view instanceof android.support.v7.widget.Toolbar) {
            android.view.MenuItem item = ((android.support.v7.widget.Toolbar) view).getMenu().findItem(id);
            if (item != null) {
                return item;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.MenuItem item = findItem(group.getChildAt(i), id);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    static Fragment content(BaseAppActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Waits until a timeline row shows the text, scrolling through the rows. */
    static void waitForRow(BaseAppActivity activity, String text) {
        long end = System.currentTimeMillis() + 30_000;
        List<String> rows = new ArrayList<>();
        while (System.currentTimeMillis() < end) {
            if (activity.findViewById(R.id.recycler_view) != null) {
                rows = rows(activity);
                if (rows.contains(text)) {
                    return;
                }
            }
            AppHost.idle();
        }
        throw new AssertionError("no row '" + text + "' in " + rows + " " + describe(activity));
    }

    /** Taps the timeline row that shows the text. */
    static void clickRow(BaseAppActivity activity, String text) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && AppHost.texts(holder.itemView).contains(text)) {
                holder.itemView.performClick();
                AppHost.idle();
                return;
            }
        }
        throw new AssertionError("no row '" + text + "'");
    }

    /** The texts of the timeline's rows, scrolling through all of them. */
    static List<String> rows(BaseAppActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        List<String> texts = new ArrayList<>();
        if (list.getAdapter() == null) {
            return texts;
        }
        int count = list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            AppHost.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                texts.addAll(AppHost.texts(holder.itemView));
            }
        }
        list.scrollToPosition(0);
        AppHost.idle();
        return texts;
    }

    /** The fragment shown in the activity's content, the newest added. */
    static Fragment shown(BaseAppActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Fragment last = null;
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null && f.isVisible()) {
                    last = f;
                }
            }
        }
        return last;
    }

    static String describe(BaseAppActivity activity) {
        StringBuilder b = new StringBuilder();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null) {
                    b.append(f.getClass().getSimpleName()).append(f.isVisible() ? "(v) " : " ");
                }
            }
        }
        return b.toString();
    }
}
