/*
 * Extends the parent unbinder for SpeakersFragment: after the parent clears its own fields, this
 * one also nulls mRecyclerView.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment$$ViewBinder$InnerUnbinder;

@SuppressWarnings("unchecked")
public class SpeakersFragment$$ViewBinder$InnerUnbinder<T extends SpeakersFragment>
    extends AbstractFeatureFragment$$ViewBinder$InnerUnbinder<T> {
  protected SpeakersFragment$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override
  protected void unbindFields(T target) {
    super.unbindFields(target);
    target.mRecyclerView = null;
  }
}
