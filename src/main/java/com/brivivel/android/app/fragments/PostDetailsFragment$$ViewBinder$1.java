/*
 * Debounced click listener that the view binder puts on the send button; each accepted click calls
 * the fragment's comment method.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostDetailsFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final PostDetailsFragment$$ViewBinder binder;

  final PostDetailsFragment target;

  PostDetailsFragment$$ViewBinder$1(PostDetailsFragment$$ViewBinder binder, PostDetailsFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.comment();
  }
}
