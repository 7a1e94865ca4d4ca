package com.brivivel.android.app.fragments.guide;

import android.animation.ValueAnimator;

class InteractiveMapFragment$1$1 implements ValueAnimator.AnimatorUpdateListener {
  final InteractiveMapFragment$1 target;

  InteractiveMapFragment$1$1(InteractiveMapFragment$1 target) {
    super();
    this.target = target;
  }

  /**
   * Each frame of the white-to-average color fade is applied to the panel background.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // could be null cause 'bgColorTarget' can stay in memory and this method can invoked
    // after view(mSlidingUpLayout) destroy
    if (target.fragment.mSlidingUpLayout != null) {
      target.fragment.mSlidingUpLayout.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
  }
}
