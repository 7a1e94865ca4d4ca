/*
 * Undoes the rating view holder's bindings. unbind nulls its five view fields and then drops the
 * holder reference, so a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.widget.controller;

import butterknife.Unbinder;

public class RatingPanelController$RatingViewHolder$$ViewBinder$InnerUnbinder<T extends RatingPanelController$RatingViewHolder> implements Unbinder {
   private T target;

   protected RatingPanelController$RatingViewHolder$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
   }

   @Override
   public final void unbind() {
      if(this.target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.clearFields(this.target);
         this.target = null;
      }
   }

   /**
    * It can be overridden, and it does no null check of its own, relying on the one in unbind.
    */
   protected void clearFields(T target) {
      target.mRatingBar = null;
      target.mRatingCountTextView = null;
      target.mYourRatingtTextView = null;
      target.mRatingAndReviewTextView = null;
      target.mStarsLayout = null;
   }
}
