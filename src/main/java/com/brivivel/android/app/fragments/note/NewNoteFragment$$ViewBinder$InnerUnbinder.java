/*
 * Butter Knife unbinder that nulls the note text field and the tags list bound into a
 * NewNoteFragment.
 */
package com.brivivel.android.app.fragments.note;

import butterknife.Unbinder;

public class NewNoteFragment$$ViewBinder$InnerUnbinder<T extends NewNoteFragment> implements Unbinder {
  private T target;

  protected NewNoteFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  /**
   * Throws on a second call, since target is set to null after the first clear.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mNoteEditText = null;
    target.mTagsRecyclerView = null;
  }
}
