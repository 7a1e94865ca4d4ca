/*
 * Packs myBadgeId and opponentBadge into an argument Bundle for a ChatFragment, and reads them
 * back into the fragment's fields. injectArguments throws IllegalStateException when there are no
 * arguments or either key is absent, checking opponentBadge before myBadgeId.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

import com.brivivel.android.app.model.profile.Badge;

public final class ChatFragmentBuilder {
  
  /**
   * Every fragment built by one builder receives this same Bundle object.
   */
  private final Bundle mArguments;

  public ChatFragmentBuilder (String myBadgeId, Badge opponentBadge) {
    mArguments = new Bundle();
    mArguments.putString("myBadgeId", myBadgeId);
    mArguments.putParcelable("opponentBadge", opponentBadge);
  }

  public static ChatFragment newChatFragment(String myBadgeId, Badge opponentBadge) {
    return new ChatFragmentBuilder(myBadgeId, opponentBadge).build();
  }

  public static final void injectArguments(ChatFragment target) {
    Bundle args = target.getArguments();
    if (args == null) throw new IllegalStateException("No arguments set");
    if (!args.containsKey("opponentBadge")) throw new IllegalStateException("required argument opponentBadge is not set");
    // Only the key's presence is checked, so a key stored with a null value passes and leaves the
    // field null.
    target.opponentBadge = args.getParcelable("opponentBadge");
    if (!args.containsKey("myBadgeId")) throw new IllegalStateException("required argument myBadgeId is not set");
    target.myBadgeId = args.getString("myBadgeId");
  }

  public ChatFragment build() {
    ChatFragment fragment = new ChatFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller pass an existing ChatFragment subclass instance and keep its type.
   */
  public <F extends ChatFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
