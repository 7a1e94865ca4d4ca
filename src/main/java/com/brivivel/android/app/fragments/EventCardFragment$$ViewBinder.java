/*
 * Binds the eight views of an EventCardFragment from a source view, using Butter Knife. For each
 * view it finds the view by id, casts it to the field's declared type and assigns it. It then
 * returns an unbinder that later nulls those same fields. findRequiredView throws when an id is
 * missing and names the field in its message, so a layout lacking any of these ids fails at bind
 * time rather than on first use.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.HeaderView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.RichTextView;
import com.brivivel.confl01ki5.R;
import com.google.android.gms.maps.MapView;

public class EventCardFragment$$ViewBinder<T extends EventCardFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. createUnbinder is protected so a subclass binder
    // can return its own unbinder type.
    EventCardFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used only in the error message when the view is absent.
    view = finder.findRequiredView(source, R.id.rich_text_view, "field 'description'");
    // castView converts to the field's type. For example, the view with id rich_text_view becomes
    // description's RichTextView.
    target.description = finder.castView(view, R.id.rich_text_view, "field 'description'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.venue, "field 'venue'");
    target.venue = finder.castView(view, R.id.venue, "field 'venue'");
    view = finder.findRequiredView(source, R.id.check_in_button, "field 'mCheckInButton'");
    target.mCheckInButton = finder.castView(view, R.id.check_in_button, "field 'mCheckInButton'");
    view = finder.findRequiredView(source, R.id.buy_tickets, "field 'mBuyTicketsButton'");
    target.mBuyTicketsButton = finder.castView(view, R.id.buy_tickets, "field 'mBuyTicketsButton'");
    view = finder.findRequiredView(source, R.id.header_view, "field 'mHeaderView'");
    target.mHeaderView = finder.castView(view, R.id.header_view, "field 'mHeaderView'");
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    return unbinder;
  }

  protected EventCardFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new EventCardFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
