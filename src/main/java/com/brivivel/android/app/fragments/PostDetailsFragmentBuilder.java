/*
 * Builds PostDetailsFragment instances with hasImage and postId stored in their argument bundle,
 * and reads them back. injectArguments copies both values onto the fragment. It throws
 * IllegalStateException when the bundle or either key is missing.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

/**
 * A {@link PostDetailsFragment} builder.
 */
public final class PostDetailsFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public PostDetailsFragmentBuilder(boolean hasImage, String id) {
    mArguments.putBoolean("hasImage", hasImage);
    mArguments.putString("postId", id);
  }

  public static PostDetailsFragment newPostDetailsFragment(boolean hasImage, String id) {
    return new PostDetailsFragmentBuilder(hasImage, id).build();
  }

  public static final void injectArguments(PostDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set");

      if (!args.containsKey("hasImage"))
        throw new IllegalStateException("required argument hasImage is not set");
  fragment.hasImage = args.getBoolean("hasImage");

      // Only presence is checked, so a postId stored as null passes and leaves the field null.
      if (!args.containsKey("postId"))
        throw new IllegalStateException("required argument postId is not set");
  fragment.postId = args.getString("postId");

  }

  public PostDetailsFragment build() {
    PostDetailsFragment fragment = new PostDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Each build call hands over the same Bundle instance, so fragments built by one builder share
   * their arguments.
   */
  public <F extends PostDetailsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
