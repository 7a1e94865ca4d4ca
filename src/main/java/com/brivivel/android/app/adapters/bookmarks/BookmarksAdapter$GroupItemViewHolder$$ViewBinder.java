/*
 * Looks up the count and feature name views of a group row holder by resource id, assigns them to
 * its fields and returns an unbinder that can later null them.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class BookmarksAdapter$GroupItemViewHolder$$ViewBinder<T extends BookmarksAdapter$GroupItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, and createUnbinder is protected so a subclass can
    // supply its own unbinder.
    BookmarksAdapter$GroupItemViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with a message naming the field if the id is absent from the row
    // layout, and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.bookmarks_count, "field 'bookmarksCount'");
    target.bookmarksCount = finder.castView(view, R.id.bookmarks_count, "field 'bookmarksCount'");
    view = finder.findRequiredView(source, R.id.feature_name, "field 'featureName'");
    target.featureName = finder.castView(view, R.id.feature_name, "field 'featureName'");
    return unbinder;
  }

  protected BookmarksAdapter$GroupItemViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BookmarksAdapter$GroupItemViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
