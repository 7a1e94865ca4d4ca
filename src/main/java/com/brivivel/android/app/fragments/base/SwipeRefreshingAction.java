package com.brivivel.android.app.fragments.base;

import android.support.v4.widget.SwipeRefreshLayout;

import rx.functions.Action1;

/**
 * Stops the refresh spinner of the given layout when the refresh emits.
 */
final class SwipeRefreshingAction implements Action1 {
  private final SwipeRefreshLayout layout;

  private SwipeRefreshingAction(SwipeRefreshLayout layout) {
    this.layout = layout;
  }

  /**
   * Returned as a raw Action1, so it accepts any emission.
   */
  public static Action1 create(SwipeRefreshLayout layout) {
    return new SwipeRefreshingAction(layout);
  }

  @Override
  public void call(Object refreshed) {
    // The emitted value is ignored, so any emission stops the spinner.
    layout.setRefreshing(false);
  }
}
