/*
 * Looks up each required view of a PlaceFragment layout through the given Finder, casts it to its
 * field's widget type and stores it on the fragment. It returns an unbinder that later clears
 * those same fields. The unbinder is created before any lookup. createUnbinder is protected, so a
 * subclass can supply its own unbinder type.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

@SuppressWarnings("unchecked")
public class PlaceFragment$$ViewBinder<T extends PlaceFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // ButterKnife's findRequiredView fails when the id is absent from source, so a layout lacking
    // any of these seven ids stops bind part way and leaves the earlier fields set. Each call
    // carries the field name so that failure names the field.
    PlaceFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mNameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'");
    target.mAddressTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address_text_view, "field 'mAddressTextView'"), R.id.address_text_view, "field 'mAddressTextView'");
    target.mMapPin = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.map_pin, "field 'mMapPin'"), R.id.map_pin, "field 'mMapPin'");
    // bookmark_button goes to bookmarksButton, while menu_bookmarks goes to the separate
    // mBookmarksButton; the two field names differ only by the prefix.
    target.bookmarksButton = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.bookmark_button, "field 'bookmarksButton'"), R.id.bookmark_button, "field 'bookmarksButton'");
    target.mActionsFam = (FloatingActionMenu) finder.castView((View) finder.findRequiredView(source, R.id.menu_fab, "field 'mActionsFam'"), R.id.menu_fab, "field 'mActionsFam'");
    target.mBookmarksButton = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.menu_bookmarks, "field 'mBookmarksButton'"), R.id.menu_bookmarks, "field 'mBookmarksButton'");
    target.mNavigationButton = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.menu_navigate, "field 'mNavigationButton'"), R.id.menu_navigate, "field 'mNavigationButton'");
    return unbinder;
  }

  protected PlaceFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PlaceFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
