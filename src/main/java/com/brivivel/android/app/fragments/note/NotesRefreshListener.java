/*
 * Bridges the support-library SwipeRefreshLayout callback to the fragment's sync; the callback
 * takes no arguments, so nothing about the gesture reaches the fragment.
 */
package com.brivivel.android.app.fragments.note;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

/**
 * Swipe-to-refresh listener; every pull calls NotesFragment.syncBriefcase on the
 * captured fragment.
 */
final class NotesRefreshListener implements OnRefreshListener {

    /**
     * Held strongly for as long as the layout keeps this listener registered.
     */
    private final NotesFragment fragment;

    private NotesRefreshListener(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static OnRefreshListener create(NotesFragment notesFragment) {
        return new NotesRefreshListener(notesFragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.syncBriefcase();
    }
}
