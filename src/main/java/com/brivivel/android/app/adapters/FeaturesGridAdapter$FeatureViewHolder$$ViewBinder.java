/*
 * Binds the icon and name views of one feature grid cell into a
 * FeaturesGridAdapter$FeatureViewHolder. It hands back the unbinder that releases them.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class FeaturesGridAdapter$FeatureViewHolder$$ViewBinder<T extends FeaturesGridAdapter$FeatureViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FeaturesGridAdapter$FeatureViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both ids are required, so a missing view makes findRequiredView fail with the quoted field
    // description. castView fits each view to its ImageView or TextView field.
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
    target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
    return unbinder;
  }

  protected FeaturesGridAdapter$FeatureViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new FeaturesGridAdapter$FeatureViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
