/*
 * Clears the icon and name views bound into a FeaturesGuideListAdapter$FeatureViewHolder. It then
 * drops the target, so a second unbind throws IllegalStateException instead of clearing again.
 */
package com.brivivel.android.app.adapters;

import butterknife.Unbinder;

public class FeaturesGuideListAdapter$FeatureViewHolder$$ViewBinder$InnerUnbinder<T extends FeaturesGuideListAdapter$FeatureViewHolder> implements Unbinder {
  private T target;

  protected FeaturesGuideListAdapter$FeatureViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.iconImageView = null;
    target.nameTextView = null;
  }
}
