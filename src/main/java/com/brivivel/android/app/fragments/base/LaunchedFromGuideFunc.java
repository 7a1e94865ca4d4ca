/*
 * Zero-argument Rx function that reads the fragment's launchedFromGuideArgument only when called
 * and returns it as an untyped Object.
 */
package com.brivivel.android.app.fragments.base;

import rx.functions.Func0;

final class LaunchedFromGuideFunc implements Func0 {
  private final BaseAppFragment fragment;
  
  private LaunchedFromGuideFunc(BaseAppFragment fragment) {
    this.fragment = fragment;
  }
  
  public static Func0 create(BaseAppFragment fragment) {
    return new LaunchedFromGuideFunc(fragment);
  }
  
  @Override
  public Object call() {
    return fragment.launchedFromGuideArgument();
  }
}
