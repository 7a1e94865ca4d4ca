/*
 * Click listener that forwards each click it accepts on the bound view to
 * NotesFragment.onNewNoteClick; the Butter Knife debouncing base class filters rapid repeat clicks
 * before doClick.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final NotesFragment$$ViewBinder binder;
  final NotesFragment fragment;

  NotesFragment$$ViewBinder$1(NotesFragment$$ViewBinder binder, NotesFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onNewNoteClick();
  }
}
