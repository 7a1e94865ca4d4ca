/*
 * Adapter session-click callback bound to one DayFragment. Each onSessionClicked passes the
 * clicked Session and its adapter position unchanged to DayFragment.openSession. create returns a
 * new listener on every call, and that listener keeps a strong reference to the fragment.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter$SessionClickListener;
import com.brivivel.android.app.model.features.items.Session;

final class DayFragmentSessionClickListener implements BaseSessionsAdapter$SessionClickListener {
  private final DayFragment fragment;

  private DayFragmentSessionClickListener(final DayFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseSessionsAdapter$SessionClickListener create(final DayFragment fragment) {
    return new DayFragmentSessionClickListener(fragment);
  }

  @Override
  public void onSessionClicked(final Session session, final int position) {
    fragment.openSession(session, position);
  }
}
