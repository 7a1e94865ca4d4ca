/*
 * Holds the views that got listeners during binding, so that unbind can detach those listeners and
 * null the fragment's view fields.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

public class MentionsFragment$$ViewBinder$InnerUnbinder<T extends MentionsFragment> implements Unbinder {
  View listView;

  View exitButton;

  private T target;

  protected MentionsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind fails fast, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  /**
   * listView and exitButton must already be set by the binder, or removing their listeners throws
   * a NullPointerException.
   */
  protected void clearFields(T target) {
    target.mMention = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    target.mListView = null;

    exitButton.setOnClickListener(null);
  }
}
