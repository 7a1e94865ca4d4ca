/*
 * Click listener bound to one NoteTag: each click passes that tag and the clicked View to
 * ViewNoteFragment.onTagClicked, so each tag View needs its own instance.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.view.View.OnClickListener;

import com.brivivel.android.app.model.briefcase.notes.NoteTag;

final class ViewNoteTagClickListener implements OnClickListener {

    private final ViewNoteFragment fragment;
    /**
     * Fixed at creation and never replaced, so a listener keeps reporting the same NoteTag.
     */
    private final NoteTag tag;

    private ViewNoteTagClickListener(ViewNoteFragment viewNoteFragment, NoteTag noteTag) {
        this.fragment = viewNoteFragment;
        this.tag = noteTag;
    }

    public static OnClickListener create(ViewNoteFragment viewNoteFragment, NoteTag noteTag) {
        return new ViewNoteTagClickListener(viewNoteFragment, noteTag);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onTagClicked(this.tag, view);
    }
}
