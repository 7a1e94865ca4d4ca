/*
 * Looks up the icon, name and colour-strip views of one feature row by id and stores them in a
 * FeaturesAdapter$FeatureViewHolder. It returns the unbinder that clears them.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class FeaturesAdapter$FeatureViewHolder$$ViewBinder<T extends FeaturesAdapter$FeatureViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FeaturesAdapter$FeatureViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source. castView converts the first
    // two views to the ImageView and TextView field types, while colorView is stored as a plain
    // View.
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
    target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.color_view, "field 'colorView'");
    target.colorView = view;
    return unbinder;
  }

  protected FeaturesAdapter$FeatureViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new FeaturesAdapter$FeatureViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
