package com.brivivel.android.app.adapters.guide.schedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.e_2;

import com.brivivel.confl01ki5.R;

/**
 * Looks up each view of a session row by id; the start time and now views use the lookup that
 * allows them to be missing, and every other view is required.
 */
public class BaseSessionsAdapter$SessionViewHolder$$ViewBinder<T extends BaseSessionsAdapter$SessionViewHolder> implements e_2<T> {
  @Override public Unbinder bind(butterknife.a.b_2 finder, T target, Object source) {
    BaseSessionsAdapter$SessionViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.title_text_view, "field 'titleTextView'");
    target.titleTextView = finder.a(view, R.id.title_text_view, "field 'titleTextView'");
    // Passing null as the description marks this view as optional, so startTimeTextView may stay
    // null.
    view = finder.b(source, R.id.start_time_text_view, null);
    target.startTimeTextView = finder.a(view, R.id.start_time_text_view, "field 'startTimeTextView'");
    view = finder.a(source, R.id.end_time_text_view, "field 'endTimeTextView'");
    target.endTimeTextView = finder.a(view, R.id.end_time_text_view, "field 'endTimeTextView'");
    view = finder.a(source, R.id.location_text_view, "field 'locationTextView'");
    target.locationTextView = finder.a(view, R.id.location_text_view, "field 'locationTextView'");
    view = finder.a(source, R.id.tracks_view, "field 'tracksView'");
    target.tracksView = finder.a(view, R.id.tracks_view, "field 'tracksView'");
    view = finder.a(source, R.id.reminder_button, "field 'reminderButton'");
    target.reminderButton = finder.a(view, R.id.reminder_button, "field 'reminderButton'");
    view = finder.a(source, R.id.reminder_minutes_text_view, "field 'reminderMinutesTextView'");
    target.reminderMinutesTextView = finder.a(view, R.id.reminder_minutes_text_view, "field 'reminderMinutesTextView'");
    // Optional like the start time, which is why bindSession checks mSessionNowView for null.
    view = finder.b(source, R.id.now_view, null);
    target.mSessionNowView = finder.a(view, R.id.now_view, "field 'mSessionNowView'");
    return unbinder;
  }

  protected BaseSessionsAdapter$SessionViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseSessionsAdapter$SessionViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
