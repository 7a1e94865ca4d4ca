/*
 * Generated binder for time header rows that finds the text, clock and top line views by id, casts
 * the first two to their field types and returns an unbinder for clearing them.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class SessionsRecyclerAdapter$SessionHeaderViewHolder$$ViewBinder<T extends SessionsRecyclerAdapter$SessionHeaderViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    SessionsRecyclerAdapter$SessionHeaderViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // All three lookups are required and fail with an error naming the missing field.
    view = finder.findRequiredView(source, R.id.header_text_view, "field 'headerTextView'");
    target.headerTextView = finder.castView(view, R.id.header_text_view, "field 'headerTextView'");
    view = finder.findRequiredView(source, R.id.clock_view, "field 'clockView'");
    target.clockView = finder.castView(view, R.id.clock_view, "field 'clockView'");
    view = finder.findRequiredView(source, R.id.top_line, "field 'topLineView'");
    // Stored without a cast because the field is declared as a plain View.
    target.topLineView = view;
    return unbinder;
  }

  protected SessionsRecyclerAdapter$SessionHeaderViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SessionsRecyclerAdapter$SessionHeaderViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
