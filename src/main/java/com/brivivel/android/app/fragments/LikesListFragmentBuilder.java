package com.brivivel.android.app.fragments;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The argument keys here must match the keys read by injectArguments, and all three are required.
 */
public final class LikesListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public LikesListFragmentBuilder(boolean isPhoto, ArrayList<String> likedAttendeeIds, String threadId) {
    mArguments.putBoolean("isPhoto", isPhoto);
    // A null list is still stored under this key, so it passes the containsKey check and fails
    // only in LikesListFragment.onCreate.
    mArguments.putStringArrayList("likedAttendeeIdsList", likedAttendeeIds);
    mArguments.putString("threadId", threadId);
  }

  /**
   * Creates a new instance of {@link LikesListFragment} with arguments specified in the LikesListFragmentBuilder
   */
  public static LikesListFragment newLikesListFragment(boolean isPhoto,
      ArrayList<String> likedAttendeeIds, String threadId) {
    return new LikesListFragmentBuilder(isPhoto, likedAttendeeIds, threadId).build();
  }

  /**
   * Injects specified arguments in to the {@link LikesListFragment} associated with this builder.
   */
  public static final void injectArguments(LikesListFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("threadId")) {
      throw new IllegalStateException("required argument threadId is not set");
    }
    target.threadId = args.getString("threadId");
    if (!args.containsKey("likedAttendeeIdsList")) {
      throw new IllegalStateException("required argument likedAttendeeIdsList is not set");
    }
    target.likedAttendeeIds = args.getStringArrayList("likedAttendeeIdsList");
    if (!args.containsKey("isPhoto")) {
      throw new IllegalStateException("required argument isPhoto is not set");
    }
    target.isPhoto = args.getBoolean("isPhoto");
  }

  /**
   * Creates a new instance of {@link LikesListFragment} with arguments specified in the Builder.
   */
  public LikesListFragment build() {
    LikesListFragment fragment = new LikesListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Injects specified arguments in to the given {@link LikesListFragment}.
   */
  public <F extends LikesListFragment> F build(F target) {
    target.setArguments(mArguments);
    return target;
  }
}
