/*
 * Connects the results holder to its layout. It runs the parent poll binding, then finds three
 * required views by id and casts each to its field's type. It returns the unbinder that the parent
 * bind creates through createUnbinder.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.brivivel.confl01ki5.R;

public class PollResultsTimeLineViewHolder$$ViewBinder<T extends PollResultsTimeLineViewHolder> extends PollViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast only holds if the parent bind returns the object built by createUnbinder below.
    PollResultsTimeLineViewHolder$$ViewBinder$InnerUnbinder unbinder = (PollResultsTimeLineViewHolder$$ViewBinder$InnerUnbinder) super.bind(finder, target, source);

    // castView checks that the found view fits the field's declared type; a missing id or wrong
    // type raises an error naming the field.
    target.mYourVoteTextView = finder.castView((View) finder.findRequiredView(source, R.id.your_vote_text_view, "field 'mYourVoteTextView'"), R.id.your_vote_text_view, "field 'mYourVoteTextView'");
    target.mTotalVotesTextView = finder.castView((View) finder.findRequiredView(source, R.id.votes_text_view, "field 'mTotalVotesTextView'"), R.id.votes_text_view, "field 'mTotalVotesTextView'");
    target.mPollResultsGroup = finder.castView((View) finder.findRequiredView(source, R.id.poll_results_group, "field 'mPollResultsGroup'"), R.id.poll_results_group, "field 'mPollResultsGroup'");
    return unbinder;
  }

  @Override
  protected PollResultsTimeLineViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PollResultsTimeLineViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
