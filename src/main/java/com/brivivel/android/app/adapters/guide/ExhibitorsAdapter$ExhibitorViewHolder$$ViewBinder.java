/*
 * Finds the exhibitor row's photo, name, booth and bookmark views in a source through a
 * ButterKnife Finder, checks each against its field's type, and stores them on the holder. Every
 * lookup is required, so a layout missing any of these views, or holding the wrong type, fails
 * during bind. The returned unbinder can null the fields again.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExhibitorsAdapter$ExhibitorViewHolder$$ViewBinder<T extends ExhibitorsAdapter$ExhibitorViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ExhibitorsAdapter$ExhibitorViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.castView(finder.findRequiredView(source, R.id.photo_image_view, "field 'photoImageView'"),
        R.id.photo_image_view, "field 'photoImageView'");
    // The photo view must be a RoundedImageView, as GuideCircleIconTarget later needs one.
    target.photoImageView = (RoundedImageView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"),
        R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.booth, "field 'booth'"),
        R.id.booth, "field 'booth'");
    target.booth = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.bookmark_button, "field 'bookmarkButton'"),
        R.id.bookmark_button, "field 'bookmarkButton'");
    target.bookmarkButton = (ImageView) view;
    return unbinder;
  }

  protected ExhibitorsAdapter$ExhibitorViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ExhibitorsAdapter$ExhibitorViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
