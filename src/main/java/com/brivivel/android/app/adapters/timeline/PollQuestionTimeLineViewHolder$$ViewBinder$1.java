/*
 * Routes clicks on the poll submit button to the holder's submit method; as a
 * DebouncingOnClickListener it runs doClick and filters rapid repeated clicks.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PollQuestionTimeLineViewHolder$$ViewBinder$1 extends DebouncingOnClickListener {
  final PollQuestionTimeLineViewHolder$$ViewBinder binder;

  final PollQuestionTimeLineViewHolder holder;

  PollQuestionTimeLineViewHolder$$ViewBinder$1(PollQuestionTimeLineViewHolder$$ViewBinder binder,
      PollQuestionTimeLineViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    holder.submit();
  }
}
