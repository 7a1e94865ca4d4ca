/*
 * Routes a click on the exit view to the fragment's exit handler through the library's debouncing
 * listener, which calls doClick; the clicked view itself is ignored.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MentionsFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final MentionsFragment$$ViewBinder binder;
  final MentionsFragment target;

  MentionsFragment$$ViewBinder$2(MentionsFragment$$ViewBinder binder, MentionsFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onExitClick();
  }
}
