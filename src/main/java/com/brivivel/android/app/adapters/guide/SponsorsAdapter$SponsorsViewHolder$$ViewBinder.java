/*
 * ButterKnife ViewBinder for SponsorsViewHolder. bind finds each required view by id in source
 * through the Finder, casts it to the field's type and assigns it, then returns an unbinder that
 * later nulls the same four fields. The unbinder is created before any lookup, so it holds the
 * target from the start.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class SponsorsAdapter$SponsorsViewHolder$$ViewBinder<T extends SponsorsAdapter$SponsorsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SponsorsAdapter$SponsorsViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is expected to fail when the layout lacks the id, and castView when the
    // view has the wrong type; the quoted text names the field in any error either reports.
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'photoImageView'");
    target.photoImageView = finder.castView(view, R.id.photo_image_view, "field 'photoImageView'");
    view = finder.findRequiredView(source, R.id.sponsor, "field 'sponsorTextView'");
    target.sponsorTextView = finder.castView(view, R.id.sponsor, "field 'sponsorTextView'");
    view = finder.findRequiredView(source, R.id.level, "field 'levelTextView'");
    target.levelTextView = finder.castView(view, R.id.level, "field 'levelTextView'");
    view = finder.findRequiredView(source, R.id.bookmark_button, "field 'bookmarksButton'");
    target.bookmarksButton = finder.castView(view, R.id.bookmark_button, "field 'bookmarksButton'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected SponsorsAdapter$SponsorsViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(
      T target) {
    return new SponsorsAdapter$SponsorsViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
