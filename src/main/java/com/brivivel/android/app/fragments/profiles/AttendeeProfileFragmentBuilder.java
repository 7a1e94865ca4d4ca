/*
 * Passes the id of the attendee whose profile is shown. The constructor stores it, build attaches
 * the bundle, and injectArguments copies it into the fragment's attendeeId field.
 */
package com.brivivel.android.app.fragments.profiles;

import android.os.Bundle;

/**
 * Stores the attendee id under "attendeeId" and sets it as the fragment's arguments.
 */
public final class AttendeeProfileFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public AttendeeProfileFragmentBuilder(String attendeeId) {
    mArguments.putString("attendeeId", attendeeId);
  }

  public static AttendeeProfileFragment newAttendeeProfileFragment(String attendeeId) {
    return new AttendeeProfileFragmentBuilder(attendeeId).build();
  }

  public static final void injectArguments(AttendeeProfileFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment made without arguments fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // containsKey is true even for a null value, so a null id passes this check and is assigned as
    // null.
    if (!args.containsKey("attendeeId")) {
      throw new IllegalStateException("required argument attendeeId is not set");
    }
    fragment.attendeeId = args.getString("attendeeId");
  }

  public AttendeeProfileFragment build() {
    AttendeeProfileFragment fragment = new AttendeeProfileFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the same bundle to an instance the caller made, and returns it with its own type.
   */
  public <F extends AttendeeProfileFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
