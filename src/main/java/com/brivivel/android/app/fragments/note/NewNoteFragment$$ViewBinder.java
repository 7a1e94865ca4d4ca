/*
 * Butter Knife view binder for NewNoteFragment. bind finds the note text field and the tags
 * RecyclerView in the source by id, casts them and assigns them to the target, then returns an
 * unbinder that nulls them.
 */
package com.brivivel.android.app.fragments.note;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class NewNoteFragment$$ViewBinder<T extends NewNoteFragment> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // A missing id or a view of the wrong type throws here, before the tags list is bound.
    target.mNoteEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.note_edit_text, "field 'mNoteEditText'"),
        R.id.note_edit_text, "field 'mNoteEditText'");
    target.mTagsRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.tags_recycler_view, "field 'mTagsRecyclerView'"),
        R.id.tags_recycler_view, "field 'mTagsRecyclerView'");
    return unbinder;
  }

  /** Creates a unbinder class instance. Sub-classes may override this to create custom instances. */
  protected NewNoteFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new NewNoteFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
