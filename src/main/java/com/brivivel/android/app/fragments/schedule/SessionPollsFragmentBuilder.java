/*
 * Carries a session id into a SessionPollsFragment through its arguments Bundle and copies it back
 * later. newSessionPollsFragment and build attach the Bundle. injectArguments must run after that,
 * on the same fragment, or it throws.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

/**
 * Builds SessionPollsFragment arguments under the keys "sessionId"; injectArguments reads them back.
 */
public final class SessionPollsFragmentBuilder {
  /**
   * One Bundle per builder, handed to every fragment built from it.
   */
  private final Bundle mArguments;

  public SessionPollsFragmentBuilder(String sessionId) {
    mArguments = new Bundle();
    mArguments.putString("sessionId", sessionId);
  }

  public static SessionPollsFragment newSessionPollsFragment(String sessionId) {
    SessionPollsFragmentBuilder builder = new SessionPollsFragmentBuilder(sessionId);
    return builder.build();
  }

  /**
   * Throws if the fragment has no arguments or lacks a required one.
   */
  public static final void injectArguments(SessionPollsFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // A null sessionId stored by the constructor passes this check and yields a null field.
    if (!args.containsKey("sessionId")) {
      throw new IllegalStateException("required argument sessionId is not set");
    }
    target.sessionId = args.getString("sessionId");
  }

  public SessionPollsFragment build() {
    SessionPollsFragment fragment = new SessionPollsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * For a subclass instance supplied by the caller; the return value keeps its type.
   */
  public <F extends SessionPollsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
