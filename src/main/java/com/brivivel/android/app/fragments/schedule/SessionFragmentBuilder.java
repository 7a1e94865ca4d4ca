/*
 * Builds SessionFragment instances whose argument Bundle carries a required session id and an
 * optional initial Session, then copies those values back into the fragment's fields.
 * initialSession returns the builder so calls can be chained before build. Both build overloads
 * attach the builder's single Bundle to the fragment they return.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Session;

public final class SessionFragmentBuilder {
  private final Bundle mArguments;

  public SessionFragmentBuilder(String sessionId) {
    mArguments = new Bundle();
    mArguments.putString("sessionId", sessionId);
  }

  public static SessionFragment newSessionFragment(String sessionId) {
    SessionFragmentBuilder builder = new SessionFragmentBuilder(sessionId);
    return builder.build();
  }

  public SessionFragmentBuilder initialSession(Session initialSession) {
    mArguments.putParcelable("initialSession", initialSession);
    return this;
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or lacks sessionId. The
   * session field is assigned only when initialSession was stored; otherwise it keeps its current
   * value.
   */
  public static final void injectArguments(SessionFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("sessionId")) {
      throw new IllegalStateException("required argument sessionId is not set");
    }
    target.sessionId = args.getString("sessionId");
    if (args.containsKey("initialSession")) {
      target.session = (Session) args.getParcelable("initialSession");
    }
  }

  public SessionFragment build() {
    SessionFragment fragment = new SessionFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends SessionFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
