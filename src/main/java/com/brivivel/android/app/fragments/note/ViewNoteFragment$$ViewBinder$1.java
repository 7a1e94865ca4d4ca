/*
 * Click listener that ViewNoteFragment$$ViewBinder installs on the edit-note view; the Butter
 * Knife debouncing base filters rapid repeat clicks before doClick forwards to onEditNoteClick.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewNoteFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final ViewNoteFragment$$ViewBinder outerBinder;

  final ViewNoteFragment fragment;

  ViewNoteFragment$$ViewBinder$1(ViewNoteFragment$$ViewBinder outerBinder,
      ViewNoteFragment fragment) {
    this.outerBinder = outerBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onEditNoteClick();
  }
}
