/*
 * Butter Knife view binder for AddTagFragment. bind finds the search field, the list and the
 * empty-state text in the source by id, casts each to its widget type and assigns it to the
 * target. It then returns an unbinder that nulls those fields again.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class AddTagFragment$$ViewBinder<T extends AddTagFragment> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is made first but returned only if all three lookups succeed.
    Unbinder unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent, and castView throws if the view has another
    // type. Both errors name the field in their message.
    target.mSearchEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.add_tag_search_edit_text, "field 'mSearchEditText'"),
        R.id.add_tag_search_edit_text, "field 'mSearchEditText'");
    target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.add_tag_list_view, "field 'mListView'"),
        R.id.add_tag_list_view, "field 'mListView'");
    target.mEmptyTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.add_tag_empty_text_view, "field 'mEmptyTextView'"),
        R.id.add_tag_empty_text_view, "field 'mEmptyTextView'");
    return unbinder;
  }

  /** Creates a unbinder class instance. Sub-classes may override this to create custom instances. */
  protected AddTagFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AddTagFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
