/*
 * Picasso target that tints the fragment's sliding-up layout with the average colour of the loaded
 * map bitmap. Load failures and placeholders are ignored.
 */
package com.brivivel.android.app.fragments.guide;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.brivivel.android.app.utils.Utils;

class InteractiveMapFragment$1 implements com.squareup.picasso.Target {
  final InteractiveMapFragment fragment;

  InteractiveMapFragment$1(InteractiveMapFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
    // could be null cause 'bgColorTarget' can stay in memory and this method can invoked
    // after view(mSlidingUpLayout) destroy
    if (fragment.mSlidingUpLayout != null) {
      int color = Utils.getAverageColor(bitmap);
      // A bitmap served from Picasso's memory cache is applied at once. Any other source fades
      // from white to the average colour, and InteractiveMapFragment$1$1 applies each animation
      // frame.
      if (from == com.squareup.picasso.Picasso.LoadedFrom.MEMORY) {
        fragment.mSlidingUpLayout.setBackgroundColor(color);
      } else {
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), Color.WHITE, color);
        colorAnim.addUpdateListener(new InteractiveMapFragment$1$1(this));
        colorAnim.start();
      }
    }
  }

  @Override
  public void onBitmapFailed(Drawable errorDrawable) {
    /** no op */
  }

  @Override
  public void onPrepareLoad(Drawable placeHolderDrawable) {
    /** no op */
  }
}
