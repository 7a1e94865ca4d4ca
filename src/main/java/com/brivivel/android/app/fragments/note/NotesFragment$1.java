/*
 * Adapter listener that passes note taps and long presses, each given as a list position, on to
 * the fragment's onNoteItemClick and onNoteItemLongClick.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.NotesAdapter;
import com.brivivel.android.app.adapters.NotesAdapter$OnNoteClickListener;

class NotesFragment$1 implements NotesAdapter$OnNoteClickListener {
  final NotesFragment fragment;

  NotesFragment$1(NotesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNoteClick(int position) {
    fragment.onNoteItemClick(position);
  }

  @Override
  public void onNoteLongClick(int position) {
    fragment.onNoteItemLongClick(position);
  }
}
