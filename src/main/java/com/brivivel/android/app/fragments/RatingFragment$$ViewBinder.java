/*
 * Connects the rating fragment to its layout. bind finds eight single views by id, casts each to
 * its field's declared type and stores it. It then attaches the submit listener, records that
 * button on the unbinder, and builds starsViews from three of the same ids. Every lookup is
 * required, so a layout missing any id fails at bind time and not later.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class RatingFragment$$ViewBinder<T extends RatingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    RatingFragment$$ViewBinder$InnerUnbinder<T> result = createUnbinder(target);
    View view;
    // castView casts to the field's type, so a layout view of another class fails here, naming the
    // field in the message.
    target.mScrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
    target.anonymouslySwitch = finder.castView((View) finder.findRequiredView(source, R.id.anonymously_switch, "field 'anonymouslySwitch'"), R.id.anonymously_switch, "field 'anonymouslySwitch'");
    target.ratingBar = finder.castView((View) finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'"), R.id.rating_bar, "field 'ratingBar'");
    target.feedbackEditText = finder.castView((View) finder.findRequiredView(source, R.id.feedback_edit_text, "field 'feedbackEditText'"), R.id.feedback_edit_text, "field 'feedbackEditText'");
    target.mAverageRatingBar = finder.castView((View) finder.findRequiredView(source, R.id.average_rating_bar, "field 'mAverageRatingBar'"), R.id.average_rating_bar, "field 'mAverageRatingBar'");
    target.mRatingCountTextView = finder.castView((View) finder.findRequiredView(source, R.id.rating_count_text_view, "field 'mRatingCountTextView'"), R.id.rating_count_text_view, "field 'mRatingCountTextView'");
    target.mAverageRatingLayout = finder.castView((View) finder.findRequiredView(source, R.id.average_rating_layout, "field 'mAverageRatingLayout'"), R.id.average_rating_layout, "field 'mAverageRatingLayout'");
    target.tapStarTextView = finder.castView((View) finder.findRequiredView(source, R.id.tap_star_text_view, "field 'tapStarTextView'"), R.id.tap_star_text_view, "field 'tapStarTextView'");
    view = (View) finder.findRequiredView(source, R.id.submit_button, "method 'onSubmit'");
    result.submitView = view;
    view.setOnClickListener(new RatingFragment$$ViewBinder$1(this, target));
    // The list holds the very tap-star text, rating bar and average layout objects already stored
    // in their own fields, in that order. Hiding the list therefore hides those three views.
    target.starsViews = Utils.listOf(
        (View) finder.findRequiredView(source, R.id.tap_star_text_view, "field 'starsViews'"), 
        (View) finder.findRequiredView(source, R.id.rating_bar, "field 'starsViews'"), 
        (View) finder.findRequiredView(source, R.id.average_rating_layout, "field 'starsViews'"));
    return result;
  }

  /**
   * Overridable, so a subclass binder can supply an unbinder that clears more fields.
   */
  protected RatingFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new RatingFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
