/*
 * Fills a poll holder's question and time text views from its item view. It fails when either id
 * is missing or its view cannot be cast. It returns an unbinder that later nulls both fields.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class PollViewHolder$$ViewBinder<T extends PollViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the overridable factory method, so a subclass that overrides
    // createUnbinder gets its own unbinder type back from this method.
    PollViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.question, "field 'mQuestionTextView'");
    target.mQuestionTextView = finder.castView(view, R.id.question, "field 'mQuestionTextView'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'mTimeTextView'");
    target.mTimeTextView = finder.castView(view, R.id.time_text_view, "field 'mTimeTextView'");
    return unbinder;
  }

  protected PollViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PollViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
