/*
 * Forwards item clicks from the mentions list to the fragment, passing on only the clicked
 * position and dropping the clicked view and the row id.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.AdapterView;

class MentionsFragment$$ViewBinder$1 implements AdapterView.OnItemClickListener {
  final MentionsFragment$$ViewBinder binder;
  final MentionsFragment target;

  MentionsFragment$$ViewBinder$1(MentionsFragment$$ViewBinder binder, MentionsFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.onItemClick(position);
  }
}
