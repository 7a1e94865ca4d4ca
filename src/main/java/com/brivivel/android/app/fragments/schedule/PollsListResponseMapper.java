package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.PollsListResponse;

import rx.functions.Func1;

/**
 * Shared stateless function delegating to SessionFragment.toPollItems; the input must be a
 * PollsListResponse.
 */
final class PollsListResponseMapper implements Func1 {
  private static final PollsListResponseMapper INSTANCE = new PollsListResponseMapper();

  private PollsListResponseMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object response) {
    return SessionFragment.toPollItems((PollsListResponse)response);
  }
}
