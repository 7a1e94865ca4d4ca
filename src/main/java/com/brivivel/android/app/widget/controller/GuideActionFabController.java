/*
 * Configures a floating action menu that holds a bookmark or schedule button and a notes button.
 * For a plain item it refreshes BookmarkController, colors the menu, and wires toggle and click
 * listeners that relabel the button and toggle the bookmark. For a Session it does the same
 * through SessionReminderController. Both paths then call setupNotes, which subscribes to the
 * briefcase stream. Depending on the result, the notes button either opens an existing notes list
 * or creates a new note.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.NoteTag;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GuideActionFabController {
    /**
     * The four fields are not assigned in this class. They must be set before any bind method
     * runs, because each such method dereferences context and one of the controllers or the
     * helper.
     */
    BookmarkController bookmarkController;

    SessionReminderController sessionReminderController;

    Context context;

    BriefcaseHelper briefcaseHelper;

    public Subscription bindBookmarkAndNotesButton(final Bookmarkable item,
                                                   FloatingActionMenu menu,
                                                   BaseAppActivity baseAppActivity) {
        FloatingActionButton bookmarkFab, notesFab;
        bookmarkFab = (FloatingActionButton) menu.findViewById(R.id.menu_bookmarks);
        notesFab = (FloatingActionButton) menu.findViewById(R.id.menu_notes);

        int buttonsColor = baseAppActivity.getAppColor();
        menu.setClosedOnTouchOutside(true);

        // Raises the HSV value by a fifth to get the pressed menu button color; for example, a
        // value of 0.5 becomes 0.6. Only the main menu button gets this shade; the two child
        // buttons keep the base color when pressed.
        float [] hsv = new float[3];
        Color.colorToHSV(buttonsColor, hsv);
        hsv[2] *= 1.2f;
        int borderColor = Color.HSVToColor(hsv);

        menu.setMenuButtonColorNormal(buttonsColor);
        bookmarkFab.setColorNormal(buttonsColor);
        notesFab.setColorNormal(buttonsColor);

        menu.setMenuButtonColorPressed(borderColor);
        bookmarkFab.setColorPressed(buttonsColor);
        notesFab.setColorPressed(buttonsColor);

        final String id = item.getId();

        // Reloads bookmarks so the map reflects saves made elsewhere before any label is chosen.
        bookmarkController.updateBookmarks();
        // The label is recomputed each time the menu opens, since the bookmark state can change
        // after binding, for example through the click handler below.
        menu.setOnMenuToggleListener(opened -> {
            if (opened) {
                boolean isBookmarked = bookmarkController.isBookmared(item);
                bookmarkFab.setLabelText(context.getString(
                        isBookmarked ? R.string.remove_from_bookmarks : R.string.add_to_bookmarks));
                bookmarkFab.requestLayout();
            }
        });

        bookmarkFab.setOnClickListener(v -> {
            boolean isBookmarked = bookmarkController.onBookmarkClicked(item);
            // The menu closes with animation 100 ms after the tap. The toast reports the new state
            // returned by the toggle.
            menu.postDelayed(() -> menu.close(true), 100);
            Toast.makeText(context,
                    isBookmarked ? R.string.added_to_bookmarks : R.string.removed_from_your_bookmarks,
                    Toast.LENGTH_SHORT).show();
        });

        // Sets the label once at bind time so it is correct before the menu is first opened.
        boolean isBookmarked = bookmarkController.isBookmared(id);
        bookmarkFab.setLabelText(
                context.getString(isBookmarked ? R.string.remove_from_bookmarks : R.string.add_to_bookmarks));
        menu.invalidate();
        // The caller receives the notes subscription; unsubscribing it stops further relabeling of
        // these views.
        return setupNotes(menu, baseAppActivity, notesFab, id);
    }

    public Subscription bindBookmarkAndNotesButton(final Session session,
                                                FloatingActionMenu menu,
                                                BaseAppActivity baseAppActivity) {

        FloatingActionButton favoritesFab, notesFab;
        favoritesFab = (FloatingActionButton) menu.findViewById(R.id.menu_bookmarks);
        notesFab = (FloatingActionButton) menu.findViewById(R.id.menu_notes);

        menu.setClosedOnTouchOutside(true);
        Utils.setFamColor(menu, baseAppActivity.getAppColor());

        final String id = session.getId();

        // Session state lives in SessionReminderController, which is refreshed here the same way
        // bookmarks are refreshed above.
        sessionReminderController.updateSessions();
        menu.setOnMenuToggleListener(opened -> {
            if (opened) {
                boolean isReminded = sessionReminderController.isBookmared(session);
                favoritesFab.setLabelText(context.getString(isReminded
                        ? R.string.remove_from_your_schedule : R.string.add_to_your_schedule));
                favoritesFab.requestLayout();
            }
        });

        favoritesFab.setOnClickListener(v -> {
            // Passes a callback that closes the menu with animation 100 ms later; unlike the
            // bookmark path, no toast is shown here.
            sessionReminderController.onBookmarkClicked(session, baseAppActivity,
                    () -> menu.postDelayed(() -> menu.close(true), 100), true);
        });

        // The initial label is taken from the favorites strings, while the open listener above
        // uses the schedule strings.
        boolean isBookmarked = sessionReminderController.isBookmared(session);
        favoritesFab.setLabelText(
                context.getString(isBookmarked ? R.string.remove_from_favorites : R.string.add_to_favorites));
        return setupNotes(menu, baseAppActivity, notesFab, id);
    }

    public Subscription setupNotes(FloatingActionMenu menu,
                            BaseAppActivity baseAppActivity,
                            FloatingActionButton notesFab,
                            String objectId) {
        // The add-note label and click handler are the default until the briefcase stream first
        // emits.
        notesFab.setLabelText(context.getString(R.string.add_note));
        notesFab.setOnClickListener(v -> {
            baseAppActivity.switchContent(NewNoteFragment.newInstanceFromFeatureItem(objectId));
            menu.postDelayed(() -> menu.close(false), 100);
        });

        // For each emitted briefcase list, exists yields one boolean. It is true at the first
        // visible note tagged with this object id, and false once the list is exhausted without a
        // match.
        return briefcaseHelper.getBriefcaseObservable()
            .flatMap(briefcases ->
                Observable.from(briefcases)
                    .ofType(NoteBriefcase.class)
                    .exists(briefcase -> {
                        // A note counts only if it has tags and its hidden status is not set to
                        // true.
                        if (briefcase.attrs.tags == null) return false;
                        if (briefcase.hidden != null && briefcase.hidden.status) return false;
                        for (NoteTag tag : briefcase.attrs.tags) {
                            // The cast relies on every tag of type object-tag being an ObjectTag.
                            if (tag.getType().equals("object-tag")
                                    && objectId.equals(((ObjectTag) tag).object.getId())) {
                                return true;
                            }
                        }
                        return false;
                    }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(hasNote -> {
                // Runs on the Android main thread, per observeOn above. Each emission rewires both
                // label and click, so the button can flip back to add-note if the note is later
                // hidden.
                if (hasNote) {
                    notesFab.setLabelText(context.getString(R.string.notes));
                    notesFab.setOnClickListener(v -> {
                        baseAppActivity.switchContent(NotesFragment.newInstance(objectId));
                        menu.postDelayed(() -> menu.close(false), 100);
                    });
                } else {
                    notesFab.setLabelText(context.getString(R.string.add_note));
                    notesFab.setOnClickListener(v -> {
                        baseAppActivity.switchContent(NewNoteFragment.newInstanceFromFeatureItem(objectId));
                        menu.postDelayed(() -> menu.close(false), 100);
                    });
                }
            });
    }

    // Bodies of the small listener/action classes of this package (FabMenu*Runnable, FabNote*,
    // Notes*Func, ...); they mirror the lambdas above.

    /*package*/ final void onBookmarkMenuToggle(Bookmarkable item, FloatingActionButton bookmarkFab, boolean opened) {
        // Only the opening transition relabels; closing leaves the label as it is.
        if (opened) {
            boolean isBookmarked = bookmarkController.isBookmared(item);
            bookmarkFab.setLabelText(context.getString(
                    isBookmarked ? R.string.remove_from_bookmarks : R.string.add_to_bookmarks));
            bookmarkFab.requestLayout();
        }
    }

    /*package*/ final void onBookmarkNotesClick(Bookmarkable item, FloatingActionMenu menu, View v) {
        boolean isBookmarked = bookmarkController.onBookmarkClicked(item);
        menu.postDelayed(FabMenuCloseRunnable.create(menu), 100);
        // The toast text follows the new state returned by onBookmarkClicked: the added message
        // when true, the removed message when false.
        Toast.makeText(context,
                isBookmarked ? R.string.added_to_bookmarks : R.string.removed_from_your_bookmarks,
                Toast.LENGTH_SHORT).show();
    }

    /*package*/ final void onSessionBookmarkToggle(Session session, FloatingActionButton favoritesFab, boolean opened) {
        if (opened) {
            boolean isReminded = sessionReminderController.isBookmared(session);
            favoritesFab.setLabelText(context.getString(isReminded
                    ? R.string.remove_from_your_schedule : R.string.add_to_your_schedule));
            favoritesFab.requestLayout();
        }
    }

    /*package*/ final void onSessionMenuClick(Session session, BaseAppActivity baseAppActivity, FloatingActionMenu menu, View v) {
        // Unlike onBookmarkNotesClick, no toast is shown; the close action is handed to the
        // session controller as its callback.
        sessionReminderController.onBookmarkClicked(session, baseAppActivity, FabMenuCloseAction.create(menu), true);
    }

    /*package*/ static void closeMenuOnDone(FloatingActionMenu menu) {
        menu.postDelayed(FabMenuCollapseRunnable.create(menu), 100);
    }

    /*package*/ static void closeMenu(FloatingActionMenu menu) {
        // closeMenu and collapseMenu close with animation; dismissMenu, expandMenu and resetMenu
        // below all close without it.
        menu.close(true);
    }

    /*package*/ static void collapseMenu(FloatingActionMenu menu) {
        menu.close(true);
    }

    /*package*/ static void dismissMenu(FloatingActionMenu menu) {
        menu.close(false);
    }

    /*package*/ static void expandMenu(FloatingActionMenu menu) {
        menu.close(false);
    }

    /*package*/ static void resetMenu(FloatingActionMenu menu) {
        menu.close(false);
    }

    /*package*/ static void onNoteClick(BaseAppActivity baseAppActivity, String objectId, FloatingActionMenu menu, View v) {
        baseAppActivity.switchContent(NewNoteFragment.newInstanceFromFeatureItem(objectId));
        menu.postDelayed(FabMenuDismissRunnable.create(menu), 100);
    }

    /*package*/ static void onNotesMenuClick(BaseAppActivity baseAppActivity, String objectId, FloatingActionMenu menu, View v) {
        baseAppActivity.switchContent(NotesFragment.newInstance(objectId));
        menu.postDelayed(FabMenuExpandRunnable.create(menu), 100);
    }

    /*package*/ static void onNoteEditClick(BaseAppActivity baseAppActivity, String objectId, FloatingActionMenu menu, View v) {
        baseAppActivity.switchContent(NewNoteFragment.newInstanceFromFeatureItem(objectId));
        menu.postDelayed(FabMenuResetRunnable.create(menu), 100);
    }

    /*package*/ static Observable<Boolean> hasNotes(String objectId, List briefcases) {
        // The raw list is cast without a check; ofType drops every element that is not a
        // NoteBriefcase before the test.
        return Observable.from((List<Object>) briefcases)
                .ofType(NoteBriefcase.class)
                .exists(NoteBriefcaseFunc.create(objectId));
    }

    /*package*/ static Boolean notesFromBriefcase(String objectId, NoteBriefcase briefcase) {
        // Notes without tags cannot be linked to an object; hidden notes are treated as absent.
        if (briefcase.attrs.tags == null) return false;
        if (briefcase.hidden != null && briefcase.hidden.status) return false;
        for (NoteTag tag : briefcase.attrs.tags) {
            // Matching calls equals on objectId against the tag's object id, so a null objectId
            // would throw here.
            if (tag.getType().equals("object-tag")
                    && objectId.equals(((ObjectTag) tag).object.getId())) {
                return true;
            }
        }
        return false;
    }

    /*package*/ final void bindNotesButton(FloatingActionButton notesFab, BaseAppActivity baseAppActivity, String objectId,
                                           FloatingActionMenu menu, Boolean hasNote) {
        // hasNote is unboxed, so a null value throws. True selects the notes-list label and
        // listener; false selects the new-note ones.
        if (hasNote) {
            notesFab.setLabelText(context.getString(R.string.notes));
            notesFab.setOnClickListener(ActivityMenuClickListener.create(baseAppActivity, objectId, menu));
        } else {
            notesFab.setLabelText(context.getString(R.string.add_note));
            notesFab.setOnClickListener(FabNoteEditClickListener.create(baseAppActivity, objectId, menu));
        }
    }
}
