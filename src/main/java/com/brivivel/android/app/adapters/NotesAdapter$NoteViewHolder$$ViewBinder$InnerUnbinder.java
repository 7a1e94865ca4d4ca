/*
 * Releases the view references a NotesAdapter$NoteViewHolder received when it was bound: unbind
 * nulls each bound view field through clearViews and then drops its own reference to the holder.
 */
package com.brivivel.android.app.adapters;

import butterknife.Unbinder;

public class NotesAdapter$NoteViewHolder$$ViewBinder$InnerUnbinder<T extends NotesAdapter$NoteViewHolder> implements Unbinder {
  private T target;

  protected NotesAdapter$NoteViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    T target = this.target;
    // Nulling target after clearing makes a second unbind call throw here instead of clearing the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);

    this.target = null;
  }

  /**
   * Protected so a subclass can clear more fields; only view fields are touched here, and
   * mSmallPadding keeps its value.
   */
  protected void clearViews(T target) {
    target.timeView = null;
    target.timeView2 = null;
    target.description = null;
    target.tagsView = null;
    target.topLineNotTag = null;
    target.topLineHasTag = null;
    target.bottomLine = null;
    target.bottomLine2 = null;
    target.bottomLine3 = null;
    target.content = null;
    target.leftBarSelection = null;
    target.leftBar = null;
    target.selectionIcon = null;
  }
}
