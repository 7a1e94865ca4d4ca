/*
 * Clears the results holder's your-vote text, total-votes text and results group after the parent
 * poll unbinder's step runs, so a discarded holder references none of them.
 */
package com.brivivel.android.app.adapters.timeline;

public class PollResultsTimeLineViewHolder$$ViewBinder$InnerUnbinder<T extends PollResultsTimeLineViewHolder> extends PollViewHolder$$ViewBinder$InnerUnbinder<T> {
  protected PollResultsTimeLineViewHolder$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override protected void unbindViews(T target) {
    super.unbindViews(target);
    target.mYourVoteTextView = null;
    target.mTotalVotesTextView = null;
    target.mPollResultsGroup = null;
  }
}
