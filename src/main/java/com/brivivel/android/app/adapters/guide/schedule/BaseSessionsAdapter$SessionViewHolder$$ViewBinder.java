/*
 * Generated binder that finds each session row view by resource id in the source and stores it,
 * cast to the field's type, on the holder. It returns an unbinder that later nulls those fields.
 * ButterKnife.bind, called from the holder base constructor, drives it.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class BaseSessionsAdapter$SessionViewHolder$$ViewBinder<T extends BaseSessionsAdapter$SessionViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    BaseSessionsAdapter$SessionViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookups fail with an error naming the field when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.title_text_view, "field 'titleTextView'");
    // Optional lookup: the field stays null when the layout has no start time view, so bindSession
    // checks it before use.
    view = finder.findOptionalView(source, R.id.start_time_text_view, null);
    target.startTimeTextView = finder.castView(view, R.id.start_time_text_view, "field 'startTimeTextView'");
    view = finder.findRequiredView(source, R.id.end_time_text_view, "field 'endTimeTextView'");
    target.endTimeTextView = finder.castView(view, R.id.end_time_text_view, "field 'endTimeTextView'");
    view = finder.findRequiredView(source, R.id.location_text_view, "field 'locationTextView'");
    target.locationTextView = finder.castView(view, R.id.location_text_view, "field 'locationTextView'");
    view = finder.findRequiredView(source, R.id.tracks_view, "field 'tracksView'");
    target.tracksView = finder.castView(view, R.id.tracks_view, "field 'tracksView'");
    view = finder.findRequiredView(source, R.id.reminder_button, "field 'reminderButton'");
    target.reminderButton = finder.castView(view, R.id.reminder_button, "field 'reminderButton'");
    view = finder.findRequiredView(source, R.id.reminder_minutes_text_view, "field 'reminderMinutesTextView'");
    target.reminderMinutesTextView = finder.castView(view, R.id.reminder_minutes_text_view, "field 'reminderMinutesTextView'");
    // Also optional; layouts without a now indicator leave mSessionNowView null.
    view = finder.findOptionalView(source, R.id.now_view, null);
    target.mSessionNowView = finder.castView(view, R.id.now_view, "field 'mSessionNowView'");
    return unbinder;
  }

  /**
   * Kept as a separate factory so a subclass can supply an unbinder that clears extra fields.
   */
  protected BaseSessionsAdapter$SessionViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseSessionsAdapter$SessionViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
