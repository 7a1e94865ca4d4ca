/*
 * Binds one attendee page holder to its badge layout. bind finds each of the four required views
 * by id under the source, casts it to the field's type and stores it, then returns the unbinder
 * that clears them.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class RecentAttendeesViewHolder$PageViewHolder$$ViewBinder<T extends RecentAttendeesViewHolder$PageViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    RecentAttendeesViewHolder$PageViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Lookups are relative to source, so these ids must exist inside the inflated page; the
    // description string names the field that a failed lookup is reported against.
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.position_text_view, "field 'positionTextView'");
    target.positionTextView = finder.castView(view, R.id.position_text_view, "field 'positionTextView'");
    view = finder.findRequiredView(source, R.id.company_text_view, "field 'companyTextView'");
    target.companyTextView = finder.castView(view, R.id.company_text_view, "field 'companyTextView'");
    view = finder.findRequiredView(source, R.id.badge_icon, "field 'badgeIcon'");
    target.badgeIcon = finder.castView(view, R.id.badge_icon, "field 'badgeIcon'");
    return unbinder;
  }

  protected RecentAttendeesViewHolder$PageViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new RecentAttendeesViewHolder$PageViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
