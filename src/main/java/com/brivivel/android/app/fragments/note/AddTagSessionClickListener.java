/*
 * Adapts the session click callback of BaseSessionsAdapter to AddTagFragment: create binds one
 * fragment, and every click forwards the clicked Session and its adapter position unchanged to
 * selectSession.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter$SessionClickListener;
import com.brivivel.android.app.model.features.items.Session;


/**
 * Session click listener that passes the session and its position to
 * AddTagFragment.selectSession.
 */
final class AddTagSessionClickListener implements BaseSessionsAdapter$SessionClickListener {
  private final AddTagFragment fragment;

  private AddTagSessionClickListener(AddTagFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseSessionsAdapter$SessionClickListener create(AddTagFragment fragment) {
    return new AddTagSessionClickListener(fragment);
  }

  @Override
  public void onSessionClicked(Session session, int position) {
    // No filtering happens here, so repeated clicks each reach selectSession.
    fragment.selectSession(session, position);
  }
}
