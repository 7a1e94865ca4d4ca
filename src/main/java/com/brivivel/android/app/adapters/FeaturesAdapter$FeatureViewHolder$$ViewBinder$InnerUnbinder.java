/*
 * Clears the three views bound into a FeaturesAdapter$FeatureViewHolder. After the first unbind
 * the target reference is dropped, so calling unbind again throws IllegalStateException.
 */
package com.brivivel.android.app.adapters;

import butterknife.Unbinder;

public class FeaturesAdapter$FeatureViewHolder$$ViewBinder$InnerUnbinder<T extends FeaturesAdapter$FeatureViewHolder> implements Unbinder {
  private T target;

  protected FeaturesAdapter$FeatureViewHolder$$ViewBinder$InnerUnbinder(T target) {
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
    target.colorView = null;
  }
}
