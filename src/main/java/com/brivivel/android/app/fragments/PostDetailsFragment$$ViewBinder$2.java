/*
 * Text watcher that the view binder adds to the comment field. Every change forwards the new text
 * to the fragment's onTextChanged, which enables or disables sending.
 */
package com.brivivel.android.app.fragments;

import android.text.Editable;
import android.text.TextWatcher;

class PostDetailsFragment$$ViewBinder$2 implements TextWatcher {
  final PostDetailsFragment$$ViewBinder binder;

  final PostDetailsFragment target;

  PostDetailsFragment$$ViewBinder$2(PostDetailsFragment$$ViewBinder binder, PostDetailsFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    target.onTextChanged(text);
  }

  /**
   * Only the changed text matters, so the before and after callbacks stay empty.
   */
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
