/*
 * Extends the filter holder's unbinder. clearHolder first lets the base clear its own fields, then
 * nulls the track circle view.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.adapters.base.FilterViewHolder$$ViewBinder$InnerUnbinder;

public class TracksAdapter$TrackViewHolder$$ViewBinder$InnerUnbinder<T extends TracksAdapter$TrackViewHolder> extends FilterViewHolder$$ViewBinder$InnerUnbinder<T> {
  protected TracksAdapter$TrackViewHolder$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override
  protected void clearHolder(T target){
    super.clearHolder(target);
    target.tracksView = null;

  }
}
