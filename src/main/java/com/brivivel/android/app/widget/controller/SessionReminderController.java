/*
 * Tracks which sessions are on the user's schedule and with what reminder value, and drives the
 * bookmark button and its dialogs. An in-memory map of non-hidden schedule briefcases, keyed by
 * item id, answers every saved check. It is loaded from BriefcaseHelper at construction and by
 * updateSessions, and changed by saveReminder. Tapping an unsaved session opens a dialog of
 * reminder choices, and tapping a saved one asks before removing unless removal is forced. Each
 * save writes a briefcase locally, reports kept entries through KeenHelper and refreshes reminder
 * notifications.
 */
package com.brivivel.android.app.widget.controller;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import rx.functions.Action0;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionReminderController {

    private final BriefcaseHelper mBriefcaseHelper;
    private final String mBriefcaseEventId;
    private final KeenHelper mKeenHelper;
    private final ReminderHelper mReminderHelper;

    /**
     * A key is present only for a saved, non-hidden session. updateSessions rebuilds the whole
     * map, and saveReminder changes one key at a time.
     */
    private Map<String, ScheduleBriefcase> mScheduleBriefcases = new HashMap<>();

    public SessionReminderController(
            BriefcaseHelper briefcaseHelper,
            @BriefcaseEventId String briefcaseEventId,
            KeenHelper keenHelper,
            ReminderHelper reminderHelper) {

        mBriefcaseHelper = briefcaseHelper;
        mBriefcaseEventId = briefcaseEventId;
        mKeenHelper = keenHelper;
        mReminderHelper = reminderHelper;

        // Loaded at once, so isBookmared and the bind methods work right after construction.
        updateSessions();
    }

    public void updateSessions() {
        // Cleared first, so sessions removed or hidden since the last load drop out of the map.
        mScheduleBriefcases.clear();
        final List<ScheduleBriefcase> briefcases = mBriefcaseHelper.getBriefcasesByType(ScheduleBriefcase.class);
        for (ScheduleBriefcase briefcase : briefcases) {
            // only non-hidden
            if (!briefcase.isBriefcaseHidden()) {
                mScheduleBriefcases.put(briefcase.getItemId(), briefcase);
            }
        }
    }

    public void onBookmarkClicked(Session session, Context context, Action0 onDone) {
        onBookmarkClicked(session, context, onDone, false);
    }

    public void onBookmarkClicked(final Session session, final Context context, final Action0 onDone, boolean forceRemove) {
        // A session counts as saved when the map has an entry for its id.
        final boolean isSaved = mScheduleBriefcases.get(session.getId()) != null;
        if (isSaved) {
            // forceRemove skips the confirmation and removes at once. The three-argument overload
            // always passes false, so a tap on a saved session asks first.
            if (forceRemove) {
                // Choice 0 with saveInLocalStorage false is a removal. The entry leaves the map
                // and no favorite is reported.
                saveReminder(session.id, 0, false);
                if (onDone != null) {
                    onDone.call();
                }
            } else {
                // The remove button's listener is built from this controller, the session and
                // onDone. Cancel has no listener, so dismissing changes nothing.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.remove_from_my_schedule_dialog_title)
                        .setMessage(R.string.remove_from_my_schedule_dialog_message)
                        .setPositiveButton(
                            R.string.remove,
                            SessionBookmarkClickListener.create(this, session, onDone)
                        )
                        .setNegativeButton(android.R.string.cancel, null)
                        .create()
                        .show();
            }
        } else {
            // Unsaved sessions go to the reminder choice dialog, and onDone is handed on to its
            // choice handling.
            showReminderDialog(session.id, context, onDone);
        }
    }

    /*package*/ final void onRemoveConfirmed(Session session, Action0 onDone, DialogInterface dialog, int which) {
        // Same removal as the forced path: choice 0, not kept locally.
        saveReminder(session.id, 0, false);
        if (onDone != null) {
            onDone.call();
        }
    }

    public boolean isBookmared(Session session) {
        return mScheduleBriefcases.get(session.getId()) != null;
    }

    public void bindBookmarkButton(Session session, ImageView bookmark, TextView reminderText) {
        bindBookmarkButton(session, bookmark, reminderText, null);
    }

    public void bindBookmarkButton(Session session, ImageView bookmark, TextView reminderText, final Action0 onClick) {
        final ScheduleBriefcase bc = mScheduleBriefcases.get(session.id);

        if (bc != null) {
            // A stored reminder of 0 keeps the session marked as added but hides the value badge.
            if (0 == bc.attrs.reminder) {
                reminderText.setVisibility(View.GONE);
            } else {
                reminderText.setVisibility(View.VISIBLE);
                // The badge shows the stored value as plain digits, so 30 shows as 30.
                reminderText.setText(Integer.toString(bc.attrs.reminder));
                Drawable background = reminderText.getBackground();
                // setColor is applied only to a GradientDrawable background. The drawable is
                // mutated first, so the color change stays with this view.
                if (background instanceof GradientDrawable) {
                    GradientDrawable reminderTextBackground = (GradientDrawable) background.mutate();
                    // Each of 10, 30 and 60 gets its own fixed color. Any other value keeps the
                    // background's current color.
                    switch (bc.attrs.reminder) {
                        case 10:
                            reminderTextBackground.setColor(0xffE48235);
                            break;
                        case 30:
                            reminderTextBackground.setColor(0xff6FBA45);
                            break;
                        case 60:
                            reminderTextBackground.setColor(0xff3498DB);
                            break;
                    }
                }
            }
            bookmark.setImageResource(R.drawable.ic_session_added);
        } else {
            reminderText.setVisibility(View.GONE);
            bookmark.setImageResource(R.drawable.ic_add);
        }

        // The listener is replaced on every bind, so a view bound again acts on the new session.
        bookmark.setOnClickListener(SessionBookmarkButtonClickListener.create(this, session, bookmark, onClick));
    }

    /*package*/ final void onBookmarkButtonClick(Session session, ImageView bookmark, Action0 onClick, View v) {
        // Uses the bookmark view's context for any dialog and never forces removal.
        onBookmarkClicked(session, bookmark.getContext(), onClick);
    }

    private void showReminderDialog(final String itemId, final Context context, final Action0 onClick) {
        final AlertDialog.Builder db = new AlertDialog.Builder(context);
        // Inflated with no parent, then set as the dialog's whole content.
        final View root = LayoutInflater.from(context).inflate(R.layout.dialog_session_reminder, null);
        SessionReminderController$DialogViewHolder holder = new SessionReminderController$DialogViewHolder(root);
        final Dialog dialog = db
                .setView(root)
                .create();

        // Each button gets the value at its list index: 10, 30, 60, or 0 for the no-reminder
        // button.
        ButterKnife.apply(holder.buttons, ReminderDialogButtonAction.create(this, new int[]{10, 30, 60, 0}, itemId, onClick, dialog));
        dialog.show();

        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        // After show, sets the window width to 300 dp through Utils.dipToPixels and keeps the
        // height from the window's current attributes.
        window.setLayout(Utils.dipToPixels(context, 300), layoutParams.height);
    }

    /*package*/ final void bindChoice(final int[] choices, final String itemId, final Action0 onClick, final Dialog dialog, View button, int idx) {
        // choices[idx] is read when the listener is built, so each button keeps its own value. idx
        // must be below choices.length, which holds for four buttons and four choices.
        button.setOnClickListener(ReminderOptionClickListener.create(this, itemId, choices[idx], onClick, dialog));
    }

    /*package*/ final void saveChoice(final String itemId, final int choice, final Action0 onClick, final Dialog dialog, View v) {
        // A picked choice always saves with local storage on, even 0, so choosing no reminder
        // still puts the session on the schedule. The dialog closes after onClick runs.
        saveReminder(itemId, choice, true);
        if (onClick != null) {
            onClick.call();
        }
        dialog.dismiss();
    }

    protected void saveReminder(String itemId, int choice, boolean saveInLocalStorage) {

        // A fresh briefcase is built for both saving and removal, and the flag tells it whether
        // the entry is kept.
        ScheduleBriefcase bc = new ScheduleBriefcase(
                mBriefcaseEventId,
                itemId, choice, saveInLocalStorage);
        // The map mirrors the flag: a kept entry replaces any earlier one for the item, and a
        // removal drops it.
        if (saveInLocalStorage) {
            mScheduleBriefcases.put(itemId, bc);
        } else {
            mScheduleBriefcases.remove(itemId);
        }

        // Written locally in both cases, so a removal is stored as well.
        mBriefcaseHelper.saveLocal(bc);
        // Only kept entries are reported through KeenHelper, along with the chosen value.
        if (saveInLocalStorage) {
            mKeenHelper.reportFavorite(itemId, choice);
        }

        // Reminder notifications are refreshed after every save or removal.
        mReminderHelper.updateReminderNotifications();
    }
}
