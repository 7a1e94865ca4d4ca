/*
 * Callbacks that NotesAdapter forwards row and tag taps to, with the list position.
 */
package com.brivivel.android.app.adapters;

public interface NotesAdapter$OnNoteClickListener {
  void onNoteClick(int position);

  void onNoteLongClick(int position);
}
