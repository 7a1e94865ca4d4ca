/*
 * Binds a track row by first running the filter holder's binder and then looking up and casting
 * the required track circle view.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.adapters.base.FilterViewHolder$$ViewBinder;
import com.brivivel.confl01ki5.R;

public class TracksAdapter$TrackViewHolder$$ViewBinder<T extends TracksAdapter$TrackViewHolder> extends FilterViewHolder$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on the base bind returning the unbinder that createUnbinder below produces.
    TracksAdapter$TrackViewHolder$$ViewBinder$InnerUnbinder unbinder = (TracksAdapter$TrackViewHolder$$ViewBinder$InnerUnbinder) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.track_circle, "field 'tracksView'");
    target.tracksView = finder.castView(view, R.id.track_circle, "field 'tracksView'");
    return unbinder;
  }

  @Override
  protected TracksAdapter$TrackViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    // Overridden so the unbinder also clears tracksView.
    return new TracksAdapter$TrackViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
