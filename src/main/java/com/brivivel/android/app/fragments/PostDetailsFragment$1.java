/*
 * Reply callbacks that the fragment hands to RepliesAdapter. Tapping a reply's icon opens that
 * reply owner's profile, and tapping its text asks the fragment to show the reply menu.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.timeline.RepliesAdapter;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.timeline.TimelineDetails;

class PostDetailsFragment$1 implements RepliesAdapter.ReplyActionListener {
  final PostDetailsFragment fragment;

  PostDetailsFragment$1(PostDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onIconClicked(int position, TimelineDetails.Reply isNormalItem) {
    // The parameter named isNormalItem is the tapped reply; only its ownerId is read.
    fragment.getBaseActivity().switchContent(
                        new AttendeeProfileFragmentBuilder(isNormalItem.ownerId).build()
                );
  }

  @Override
  public void onTextClicked(int position, TimelineDetails.Reply item) {
    fragment.showReplyMenu(position, item);
  }
}
