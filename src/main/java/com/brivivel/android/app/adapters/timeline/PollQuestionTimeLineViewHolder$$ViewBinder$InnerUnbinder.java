/*
 * Undoes the submit-button binding after the parent step by removing the click listener and
 * clearing both holder fields.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

public class PollQuestionTimeLineViewHolder$$ViewBinder$InnerUnbinder<T extends PollQuestionTimeLineViewHolder> extends PollViewHolder$$ViewBinder$InnerUnbinder<T> {
  /**
   * Set by the binder during bind; unbindViews dereferences it, so bind must run first.
   */
  View submitButtonView;

  protected PollQuestionTimeLineViewHolder$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override protected void unbindViews(T target) {
    super.unbindViews(target);
    submitButtonView.setOnClickListener(null);
    target.mSubmitButton = null;
    target.mPollQuestions = null;
  }
}
