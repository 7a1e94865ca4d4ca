/*
 * Forwards selection changes from a BrivivelEditText to the fragment's onSelectionChanged, passing
 * start and end offsets unchanged; create returns it typed as the widget's listener interface so
 * it can be registered directly.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.widget.BrivivelEditText;


final class SelectionChangeForwarder implements BrivivelEditText.OnSelectionChangedListener {
  private final BasePostFragment arg$1;

  private SelectionChangeForwarder(BasePostFragment arg$1) {
    this.arg$1 = arg$1;
  }

  public static BrivivelEditText.OnSelectionChangedListener create(BasePostFragment arg$1) {
    return new SelectionChangeForwarder(arg$1);
  }

  @Override
  public void onSelectionChanged(int selStart, int selEnd) {
    arg$1.onSelectionChanged(selStart, selEnd);
  }
}
