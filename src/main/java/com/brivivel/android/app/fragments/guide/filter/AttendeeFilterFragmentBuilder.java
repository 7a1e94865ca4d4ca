/*
 * Packs the attendee filter screen's four inputs into a Bundle, attaches it to a fragment, and
 * later reads them back into the fragment's fields. The constructor fills the bundle, and build()
 * or build(F) sets it as the fragment's arguments. injectArguments then copies each key into the
 * matching field, so the keys written in the constructor must match the keys read there.
 * newAttendeeFilterFragment runs the constructor and build() in one call.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.ArrayList;

/**
 * Fragment builder class. Use to set fragment arguments.
 *
 * @see AttendeeFilterFragment
 */
public final class AttendeeFilterFragmentBuilder {
  /**
   * Each build call passes this same Bundle object to its fragment, not a new one.
   */
  private final Bundle mArguments = new Bundle();

  public AttendeeFilterFragmentBuilder(ArrayList<BadgeTag> tags, ArrayList<StrippedAttendee> attendees,
                                       AttendeeFilterData filterData, ArrayList<SocialNetwork> socialNetworks) {
    mArguments.putParcelableArrayList("tags", tags);
    mArguments.putParcelableArrayList("attendees", attendees);
    mArguments.putParcelable("filterData", filterData);
    // This list is stored as a Serializable, not a Parcelable, so injectArguments must read it
    // with getSerializable and cast it back.
    mArguments.putSerializable("socialNetworks", socialNetworks);
  }

  public static AttendeeFilterFragment newAttendeeFilterFragment(ArrayList<BadgeTag> tags,
                                                                 ArrayList<StrippedAttendee> attendees,
                                                                 AttendeeFilterData filterData,
                                                                 ArrayList<SocialNetwork> socialNetworks) {
    return new AttendeeFilterFragmentBuilder(tags, attendees, filterData, socialNetworks).build();
  }

  /**
   * Every argument is required; a missing one throws IllegalStateException.
   */
  @SuppressWarnings("unchecked")
  public static final void injectArguments(AttendeeFilterFragment fragment) {
    Bundle bundle = fragment.getArguments();
    // A fragment that was never given arguments fails here, before any field is assigned.
    if (bundle == null) {
      throw new IllegalStateException("No arguments set");
    }
    // Keys are checked one at a time, in order. If attendees is missing, tags has already been
    // assigned when the exception is thrown.
    if (!bundle.containsKey("tags")) {
      throw new IllegalStateException("required argument tags is not set");
    }
    fragment.tags = bundle.getParcelableArrayList("tags");
    if (!bundle.containsKey("attendees")) {
      throw new IllegalStateException("required argument attendees is not set");
    }
    fragment.attendees = bundle.getParcelableArrayList("attendees");
    if (!bundle.containsKey("filterData")) {
      throw new IllegalStateException("required argument filterData is not set");
    }
    // A stored value that is not an AttendeeFilterData fails here with ClassCastException.
    fragment.filterData = (AttendeeFilterData) bundle.getParcelable("filterData");
    if (!bundle.containsKey("socialNetworks")) {
      throw new IllegalStateException("required argument socialNetworks is not set");
    }
    // This is the unchecked cast that the SuppressWarnings covers. Element types are not checked
    // until the list is used.
    fragment.socialNetworks = (ArrayList<SocialNetwork>) bundle.getSerializable("socialNetworks");
  }

  public AttendeeFilterFragment build() {
    AttendeeFilterFragment fragment = new AttendeeFilterFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the same arguments to an instance the caller made, such as a subclass, and returns it
   * with its own type.
   */
  public <F extends AttendeeFilterFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
