/*
 * Binds the tweet-details layout to a fragment: bind looks up each required view by id, casts it
 * into the matching fragment field, and wires retweet, star and reply clicks to listeners that
 * call back into the fragment. The three clickable views are recorded on the unbinder so its
 * unbind can later remove those listeners and clear the fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class TweetDetailsFragment$$ViewBinder<T extends TweetDetailsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each clickable view can be recorded on it as binding proceeds.
    TweetDetailsFragment$$ViewBinder$InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout lacking
    // any of these views stops binding at that step.
    view = finder.findRequiredView(source, R.id.tweet_text, "field 'mTweetText'");
    target.mTweetText = finder.castView(view, R.id.tweet_text, "field 'mTweetText'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.retweet, "field 'mRetweet' and method 'onRetweetClick'");
    target.mRetweet = finder.castView(view, R.id.retweet, "field 'mRetweet'");
    // Kept on the unbinder so unbind can remove the listener set on the next line.
    innerUnbinder.retweetView = view;
    view.setOnClickListener(new TweetDetailsFragment$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.star, "field 'mStar' and method 'onStarClick'");
    target.mStar = finder.castView(view, R.id.star, "field 'mStar'");
    innerUnbinder.starView = view;
    view.setOnClickListener(new TweetDetailsFragment$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.location, "field 'mLocation'");
    target.mLocation = finder.castView(view, R.id.location, "field 'mLocation'");
    view = finder.findRequiredView(source, R.id.web_site, "field 'mWebSite'");
    target.mWebSite = finder.castView(view, R.id.web_site, "field 'mWebSite'");
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.username, "field 'mUsername'");
    target.mUsername = finder.castView(view, R.id.username, "field 'mUsername'");
    view = finder.findRequiredView(source, R.id.source, "field 'mSource'");
    target.mSource = finder.castView(view, R.id.source, "field 'mSource'");
    // Reply is bound only as a click target; no fragment field receives this view.
    view = finder.findRequiredView(source, R.id.reply, "method 'onReplyClick'");
    innerUnbinder.replyView = view;
    view.setOnClickListener(new TweetDetailsFragment$$ViewBinder$3(this, target));
    return innerUnbinder;
  }

  /**
   * Overridable factory, so a subclass can supply its own unbinder type.
   */
  protected TweetDetailsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new TweetDetailsFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
