/*
 * Fills an EventCardAdapter$ViewHolder's seven view fields from a layout source through a
 * ButterKnife Finder. It returns the matching unbinder that later clears those fields.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class EventCardAdapter$ViewHolder$$ViewBinder<T extends EventCardAdapter$ViewHolder> implements ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which fails when the view is absent. The first
   * four views are cast to the field's widget type, while the three indicator views are stored as
   * plain View and need no cast. The unbinder is created before any lookup and returned at the
   * end.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    EventCardAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon_image_view, "field 'icon'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.checkined_image_view, "field 'checkinedImageView'");
    target.checkinedImageView = view;
    view = finder.findRequiredView(source, R.id.unlocked_image_view, "field 'unlockedImageView'");
    target.unlockedImageView = view;
    view = finder.findRequiredView(source, R.id.eventbrite_image_view, "field 'eventbriteImageView'");
    target.eventbriteImageView = view;
    return unbinder;
  }

  /**
   * This protected factory lets a subclass supply its own unbinder type.
   */
  protected EventCardAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new EventCardAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
