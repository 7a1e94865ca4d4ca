/*
 * Binds the views of a NotesFragment layout into its fields. bind looks up each required id
 * through the Finder and casts it when the field needs a narrower type. It then attaches a click
 * listener that calls onNewNoteClick to the new_note view. It returns an unbinder that records
 * that view, so the listener and all five fields can be cleared later.
 */
package com.brivivel.android.app.fragments.note;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NotesFragment$$ViewBinder<T extends NotesFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first, so clickTarget can be stored in it before it is returned.
    NotesFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // The quoted field description is passed to the Finder, which uses it to describe which field
    // failed when a view is missing or has the wrong type.
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mListView'"), R.id.list, "field 'mListView'");
    target.mListView = (StickyListHeadersListView) view;
    // mEmptyView is a plain View, so it is stored without a castView call.
    view = (View) finder.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mEmptyView = view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.swipe_layout_1, "field 'mSwipeRefreshLayout1'"), R.id.swipe_layout_1, "field 'mSwipeRefreshLayout1'");
    target.mSwipeRefreshLayout1 = (SwipeRefreshLayout) view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.swipe_layout_2, "field 'mSwipeRefreshLayout2'"), R.id.swipe_layout_2, "field 'mSwipeRefreshLayout2'");
    target.mSwipeRefreshLayout2 = (SwipeRefreshLayout) view;
    view = (View) finder.findRequiredView(source, R.id.new_note, "method 'onNewNoteClick'");
    // The view is recorded before the listener is attached, so unbind can later remove that
    // listener.
    unbinder.clickTarget = view;
    view.setOnClickListener(new NotesFragment$$ViewBinder$1(this, target));
    return unbinder;
  }

  /**
   * Protected, so a subclass of this binder can return its own unbinder subclass.
   */
  protected NotesFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) { return new NotesFragment$$ViewBinder$InnerUnbinder<>(target); }
}
