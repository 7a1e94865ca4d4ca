/*
 * Pushes each emitted value into a ProgressLayout's setProgress as an RxJava Action1. The value is
 * cast to Integer and unboxed, so a null or non-Integer emission throws.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.ProgressLayout;

import rx.functions.Action1;

final class ProgressLayoutProgressAction implements Action1 {
  private final ProgressLayout progressLayout;

  private ProgressLayoutProgressAction(ProgressLayout progressLayout) {
    this.progressLayout = progressLayout;
  }

  public static Action1 create(ProgressLayout progressLayout) {
    return new ProgressLayoutProgressAction(progressLayout);
  }

  @Override
  public void call(Object progress) {
    progressLayout.setProgress(
  (Integer) progress);
  }
}
