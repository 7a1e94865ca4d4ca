package com.brivivel.android.app.fragments.note;

import android.support.v7.widget.Toolbar.OnMenuItemClickListener;
import android.view.MenuItem;

/**
 * Toolbar menu listener; its return value comes from onContextItemClick and tells the toolbar
 * whether the click was handled.
 */
final class NotesToggleModeMenuListener implements OnMenuItemClickListener {

    private final NotesFragment fragment;

    private NotesToggleModeMenuListener(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static OnMenuItemClickListener create(NotesFragment notesFragment) {
        return new NotesToggleModeMenuListener(notesFragment);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return this.fragment.onContextItemClick(menuItem);
    }
}
