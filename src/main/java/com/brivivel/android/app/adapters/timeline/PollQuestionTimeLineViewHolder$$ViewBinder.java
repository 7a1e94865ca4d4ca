/*
 * Binds the question holder's submit button and option group on top of the parent poll binding,
 * and returns the question unbinder produced through createUnbinder.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.brivivel.confl01ki5.R;

public class PollQuestionTimeLineViewHolder$$ViewBinder<T extends PollQuestionTimeLineViewHolder> extends PollViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast only holds if the parent bind returns the object built by createUnbinder below.
    PollQuestionTimeLineViewHolder$$ViewBinder$InnerUnbinder unbinder = (PollQuestionTimeLineViewHolder$$ViewBinder$InnerUnbinder) super.bind(finder, target, source);

    View view;
    // One lookup serves both the field and the submit click handler, so the error text names both.
    view = finder.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'submit'");
    target.mSubmitButton = view;
    // Kept on the unbinder so unbindViews can later detach the listener set on the next line.
    unbinder.submitButtonView = view;
    view.setOnClickListener(new PollQuestionTimeLineViewHolder$$ViewBinder$1(this, target));
    target.mPollQuestions = finder.castView((View) finder.findRequiredView(source, R.id.votes_group, "field 'mPollQuestions'"), R.id.votes_group, "field 'mPollQuestions'");
    return unbinder;
  }

  @Override
  protected PollQuestionTimeLineViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PollQuestionTimeLineViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
