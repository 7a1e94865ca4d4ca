/*
 * Looks up the icon and name views of an event row holder by resource id, assigns them to its
 * fields and returns an unbinder that can later null them.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class BookmarksAdapter$EventItemViewHolder$$ViewBinder<T extends BookmarksAdapter$EventItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, and createUnbinder is protected so a subclass can
    // supply its own unbinder.
    BookmarksAdapter$EventItemViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with a message naming the field if the id is absent from the row
    // layout, and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'mIconImageView'");
    target.mIconImageView = finder.castView(view, R.id.icon_image_view, "field 'mIconImageView'");
    view = finder.findRequiredView(source, R.id.name, "field 'mNameTextView'");
    target.mNameTextView = finder.castView(view, R.id.name, "field 'mNameTextView'");
    return unbinder;
  }

  protected BookmarksAdapter$EventItemViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BookmarksAdapter$EventItemViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
