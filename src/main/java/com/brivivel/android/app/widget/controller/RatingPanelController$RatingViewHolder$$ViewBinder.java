/*
 * Binds the rating panel's views onto a RatingViewHolder. bind finds each required view by
 * resource id in the source, casts it to the field's type, assigns it, and returns an unbinder
 * that later nulls the same fields. The unbinder is created first, holding the target.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class RatingPanelController$RatingViewHolder$$ViewBinder<T extends RatingPanelController$RatingViewHolder> implements ViewBinder<T> {
   public RatingPanelController$RatingViewHolder$$ViewBinder() {
   }

   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      RatingPanelController$RatingViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
      // If the view is missing, findRequiredView throws with this field's name in its message.
      // Binding then stops partway, and fields assigned earlier stay set.
      View view = (View)finder.findRequiredView(source, R.id.rating_bar, "field \'mRatingBar\'");
      target.mRatingBar = (RatingBar)finder.castView(view, R.id.rating_bar, "field \'mRatingBar\'");
      view = (View)finder.findRequiredView(source, R.id.rating_count_text_view, "field \'mRatingCountTextView\'");
      target.mRatingCountTextView = (TextView)finder.castView(view, R.id.rating_count_text_view, "field \'mRatingCountTextView\'");
      view = (View)finder.findRequiredView(source, R.id.your_rating_text_view, "field \'mYourRatingtTextView\'");
      target.mYourRatingtTextView = (TextView)finder.castView(view, R.id.your_rating_text_view, "field \'mYourRatingtTextView\'");
      view = (View)finder.findRequiredView(source, R.id.rate_and_review_text_view, "field \'mRatingAndReviewTextView\'");
      target.mRatingAndReviewTextView = (TextView)finder.castView(view, R.id.rate_and_review_text_view, "field \'mRatingAndReviewTextView\'");
      // The stars layout field is a plain View, so no cast step is needed.
      view = (View)finder.findRequiredView(source, R.id.stars_layout, "field \'mStarsLayout\'");
      target.mStarsLayout = view;
      return unbinder;
   }

   /**
    * Overridable factory for the unbinder that bind returns.
    */
   protected RatingPanelController$RatingViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new RatingPanelController$RatingViewHolder$$ViewBinder$InnerUnbinder<>(target);
   }
}
